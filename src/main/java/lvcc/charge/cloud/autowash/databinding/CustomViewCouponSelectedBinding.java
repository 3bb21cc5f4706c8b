/*
 * Binds a coupon-selection layout with a ConstraintLayout root: inflate builds it and bind finds
 * five required child views in a fixed order, storing them in final fields. The first lookup that
 * returns null stops the search and becomes a NullPointerException that names the missing id, so
 * no partly filled binding is ever returned.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

public final class CustomViewCouponSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearCouponContent;

  /**
   * Declared as ImageView, so the view with id tv_coupon_tag must be an ImageView or bind's lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCouponTag;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvUnSelectedCoupon;

  /**
   * Assigns the views as given; only bind checks that each was found.
   */
  public CustomViewCouponSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearCouponContent,
      @NonNull ImageView tvCouponTag, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvUnSelectedCoupon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearCouponContent = linearCouponContent;
    this.tvCouponTag = tvCouponTag;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvUnSelectedCoupon = tvUnSelectedCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewCouponSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own ConstraintLayout root for bind; when
    // attachToParent is true the view is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.custom_view_coupon_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewCouponSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With ivBack and linearCouponContent found but tv_coupon_tag absent, id still holds
    // tv_coupon_tag at the break, so that is the id the message reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_coupon_content;
      LinearLayout linearCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (linearCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      ImageView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_un_selected_coupon;
      TextView tvUnSelectedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelectedCoupon == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new CustomViewCouponSelectedBinding((ConstraintLayout) rootView, ivBack,
          linearCouponContent, tvCouponTag, tvDiscountPrice, tvUnSelectedCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
