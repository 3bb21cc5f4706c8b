/*
 * Collects the views of the popwindow_filter_order_time layout: a LinearLayout root and five
 * TextViews. inflate produces the tree and hands it to bind, which resolves the five ids in order
 * and constructs the binding only when none is missing. The constructor and rootView are public,
 * so code can also build a binding from views it already holds, though then nothing checks them.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class PopwindowFilterOrderTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderFilter;

  @NonNull
  public final TextView tvFilterStartTime;

  @NonNull
  public final TextView tvFilterEndTime;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvFilterConfirm;

  /**
   * Stores the six views with no null or tree checks; only bind verifies that each view exists.
   */
  public PopwindowFilterOrderTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderFilter, @NonNull TextView tvFilterStartTime, @NonNull TextView tvFilterEndTime, @NonNull TextView tvFilterReset, @NonNull TextView tvFilterConfirm) {
    this.rootView = rootView;
    this.tvOrderFilter = tvOrderFilter;
    this.tvFilterStartTime = tvFilterStartTime;
    this.tvFilterEndTime = tvFilterEndTime;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterConfirm = tvFilterConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFilterOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFilterOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attaching happens separately, so a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_filter_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFilterOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_filter_end_time is missing, the filter and start time views are found.
    // The break then fires with id at R.id.tv_filter_end_time, and the reset and confirm views are
    // never looked up.
    missingId: {
      id = R.id.tv_order_filter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }
      id = R.id.tv_filter_start_time;
      TextView tvFilterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStartTime == null) {
        break missingId;
      }
      id = R.id.tv_filter_end_time;
      TextView tvFilterEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEndTime == null) {
        break missingId;
      }
      id = R.id.tv_filter_reset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }
      id = R.id.tv_filter_confirm;
      TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConfirm == null) {
        break missingId;
      }
      return new PopwindowFilterOrderTimeBinding((LinearLayout) rootView, tvOrderFilter, tvFilterStartTime, tvFilterEndTime, tvFilterReset, tvFilterConfirm);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
