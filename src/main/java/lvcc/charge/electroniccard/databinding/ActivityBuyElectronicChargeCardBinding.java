/*
 * Ties the views of the activity_buy_electronic_charge_card layout to typed final fields, so
 * callers can reach each one without their own findViewById calls. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up all 27 child views by resource id in a fixed order and builds
 * the instance only if every lookup succeeds. The first id that cannot be found stops the lookups
 * and becomes a NullPointerException naming that id. Once built, the instance holds no other
 * state, and every field refers to a view inside the tree returned by getRoot.
 */
package lvcc.charge.electroniccard.databinding;


import lvcc.charge.electroniccard.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.electroniccard.view.ElectronicBuyCardView;
import lvcc.charge.electroniccard.view.ElectronicTabLayout;
import lvcc.charge.electroniccard.view.HelperForOtherBuyView;

/** The view binding for {@code R.layout.activity_buy_electronic_charge_card}. */
public final class ActivityBuyElectronicChargeCardBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull public final ConstraintLayout rootView;

  /**
   * Like every field below, this is set once by the constructor from a view that bind found under
   * rootView by its matching R.id, so it is never null after construction through bind.
   */
  @NonNull public final ConstraintLayout clBottom;

  /**
   * Bound to R.id.cl_charge_insurance_bg and typed here as a plain ConstraintLayout.
   */
  @NonNull public final ConstraintLayout clChargeInsuranceBg;

  @NonNull public final ConstraintLayout clPayWay;

  @NonNull public final ConstraintLayout clSelectBg;

  /**
   * Custom view types such as ElectronicBuyCardView are assigned straight from the generic lookup
   * in bind. The layout must declare that class, or a subclass, for the id; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull public final ElectronicBuyCardView electronicBuyCardView;

  @NonNull public final ImageView imgEquityBanner;

  @NonNull public final ImageView ivElectronicInsurance;

  @NonNull public final ImageView ivInsuranceCheck;

  @NonNull public final ImageView ivPayWayCheck;

  @NonNull public final LinearLayout linearBuyHint;

  @NonNull public final LinearLayout linearElectronicCardPriceView;

  @NonNull public final LinearLayout linearGiftEquity;

  @NonNull public final HelperForOtherBuyView linearHelperBuyCard;

  @NonNull public final ElectronicTabLayout linearTab;

  @NonNull public final RecyclerView rvElectronicFaceValue;

  @NonNull public final RecyclerView rvElectronicGiftCard;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvBuyHint;

  @NonNull public final TextView tvElectronicCardPriceHint;

  @NonNull public final TextView tvElectronicCardTotalPrice;

  @NonNull public final TextView tvEnterBuy;

  @NonNull public final NoPaddingTextView tvFaceValueTitle;

  @NonNull public final TextView tvGiftRenewEquityTitle;

  @NonNull public final TextView tvInsuranceContent;

  @NonNull public final TextView tvInsuranceServiceCount;

  @NonNull public final TextView tvInsuranceSinglePrice;

  @NonNull public final NoPaddingTextView tvPayWayTitle;

  /**
   * Takes the root and the 27 child views by position, in the same order as the fields. Several
   * parameters share a type, such as four ConstraintLayouts and many TextViews, so swapping two
   * arguments of the same type still compiles but binds the wrong view to a field. No null checks
   * are made here; the non-null guarantee comes from bind.
   */
  public ActivityBuyElectronicChargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clChargeInsuranceBg, @NonNull ConstraintLayout clPayWay,
      @NonNull ConstraintLayout clSelectBg,
      @NonNull ElectronicBuyCardView electronicBuyCardView,
      @NonNull ImageView imgEquityBanner, @NonNull ImageView ivElectronicInsurance,
      @NonNull ImageView ivInsuranceCheck, @NonNull ImageView ivPayWayCheck,
      @NonNull LinearLayout linearBuyHint, @NonNull LinearLayout linearElectronicCardPriceView,
      @NonNull LinearLayout linearGiftEquity, @NonNull HelperForOtherBuyView linearHelperBuyCard,
      @NonNull ElectronicTabLayout linearTab, @NonNull RecyclerView rvElectronicFaceValue,
      @NonNull RecyclerView rvElectronicGiftCard, @NonNull TitleBar titleBar,
      @NonNull TextView tvBuyHint, @NonNull TextView tvElectronicCardPriceHint,
      @NonNull TextView tvElectronicCardTotalPrice, @NonNull TextView tvEnterBuy,
      @NonNull NoPaddingTextView tvFaceValueTitle, @NonNull TextView tvGiftRenewEquityTitle,
      @NonNull TextView tvInsuranceContent, @NonNull TextView tvInsuranceServiceCount,
      @NonNull TextView tvInsuranceSinglePrice, @NonNull NoPaddingTextView tvPayWayTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChargeInsuranceBg = clChargeInsuranceBg;
    this.clPayWay = clPayWay;
    this.clSelectBg = clSelectBg;
    this.electronicBuyCardView = electronicBuyCardView;
    this.imgEquityBanner = imgEquityBanner;
    this.ivElectronicInsurance = ivElectronicInsurance;
    this.ivInsuranceCheck = ivInsuranceCheck;
    this.ivPayWayCheck = ivPayWayCheck;
    this.linearBuyHint = linearBuyHint;
    this.linearElectronicCardPriceView = linearElectronicCardPriceView;
    this.linearGiftEquity = linearGiftEquity;
    this.linearHelperBuyCard = linearHelperBuyCard;
    this.linearTab = linearTab;
    this.rvElectronicFaceValue = rvElectronicFaceValue;
    this.rvElectronicGiftCard = rvElectronicGiftCard;
    this.titleBar = titleBar;
    this.tvBuyHint = tvBuyHint;
    this.tvElectronicCardPriceHint = tvElectronicCardPriceHint;
    this.tvElectronicCardTotalPrice = tvElectronicCardTotalPrice;
    this.tvEnterBuy = tvEnterBuy;
    this.tvFaceValueTitle = tvFaceValueTitle;
    this.tvGiftRenewEquityTitle = tvGiftRenewEquityTitle;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceServiceCount = tvInsuranceServiceCount;
    this.tvInsuranceSinglePrice = tvInsuranceSinglePrice;
    this.tvPayWayTitle = tvPayWayTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is the top of the
   * tree holding every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the layout's own root rather than parent, and that root is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_buy_electronic_charge_card, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after any attaching, so a missing view throws only after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a ConstraintLayout containing all 27 ids. Each id is
   * searched among rootView's descendants through ViewBindings.findChildViewById. On success the
   * fields are filled; on the first missing id the method throws.
   */
  @NonNull
  public static ActivityBuyElectronicChargeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below, with id still holding the failed lookup's resource id. The block is left normally
    // only by the return.
    missingId: {
      id = R.id.cl_bottom;
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first is reported. For example, if both cl_pay_way and tv_enter_buy are absent,
      // the message names cl_pay_way.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance_bg;
      ConstraintLayout clChargeInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (clChargeInsuranceBg == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.cl_select_bg;
      ConstraintLayout clSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBg == null) {
        break missingId;
      }

      id = R.id.electronic_buy_card_view;
      ElectronicBuyCardView electronicBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (electronicBuyCardView == null) {
        break missingId;
      }

      id = R.id.img_equity_banner;
      ImageView imgEquityBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgEquityBanner == null) {
        break missingId;
      }

      id = R.id.iv_electronic_insurance;
      ImageView ivElectronicInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicInsurance == null) {
        break missingId;
      }

      id = R.id.iv_insurance_check;
      ImageView ivInsuranceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceCheck == null) {
        break missingId;
      }

      id = R.id.iv_payWay_check;
      ImageView ivPayWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayCheck == null) {
        break missingId;
      }

      id = R.id.linear_buy_hint;
      LinearLayout linearBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (linearBuyHint == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      LinearLayout linearElectronicCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicCardPriceView == null) {
        break missingId;
      }

      id = R.id.linear_gift_equity;
      LinearLayout linearGiftEquity = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftEquity == null) {
        break missingId;
      }

      id = R.id.linear_helper_buy_card;
      HelperForOtherBuyView linearHelperBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (linearHelperBuyCard == null) {
        break missingId;
      }

      id = R.id.linear_tab;
      ElectronicTabLayout linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.rv_electronic_face_value;
      RecyclerView rvElectronicFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (rvElectronicFaceValue == null) {
        break missingId;
      }

      id = R.id.rv_electronic_gift_card;
      RecyclerView rvElectronicGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvElectronicGiftCard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_price_hint;
      TextView tvElectronicCardPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCardPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_total_price;
      TextView tvElectronicCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_buy;
      TextView tvEnterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBuy == null) {
        break missingId;
      }

      id = R.id.tv_face_value_title;
      NoPaddingTextView tvFaceValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_renew_equity_title;
      TextView tvGiftRenewEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRenewEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_service_count;
      TextView tvInsuranceServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_single_price;
      TextView tvInsuranceSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSinglePrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all 27 children were found.
      id = R.id.tv_payWay_title;
      NoPaddingTextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded, so a root that
      // is not a ConstraintLayout raises a ClassCastException rather than the missing-view error.
      return new ActivityBuyElectronicChargeCardBinding((ConstraintLayout) rootView,
          clBottom, clChargeInsuranceBg, clPayWay, clSelectBg,
          electronicBuyCardView, imgEquityBanner, ivElectronicInsurance, ivInsuranceCheck,
          ivPayWayCheck, linearBuyHint, linearElectronicCardPriceView, linearGiftEquity,
          linearHelperBuyCard, linearTab, rvElectronicFaceValue, rvElectronicGiftCard, titleBar,
          tvBuyHint, tvElectronicCardPriceHint, tvElectronicCardTotalPrice, tvEnterBuy,
          tvFaceValueTitle, tvGiftRenewEquityTitle, tvInsuranceContent,
          tvInsuranceServiceCount, tvInsuranceSinglePrice, tvPayWayTitle);
    }
    // getResourceName gives the full package:type/entry form. A missing tv_enter_buy therefore
    // yields a message ending in ":id/tv_enter_buy", preceded by the package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and of both
    // inflate overloads get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
