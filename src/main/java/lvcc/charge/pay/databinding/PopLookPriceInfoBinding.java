/*
 * Holds typed references to the children of an inflated layout rooted at a ConstraintLayout, four
 * of them of the NoPaddingTextView type. bind casts the root first and stores it as both rootView
 * and contentLayout. It then finds nine children by id in a fixed order and hands them to the
 * constructor. A missing child stops the search and throws a NullPointerException naming its id,
 * so no partly filled binding is ever returned.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class PopLookPriceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when built through bind, which casts the root and stores it in both
   * fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout couponInfoLayout;

  /**
   * Typed as NoPaddingTextView, so the layout must declare tv_insurance_name with that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException on assignment; the same
   * holds for insurancePrice, preferentialPrice and totalDiscountPrice.
   */
  @NonNull
  public final NoPaddingTextView insuranceName;

  @NonNull
  public final NoPaddingTextView insurancePrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final NoPaddingTextView preferentialPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoPaddingTextView totalDiscountPrice;

  @NonNull
  public final TextView totalPayPrice;

  /**
   * Only stores the references. TextView and NoPaddingTextView parameters alternate, so the
   * argument order in bind must follow this list exactly.
   */
  public PopLookPriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull LinearLayout couponInfoLayout, @NonNull NoPaddingTextView insuranceName,
      @NonNull NoPaddingTextView insurancePrice, @NonNull TextView originalPrice,
      @NonNull NoPaddingTextView preferentialPrice, @NonNull TextView title,
      @NonNull NoPaddingTextView totalDiscountPrice, @NonNull TextView totalPayPrice) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.couponInfoLayout = couponInfoLayout;
    this.insuranceName = insuranceName;
    this.insurancePrice = insurancePrice;
    this.originalPrice = originalPrice;
    this.preferentialPrice = preferentialPrice;
    this.title = title;
    this.totalDiscountPrice = totalDiscountPrice;
    this.totalPayPrice = totalPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLookPriceInfoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type fails with ClassCastException
      // before any child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linear_coupon_info;
      LinearLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      NoPaddingTextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      NoPaddingTextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      NoPaddingTextView preferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_price;
      NoPaddingTextView totalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_price;
      TextView totalPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPayPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is passed twice, as rootView and as
      // contentLayout.
      return new PopLookPriceInfoBinding((ConstraintLayout) rootView, contentLayout, closeIcon,
          couponInfoLayout, insuranceName, insurancePrice, originalPrice, preferentialPrice, title,
          totalDiscountPrice, totalPayPrice);
    }
    // id still holds the last assigned value, which is the id whose lookup failed. For example, if
    // the first five children are present but tv_original_price is absent, the message names
    // R.id.tv_original_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
