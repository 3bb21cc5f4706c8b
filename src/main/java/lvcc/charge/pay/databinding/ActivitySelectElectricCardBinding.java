/*
 * Holds typed references to the views of the activity_select_electric_card layout, so callers need
 * not look each one up by id. Both inflate methods build the view tree detached, add it to a
 * parent only on request, and pass it to bind. bind finds every required child by id and then
 * constructs the binding. A missing child stops construction with a NullPointerException naming
 * that id, and the root must be a LinearLayout because bind casts it.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.pay.R;

public final class ActivitySelectElectricCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final EmptyDataView notResultView;

  @NonNull
  public final RecyclerView rvElectricCard;

  @NonNull
  public final TextView tvPageHint;

  /**
   * Stores the views exactly as passed and runs no checks, so a caller that skips bind must supply
   * a complete, matching set itself.
   */
  public ActivitySelectElectricCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHint, @NonNull EmptyDataView notResultView,
      @NonNull RecyclerView rvElectricCard, @NonNull TextView tvPageHint) {
    this.rootView = rootView;
    this.llHint = llHint;
    this.notResultView = notResultView;
    this.rvElectricCard = rvElectricCard;
    this.tvPageHint = tvPageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectElectricCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectElectricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and attaching is done by hand on the next line; parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_electric_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectElectricCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path with id still holding the
    // missing view's id, and the return inside runs only when all four lookups succeed.
    missingId: {
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.not_result_view;
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.rv_electric_card;
      RecyclerView rvElectricCard = ViewBindings.findChildViewById(rootView, id);
      if (rvElectricCard == null) {
        break missingId;
      }

      id = R.id.tv_page_hint;
      TextView tvPageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySelectElectricCardBinding((LinearLayout) rootView, llHint, notResultView,
          rvElectricCard, tvPageHint);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
