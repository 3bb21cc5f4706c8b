/*
 * Binds three TextViews of adapter_wash_collect_fee_standard_horizontal under a LinearLayout root.
 * inflate builds the tree and calls bind. bind checks wash_tv_collect_name, wash_tv_collect_price
 * and wash_tv_collect_desc in that order, then either throws a NullPointerException naming the
 * first one missing or returns the binding.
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

public final class AdapterWashCollectFeeStandardHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView washTvCollectName;

  @NonNull
  public final TextView washTvCollectPrice;

  @NonNull
  public final TextView washTvCollectDesc;

  /**
   * All three child parameters are TextViews, so a swapped argument order compiles but binds the
   * wrong views; bind passes name, price and desc in this order.
   */
  private AdapterWashCollectFeeStandardHorizontalBinding(@NonNull LinearLayout rootView, @NonNull TextView washTvCollectName, @NonNull TextView washTvCollectPrice, @NonNull TextView washTvCollectDesc) {
    this.rootView = rootView;
    this.washTvCollectName = washTvCollectName;
    this.washTvCollectPrice = washTvCollectPrice;
    this.washTvCollectDesc = washTvCollectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashCollectFeeStandardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashCollectFeeStandardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added on the next lines,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_wash_collect_fee_standard_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashCollectFeeStandardHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with name and price found but
    // wash_tv_collect_desc absent, the message names wash_tv_collect_desc.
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
      id = R.id.wash_tv_collect_desc;
      TextView washTvCollectDesc = ViewBindings.findChildViewById(rootView, id);
      if (washTvCollectDesc == null) {
        break missingId;
      }
      // The cast to LinearLayout runs only after all three lookups pass; a root of another type
      // throws ClassCastException.
      return new AdapterWashCollectFeeStandardHorizontalBinding((LinearLayout) rootView, washTvCollectName, washTvCollectPrice, washTvCollectDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
