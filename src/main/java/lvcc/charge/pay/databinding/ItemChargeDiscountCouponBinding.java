/*
 * Gives typed access to the views of item_charge_discount_coupon, one coupon row with price and
 * text parts. inflate builds the row from the layout and hands it to bind. bind checks six
 * required children in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The ConstraintLayout root and children are kept in final fields for the binding's
 * lifetime.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.pay.R;

public final class ItemChargeDiscountCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearDesc;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  public ItemChargeDiscountCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearDesc, @NonNull LinearLayout linearPrice,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.linearDesc = linearDesc;
    this.linearPrice = linearPrice;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument overload exists, so callers supply the parent, usually the list
    // container, which gives the row correct layout params without attaching it. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_charge_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the view that was not found. If only tv_price_unit is absent, the message names
    // tv_price_unit.
    missingId: {
      id = R.id.linear_desc;
      LinearLayout linearDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the row's root to be a
      // ConstraintLayout.
      return new ItemChargeDiscountCouponBinding((ConstraintLayout) rootView, linearDesc,
          linearPrice, tvCouponDesc, tvCouponName, tvPriceUnit, tvPriceValue);
    }
    // getResourceName gives the readable name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
