/*
 * Binds the wash_tv_collect_name and wash_tv_collect_price TextViews of
 * adapter_wash_collect_fee_standard_vertical under a LinearLayout root. It uses the same two ids
 * as the horizontal fee-standard binding but has no description view. bind checks them in that
 * order and throws a NullPointerException naming the first one missing.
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

public final class AdapterWashCollectFeeStandardVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView washTvCollectName;

  @NonNull
  public final TextView washTvCollectPrice;

  /**
   * Both child parameters are TextViews, so their order here must match bind's call, or the fields
   * swap views.
   */
  private AdapterWashCollectFeeStandardVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView washTvCollectName, @NonNull TextView washTvCollectPrice) {
    this.rootView = rootView;
    this.washTvCollectName = washTvCollectName;
    this.washTvCollectPrice = washTvCollectPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashCollectFeeStandardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashCollectFeeStandardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added on the next lines,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_wash_collect_fee_standard_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashCollectFeeStandardVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wash_tv_collect_name;
      TextView washTvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (washTvCollectName == null) {
        break missingId;
      }
      id = R.id.wash_tv_collect_price;
      TextView washTvCollectPrice = ViewBindings.findChildViewById(rootView, id);
      if (washTvCollectPrice == null) {
        break missingId;
      }
      // The cast to LinearLayout runs only after both lookups pass; a root of another type throws
      // ClassCastException.
      return new AdapterWashCollectFeeStandardVerticalBinding((LinearLayout) rootView, washTvCollectName, washTvCollectPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
