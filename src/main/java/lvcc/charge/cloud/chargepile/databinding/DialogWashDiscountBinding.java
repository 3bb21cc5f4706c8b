/*
 * Binds a discount dialog with a background image, a close icon, a title, a coupon name and
 * description, a price value with unit labels and a discount rule line. Both inflate forms end in
 * bind, which looks up thirteen children by id and throws, naming the first one it cannot find.
 * Unlike the coupon row and tip dialog bindings, container here is a separate child found by its
 * own id, not the root itself. Every field is final and assigned once by the constructor.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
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


public final class DialogWashDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id cl_discount_layout, so the field name and the layout id differ; searching
   * the layout for container will not find it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearDesc;

  /**
   * Typed ConstraintLayout, not LinearLayout, so the view with id linear_price in this layout must
   * be a ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearPrice;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * 折扣规则
   */
  @NonNull
  public final TextView tvDiscountRule;

  @NonNull
  public final TextView tvPriceDiscountUnit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  public DialogWashDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearDesc, @NonNull ConstraintLayout linearPrice,
      @NonNull TextView tvComplete, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDiscountRule,
      @NonNull TextView tvPriceDiscountUnit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.container = container;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.linearDesc = linearDesc;
    this.linearPrice = linearPrice;
    this.tvComplete = tvComplete;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDiscountRule = tvDiscountRule;
    this.tvPriceDiscountUnit = tvPriceDiscountUnit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWashDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached view tree that the
    // caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWashDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only informs layout params; adding the view to it is done by addView
    // below.
    View root = inflater.inflate(R.layout.dialog_wash_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWashDiscountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // This lookup searches below the root, so container is never the root view itself.
      id = R.id.cl_discount_layout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_desc;
      LinearLayout linearDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.linear_price;
      ConstraintLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_rule;
      TextView tvDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRule == null) {
        break missingId;
      }

      id = R.id.tv_price_discount_unit;
      TextView tvPriceDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscountUnit == null) {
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

      // Reached only when all thirteen lookups succeed; the root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogWashDiscountBinding((ConstraintLayout) rootView, container, ivBg, ivClose,
          linearDesc, linearPrice, tvComplete, tvCouponDesc, tvCouponName, tvDialogTitle,
          tvDiscountRule, tvPriceDiscountUnit, tvPriceUnit, tvPriceValue);
    }
    // For example, a layout lacking tv_price_unit passes eleven lookups, sets id to tv_price_unit,
    // breaks out, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
