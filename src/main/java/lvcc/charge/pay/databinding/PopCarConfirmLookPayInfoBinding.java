/*
 * Resolves sixteen required children of a ConstraintLayout root into typed fields. These are
 * layouts, NoPaddingTextView and TextView texts, and three plain View children. bind takes a tree
 * the caller has already created, since there is no inflate. It searches each id in a fixed order,
 * casts the root after the first lookup, and builds the holder only if all are present; otherwise
 * it throws naming the first missing id. rootLayout and getRoot then refer to the same root
 * object.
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

public final class PopCarConfirmLookPayInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chargeInfo;

  /**
   * bind fills this with the root itself, not a child, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buyElectronicCard;

  @NonNull
  public final LinearLayout couponInfo;

  @NonNull
  public final LinearLayout prePayChargePrice;

  @NonNull
  public final LinearLayout singleOnceLayout;

  @NonNull
  public final TextView alreadyDiscountPrice;

  /**
   * This and three other fields are NoPaddingTextView, so the layout must use that class for
   * tv_buy_card_price, tv_electronic_pre_price, tv_once_insurance_count and
   * tv_single_once_insurance_price, or the casts in bind throw.
   */
  @NonNull
  public final NoPaddingTextView buyCardPrice;

  @NonNull
  public final TextView currentPayPrice;

  @NonNull
  public final NoPaddingTextView electronicPrePrice;

  @NonNull
  public final NoPaddingTextView onceInsuranceCount;

  @NonNull
  public final NoPaddingTextView singleOnceInsurancePrice;

  @NonNull
  public final TextView title;

  /**
   * background, line1 and line2 are typed only as View, so any view class under those ids
   * satisfies bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Public and takes every view directly, so a holder can also be built without bind. Nothing here
   * checks the arguments, and rootLayout need not equal rootView on that path.
   */
  public PopCarConfirmLookPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chargeInfo, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull LinearLayout buyElectronicCard,
      @NonNull LinearLayout couponInfo, @NonNull LinearLayout prePayChargePrice,
      @NonNull LinearLayout singleOnceLayout, @NonNull TextView alreadyDiscountPrice,
      @NonNull NoPaddingTextView buyCardPrice, @NonNull TextView currentPayPrice,
      @NonNull NoPaddingTextView electronicPrePrice, @NonNull NoPaddingTextView onceInsuranceCount,
      @NonNull NoPaddingTextView singleOnceInsurancePrice, @NonNull TextView title,
      @NonNull View background, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.chargeInfo = chargeInfo;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.buyElectronicCard = buyElectronicCard;
    this.couponInfo = couponInfo;
    this.prePayChargePrice = prePayChargePrice;
    this.singleOnceLayout = singleOnceLayout;
    this.alreadyDiscountPrice = alreadyDiscountPrice;
    this.buyCardPrice = buyCardPrice;
    this.currentPayPrice = currentPayPrice;
    this.electronicPrePrice = electronicPrePrice;
    this.onceInsuranceCount = onceInsuranceCount;
    this.singleOnceInsurancePrice = singleOnceInsurancePrice;
    this.title = title;
    this.background = background;
    this.line1 = line1;
    this.line2 = line2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must already contain all sixteen ids; no layout is inflated here.
   */
  @NonNull
  public static PopCarConfirmLookPayInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_charge_info;
      // This is the first lookup. If cl_charge_info is absent, the message names it even when
      // other ids are also missing.
      ConstraintLayout chargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (chargeInfo == null) {
        break missingId;
      }

      // The cast comes after only one lookup. If the root is not a ConstraintLayout but
      // cl_charge_info is found, ClassCastException is thrown before iv_close is searched; if
      // cl_charge_info is missing, the NullPointerException comes first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linear_buy_electronic_card;
      // This is the first of four LinearLayout lookups. Each must resolve to a LinearLayout or the
      // assignment throws.
      LinearLayout buyElectronicCard = ViewBindings.findChildViewById(rootView, id);
      if (buyElectronicCard == null) {
        break missingId;
      }

      id = R.id.linear_coupon_info;
      LinearLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.linear_pre_pay_charge_price;
      LinearLayout prePayChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (prePayChargePrice == null) {
        break missingId;
      }

      id = R.id.linear_single_once_layout;
      LinearLayout singleOnceLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleOnceLayout == null) {
        break missingId;
      }

      id = R.id.pay_confirm_car_tv_already_discount_price;
      TextView alreadyDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (alreadyDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_price;
      // The generic result is cast to NoPaddingTextView on assignment, so a plain TextView under
      // this id throws ClassCastException rather than counting as missing.
      NoPaddingTextView buyCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_pay_price;
      TextView currentPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_electronic_pre_price;
      NoPaddingTextView electronicPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (electronicPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_once_insurance_count;
      NoPaddingTextView onceInsuranceCount = ViewBindings.findChildViewById(rootView, id);
      if (onceInsuranceCount == null) {
        break missingId;
      }

      id = R.id.tv_single_once_insurance_price;
      NoPaddingTextView singleOnceInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (singleOnceInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also read by LayoutSelectSecondGunPortBinding, which is harmless because each
      // lookup stays inside its own root.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // This is the last lookup, so a missing viewLine2 is reported only when all fifteen earlier
      // ids were found.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type
      // (four LinearLayouts, four NoPaddingTextViews, three Views), so swapping two would still
      // compile but put views in the wrong fields.
      return new PopCarConfirmLookPayInfoBinding((ConstraintLayout) rootView, chargeInfo, rootLayout,
          closeImage, buyElectronicCard, couponInfo, prePayChargePrice, singleOnceLayout,
          alreadyDiscountPrice, buyCardPrice, currentPayPrice, electronicPrePrice,
          onceInsuranceCount, singleOnceInsurancePrice, title, background, line1, line2);
    }
    // id still holds the failing lookup. For example, if view_background is absent, its full
    // resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
