/*
 * Wraps an existing view whose LinearLayout root holds the RecyclerView rv_three_phase_list,
 * offering only bind, so the caller must create the view first.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;

public final class PopThreePhaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvThreePhaseList;

  public PopThreePhaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvThreePhaseList) {
    this.rootView = rootView;
    this.rvThreePhaseList = rvThreePhaseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopThreePhaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup jump past the return to the throw, carrying the id
    // of the view that was not found.
    missingId: {
      id = R.id.rv_three_phase_list;
      RecyclerView rvThreePhaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvThreePhaseList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopThreePhaseBinding((LinearLayout) rootView, rvThreePhaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
