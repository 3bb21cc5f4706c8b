/*
 * Connects the third-party coupon item layout to typed view fields. `inflate` builds the tree from
 * the layout resource, optionally adds it to a parent, and hands it to `bind`. `bind` finds five
 * children under the root: an info container, a price container, date and name texts, and a price
 * text of type NoPaddingTextView. Any absent child stops `bind` with a NullPointerException that
 * names its id, so a returned binding holds every view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterThirdPartyCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final TextView couponDateText;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final NoPaddingTextView couponPriceText;

  public AdapterThirdPartyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponInfoLayout, @NonNull LinearLayout couponPriceLayout,
      @NonNull TextView couponDateText, @NonNull TextView couponNameText,
      @NonNull NoPaddingTextView couponPriceText) {
    this.rootView = rootView;
    this.couponInfoLayout = couponInfoLayout;
    this.couponPriceLayout = couponPriceLayout;
    this.couponDateText = couponDateText;
    this.couponNameText = couponNameText;
    this.couponPriceText = couponPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThirdPartyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with false so the root gets the parent's layout
    // parameters but stays detached. It is added only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_third_party_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThirdPartyCouponBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one is
      // reported. For example, if both cl_coupon_info and tv_coupon_date are absent, the message
      // names cl_coupon_info.
      id = R.id.cl_coupon_info;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.linear_coupon_price;
      LinearLayout couponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView couponDateText = ViewBindings.findChildViewById(rootView, id);
      if (couponDateText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // The found view is cast to NoPaddingTextView on assignment. A different widget type
      // carrying this id therefore fails with ClassCastException rather than with the missing-view
      // message.
      NoPaddingTextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      return new AdapterThirdPartyCouponBinding((ConstraintLayout) rootView, couponInfoLayout,
          couponPriceLayout, couponDateText, couponNameText, couponPriceText);
    }
    // getResourceName turns the numeric id held in id into its full resource name, and the thrown
    // message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
