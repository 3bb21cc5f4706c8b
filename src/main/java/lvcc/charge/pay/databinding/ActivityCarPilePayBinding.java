/*
 * Binds the children of the car pile payment layout to typed fields: the pay-type list, amount and
 * pay action, the discount, insurance and month-card sections, an ad container, and hint views. A
 * caller gets an instance either from inflate, which creates the layout and passes it to bind, or
 * by calling bind on an existing view. bind resolves every field once, so later code reads fields
 * instead of repeating findViewById. If the layout lacks any of the 19 child IDs, bind throws
 * rather than returning.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;
import lvcc.charge.pay.customview.OneKeyBuySafeChargeView;

/**
 * Views of R.layout.activity_car_pile_pay (the car pile pay-way list), looked up the way the other
 * bindings of this package do.
 */
public final class ActivityCarPilePayBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the view it receives to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carPayTvDialogHintClickView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clDiscountContent;

  @NonNull
  public final ConstraintLayout clInsuranceDiscount;

  @NonNull
  public final ConstraintLayout clMonthCard;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flPayHint;

  @NonNull
  public final ImageView iconWorryFreeTravelTag;

  @NonNull
  public final ImageView imgCouponAdConfig;

  @NonNull
  public final OneKeyBuySafeChargeView oneKeyBuySafeChargeView;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvActionPay;

  @NonNull
  public final TextView tvCarPayTip;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvInsuranceCharge;

  @NonNull
  public final TextView tvInsuranceDiscounts;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorryFreeHint;

  /**
   * Takes the root and the 19 children in the order bind finds them. It stores the references as
   * given without checking them; the null checks happen only in bind.
   */
  public ActivityCarPilePayBinding(@NonNull LinearLayout rootView, @NonNull TextView carPayTvDialogHintClickView, @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clDiscountContent, @NonNull ConstraintLayout clInsuranceDiscount, @NonNull ConstraintLayout clMonthCard, @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flPayHint, @NonNull ImageView iconWorryFreeTravelTag, @NonNull ImageView imgCouponAdConfig, @NonNull OneKeyBuySafeChargeView oneKeyBuySafeChargeView, @NonNull RecyclerView rvPayType, @NonNull TextView tvActionPay, @NonNull TextView tvCarPayTip, @NonNull TextView tvDiscounts, @NonNull TextView tvInsuranceCharge, @NonNull TextView tvInsuranceDiscounts, @NonNull TextView tvPayMoney, @NonNull TextView tvTitle, @NonNull TextView tvWorryFreeHint) {
    this.rootView = rootView;
    this.carPayTvDialogHintClickView = carPayTvDialogHintClickView;
    this.clDiscount = clDiscount;
    this.clDiscountContent = clDiscountContent;
    this.clInsuranceDiscount = clInsuranceDiscount;
    this.clMonthCard = clMonthCard;
    this.flAdContainer = flAdContainer;
    this.flPayHint = flPayHint;
    this.iconWorryFreeTravelTag = iconWorryFreeTravelTag;
    this.imgCouponAdConfig = imgCouponAdConfig;
    this.oneKeyBuySafeChargeView = oneKeyBuySafeChargeView;
    this.rvPayType = rvPayType;
    this.tvActionPay = tvActionPay;
    this.tvCarPayTip = tvCarPayTip;
    this.tvDiscounts = tvDiscounts;
    this.tvInsuranceCharge = tvInsuranceCharge;
    this.tvInsuranceDiscounts = tvInsuranceDiscounts;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
    this.tvWorryFreeHint = tvWorryFreeHint;
  }

  /**
   * Returns the same LinearLayout that is also exposed as the public rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPilePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPilePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand: the inflater never attaches, and addView attaches
    // afterwards if asked. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_car_pile_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPilePayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the 19 lookups one shared failure path. Each step writes its
    // resource ID into id, and the first null breaks out to the throw below, so the error names
    // exactly that view. Lookups run in field order, so when several views are missing only the
    // first is reported.
    missingId: {
      id = R.id.car_pay_tv_dialog_hint_click_view;
      // findChildViewById searches the views below rootView, including ones nested inside the
      // ConstraintLayouts and FrameLayouts, and returns null when none has the ID.
      TextView carPayTvDialogHintClickView = ViewBindings.findChildViewById(rootView, id);
      if (carPayTvDialogHintClickView == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_discount_content;
      ConstraintLayout clDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountContent == null) {
        break missingId;
      }

      id = R.id.cl_insurance_discount;
      ConstraintLayout clInsuranceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceDiscount == null) {
        break missingId;
      }

      id = R.id.cl_month_card;
      ConstraintLayout clMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (clMonthCard == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_pay_hint;
      FrameLayout flPayHint = ViewBindings.findChildViewById(rootView, id);
      if (flPayHint == null) {
        break missingId;
      }

      id = R.id.icon_worry_free_travel_tag;
      ImageView iconWorryFreeTravelTag = ViewBindings.findChildViewById(rootView, id);
      if (iconWorryFreeTravelTag == null) {
        break missingId;
      }

      id = R.id.img_coupon_ad_config;
      ImageView imgCouponAdConfig = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponAdConfig == null) {
        break missingId;
      }

      id = R.id.one_key_buy_safe_charge_view;
      // This is the only project-defined view type here. If the layout declares this ID with a
      // different class, the assignment fails with a ClassCastException instead of taking the
      // missing-view path.
      OneKeyBuySafeChargeView oneKeyBuySafeChargeView = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyBuySafeChargeView == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tv_action_pay;
      TextView tvActionPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPay == null) {
        break missingId;
      }

      id = R.id.tv_car_pay_tip;
      TextView tvCarPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPayTip == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_insurance_charge;
      TextView tvInsuranceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCharge == null) {
        break missingId;
      }

      id = R.id.tv_insurance_discounts;
      TextView tvInsuranceDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_worry_free_hint;
      TextView tvWorryFreeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorryFreeHint == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed. The cast still requires the inflated root to be
      // a LinearLayout.
      return new ActivityCarPilePayBinding((LinearLayout) rootView, carPayTvDialogHintClickView, clDiscount, clDiscountContent, clInsuranceDiscount, clMonthCard, flAdContainer, flPayHint, iconWorryFreeTravelTag, imgCouponAdConfig, oneKeyBuySafeChargeView, rvPayType, tvActionPay, tvCarPayTip, tvDiscounts, tvInsuranceCharge, tvInsuranceDiscounts, tvPayMoney, tvTitle, tvWorryFreeHint);
    }
    // getResourceName turns the int ID into its full resource name, ending in id/tv_title when
    // tv_title is the missing view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so bind never returns a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
