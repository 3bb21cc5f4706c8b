/*
 * Binds the activity_car_pile_electronic_card layout: the root ConstraintLayout and 21 named child
 * views are found once and kept in final fields. Both inflate overloads inflate the layout and
 * pass the result to bind, which can also be used directly on a tree inflated elsewhere. bind
 * searches for the children in field order and constructs the object only when all of them are
 * present. The first absent id stops the remaining lookups and is reported by its resource name in
 * a NullPointerException. The instance keeps no state beyond these view references.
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

import lvcc.charge.cloud.chargepile.insuranceview.ChargePileInsuranceOnceView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.electroniccard.view.ElectronicBuyCardView;
import lvcc.charge.electroniccard.view.ElectronicTabLayout;
import lvcc.charge.electroniccard.view.HelperForOtherBuyView;

/** The view binding for {@code R.layout.activity_car_pile_electronic_card}. */
public final class ActivityCarPileElectronicCardBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clBottom;

  /**
   * The cl_charge_insurance_bg id is bound here as ChargePileInsuranceOnceView, so in this layout
   * that id must be declared as that view class. A plain ConstraintLayout under that id would fail
   * the assignment in bind with a ClassCastException.
   */
  @NonNull public final ChargePileInsuranceOnceView clChargeInsuranceBg;

  @NonNull public final ConstraintLayout clPayWay;

  @NonNull public final ConstraintLayout clSelectBg;

  @NonNull public final ElectronicBuyCardView electronicBuyCardView;

  /**
   * Among its required views, this layout binds only the pay-way check image; it has no equity
   * banner or insurance check images.
   */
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

  @NonNull public final NoPaddingTextView tvPayWayTitle;

  public ActivityCarPileElectronicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull ChargePileInsuranceOnceView clChargeInsuranceBg,
      @NonNull ConstraintLayout clPayWay, @NonNull ConstraintLayout clSelectBg,
      @NonNull ElectronicBuyCardView electronicBuyCardView, @NonNull ImageView ivPayWayCheck,
      @NonNull LinearLayout linearBuyHint, @NonNull LinearLayout linearElectronicCardPriceView,
      @NonNull LinearLayout linearGiftEquity, @NonNull HelperForOtherBuyView linearHelperBuyCard,
      @NonNull ElectronicTabLayout linearTab, @NonNull RecyclerView rvElectronicFaceValue,
      @NonNull RecyclerView rvElectronicGiftCard, @NonNull TitleBar titleBar,
      @NonNull TextView tvBuyHint, @NonNull TextView tvElectronicCardPriceHint,
      @NonNull TextView tvElectronicCardTotalPrice, @NonNull TextView tvEnterBuy,
      @NonNull NoPaddingTextView tvFaceValueTitle, @NonNull TextView tvGiftRenewEquityTitle,
      @NonNull NoPaddingTextView tvPayWayTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChargeInsuranceBg = clChargeInsuranceBg;
    this.clPayWay = clPayWay;
    this.clSelectBg = clSelectBg;
    this.electronicBuyCardView = electronicBuyCardView;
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
    this.tvPayWayTitle = tvPayWayTitle;
  }

  /**
   * Returns the root ConstraintLayout that contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root has no layout params derived from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ActivityCarPileElectronicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must supply
   * the parent.
   */
  @NonNull
  public static ActivityCarPileElectronicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than
    // parent, while parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_car_pile_electronic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view of this layout and either fills all fields or throws. rootView must be a
   * ConstraintLayout holding each of the 21 ids below it.
   */
  @NonNull
  public static ActivityCarPileElectronicCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block with break means a lookup returned null. id then holds that lookup's
    // resource id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance_bg;
      // findChildViewById returns a generic type, so the check that the found view really is a
      // ChargePileInsuranceOnceView happens at this assignment.
      ChargePileInsuranceOnceView clChargeInsuranceBg = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last of the 21 checks; passing it guarantees that every local handed to the
      // constructor is non-null.
      id = R.id.tv_payWay_title;
      NoPaddingTextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException instead of the missing-view exception.
      return new ActivityCarPileElectronicCardBinding((ConstraintLayout) rootView,
          clBottom, clChargeInsuranceBg, clPayWay, clSelectBg, electronicBuyCardView,
          ivPayWayCheck, linearBuyHint, linearElectronicCardPriceView, linearGiftEquity,
          linearHelperBuyCard, linearTab, rvElectronicFaceValue, rvElectronicGiftCard, titleBar,
          tvBuyHint, tvElectronicCardPriceHint, tvElectronicCardTotalPrice, tvEnterBuy,
          tvFaceValueTitle, tvGiftRenewEquityTitle, tvPayWayTitle);
    }
    // For example, if tv_gift_renew_equity_title were absent, the lookups before it would succeed
    // and id would equal R.id.tv_gift_renew_equity_title. getResourceName would then return its
    // package:id/tv_gift_renew_equity_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name by concat; no binding is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
