/*
 * Binds the three-phase layout, a LinearLayout root with one TextView; inflate builds it and bind
 * resolves that child, throwing with its resource name if it is absent.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterThreePhaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvThreePhase;

  public AdapterThreePhaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvThreePhase) {
    this.rootView = rootView;
    this.tvThreePhase = tvThreePhase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AdapterThreePhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.adapter_three_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreePhaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure names tv_three_phase.
      id = R.id.tv_three_phase;
      TextView tvThreePhase = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePhase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new AdapterThreePhaseBinding((LinearLayout) rootView, tvThreePhase);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/tv_three_phase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
