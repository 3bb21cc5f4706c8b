/*
 * Gives typed access to the recharge price item, a LinearLayout holding the price and original
 * price text views. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument inflate builds the view and passes it to bind, which resolves both children by id
 * and either returns an instance or throws naming the missing id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class AdapterRechargePriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView when built through bind, since bind casts the root view rather than
   * finding it by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoPaddingTextView tvOriginalPrice;

  @NonNull
  public final NoPaddingTextView tvPrice;

  public AdapterRechargePriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull NoPaddingTextView tvOriginalPrice,
      @NonNull NoPaddingTextView tvPrice) {
    this.rootView = rootView;
    this.root = root;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no layout params, so the container
    // the view is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recharge_price_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent is true on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargePriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      // tv_original_price is checked first, so a layout missing both views reports this id.
      id = R.id.tv_original_price;
      NoPaddingTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterRechargePriceItemBinding((LinearLayout) rootView, root, tvOriginalPrice,
          tvPrice);
    }
    // Only a break reaches this line, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
