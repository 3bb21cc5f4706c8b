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
   * Every view field is found under rootView by bind, which never builds the binding while a view
   * is null. The public constructor itself does not check its arguments.
   */
  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final ConstraintLayout chargeInsuranceBgLayout;

  @NonNull public final ConstraintLayout payWayLayout;

  @NonNull public final ConstraintLayout selectBgLayout;

  @NonNull public final ElectronicBuyCardView electronicBuyCardView;

  @NonNull public final ImageView equityBannerImage;

  @NonNull public final ImageView electronicInsuranceImage;

  @NonNull public final ImageView insuranceCheckImage;

  @NonNull public final ImageView payWayCheckImage;

  @NonNull public final LinearLayout buyHintLayout;

  @NonNull public final LinearLayout electronicCardPriceViewLayout;

  @NonNull public final LinearLayout giftEquityLayout;

  @NonNull public final HelperForOtherBuyView helperBuyCardView;

  @NonNull public final ElectronicTabLayout tabLayout;

  @NonNull public final RecyclerView electronicFaceValueList;

  @NonNull public final RecyclerView electronicGiftCardList;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView buyHintText;

  @NonNull public final TextView electronicCardPriceHintText;

  @NonNull public final TextView electronicCardTotalPriceText;

  @NonNull public final TextView enterBuyText;

  @NonNull public final NoPaddingTextView faceValueTitleText;

  @NonNull public final TextView giftRenewEquityTitleText;

  @NonNull public final TextView insuranceContentText;

  @NonNull public final TextView insuranceServiceCountText;

  @NonNull public final TextView insuranceSinglePriceText;

  @NonNull public final NoPaddingTextView payWayTitleText;

  public ActivityBuyElectronicChargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout chargeInsuranceBgLayout, @NonNull ConstraintLayout payWayLayout,
      @NonNull ConstraintLayout selectBgLayout,
      @NonNull ElectronicBuyCardView electronicBuyCardView,
      @NonNull ImageView equityBannerImage, @NonNull ImageView electronicInsuranceImage,
      @NonNull ImageView insuranceCheckImage, @NonNull ImageView payWayCheckImage,
      @NonNull LinearLayout buyHintLayout, @NonNull LinearLayout electronicCardPriceViewLayout,
      @NonNull LinearLayout giftEquityLayout, @NonNull HelperForOtherBuyView helperBuyCardView,
      @NonNull ElectronicTabLayout tabLayout, @NonNull RecyclerView electronicFaceValueList,
      @NonNull RecyclerView electronicGiftCardList, @NonNull TitleBar titleBar,
      @NonNull TextView buyHintText, @NonNull TextView electronicCardPriceHintText,
      @NonNull TextView electronicCardTotalPriceText, @NonNull TextView enterBuyText,
      @NonNull NoPaddingTextView faceValueTitleText, @NonNull TextView giftRenewEquityTitleText,
      @NonNull TextView insuranceContentText, @NonNull TextView insuranceServiceCountText,
      @NonNull TextView insuranceSinglePriceText, @NonNull NoPaddingTextView payWayTitleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chargeInsuranceBgLayout = chargeInsuranceBgLayout;
    this.payWayLayout = payWayLayout;
    this.selectBgLayout = selectBgLayout;
    this.electronicBuyCardView = electronicBuyCardView;
    this.equityBannerImage = equityBannerImage;
    this.electronicInsuranceImage = electronicInsuranceImage;
    this.insuranceCheckImage = insuranceCheckImage;
    this.payWayCheckImage = payWayCheckImage;
    this.buyHintLayout = buyHintLayout;
    this.electronicCardPriceViewLayout = electronicCardPriceViewLayout;
    this.giftEquityLayout = giftEquityLayout;
    this.helperBuyCardView = helperBuyCardView;
    this.tabLayout = tabLayout;
    this.electronicFaceValueList = electronicFaceValueList;
    this.electronicGiftCardList = electronicGiftCardList;
    this.titleBar = titleBar;
    this.buyHintText = buyHintText;
    this.electronicCardPriceHintText = electronicCardPriceHintText;
    this.electronicCardTotalPriceText = electronicCardTotalPriceText;
    this.enterBuyText = enterBuyText;
    this.faceValueTitleText = faceValueTitleText;
    this.giftRenewEquityTitleText = giftRenewEquityTitleText;
    this.insuranceContentText = insuranceContentText;
    this.insuranceServiceCountText = insuranceServiceCountText;
    this.insuranceSinglePriceText = insuranceSinglePriceText;
    this.payWayTitleText = payWayTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root. The root's layout_
    // attributes are then dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, because inflate with attach set to true returns the
    // parent instead of the new root. Passing parent still lets the root's layout params be built
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_buy_electronic_charge_card, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyElectronicChargeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. On that
    // path id still holds the id whose lookup failed, so only the first missing view in this order
    // is reported, even when several are absent.
    missingId: {
      id = R.id.cl_bottom;
      // The result is assigned to the declared type, so a view under this id of another class
      // throws ClassCastException here instead of the missing-view error. The same holds for every
      // lookup below.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance_bg;
      ConstraintLayout chargeInsuranceBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeInsuranceBgLayout == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWayLayout == null) {
        break missingId;
      }

      id = R.id.cl_select_bg;
      ConstraintLayout selectBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBgLayout == null) {
        break missingId;
      }

      id = R.id.electronic_buy_card_view;
      ElectronicBuyCardView electronicBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (electronicBuyCardView == null) {
        break missingId;
      }

      id = R.id.img_equity_banner;
      ImageView equityBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (equityBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_electronic_insurance;
      ImageView electronicInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (electronicInsuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_insurance_check;
      ImageView insuranceCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckImage == null) {
        break missingId;
      }

      id = R.id.iv_payWay_check;
      ImageView payWayCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (payWayCheckImage == null) {
        break missingId;
      }

      id = R.id.linear_buy_hint;
      LinearLayout buyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyHintLayout == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      LinearLayout electronicCardPriceViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardPriceViewLayout == null) {
        break missingId;
      }

      id = R.id.linear_gift_equity;
      LinearLayout giftEquityLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftEquityLayout == null) {
        break missingId;
      }

      id = R.id.linear_helper_buy_card;
      HelperForOtherBuyView helperBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (helperBuyCardView == null) {
        break missingId;
      }

      id = R.id.linear_tab;
      ElectronicTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rv_electronic_face_value;
      RecyclerView electronicFaceValueList = ViewBindings.findChildViewById(rootView, id);
      if (electronicFaceValueList == null) {
        break missingId;
      }

      id = R.id.rv_electronic_gift_card;
      RecyclerView electronicGiftCardList = ViewBindings.findChildViewById(rootView, id);
      if (electronicGiftCardList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView buyHintText = ViewBindings.findChildViewById(rootView, id);
      if (buyHintText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_price_hint;
      TextView electronicCardPriceHintText = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardPriceHintText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_total_price;
      TextView electronicCardTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_enter_buy;
      TextView enterBuyText = ViewBindings.findChildViewById(rootView, id);
      if (enterBuyText == null) {
        break missingId;
      }

      id = R.id.tv_face_value_title;
      NoPaddingTextView faceValueTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faceValueTitleText == null) {
        break missingId;
      }

      id = R.id.tv_gift_renew_equity_title;
      TextView giftRenewEquityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (giftRenewEquityTitleText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView insuranceContentText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceContentText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_service_count;
      TextView insuranceServiceCountText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceServiceCountText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_single_price;
      TextView insuranceSinglePriceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSinglePriceText == null) {
        break missingId;
      }

      id = R.id.tv_payWay_title;
      NoPaddingTextView payWayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitleText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view NullPointerException.
      return new ActivityBuyElectronicChargeCardBinding((ConstraintLayout) rootView,
          bottomLayout, chargeInsuranceBgLayout, payWayLayout, selectBgLayout,
          electronicBuyCardView, equityBannerImage, electronicInsuranceImage, insuranceCheckImage,
          payWayCheckImage, buyHintLayout, electronicCardPriceViewLayout, giftEquityLayout,
          helperBuyCardView, tabLayout, electronicFaceValueList, electronicGiftCardList, titleBar,
          buyHintText, electronicCardPriceHintText, electronicCardTotalPriceText, enterBuyText,
          faceValueTitleText, giftRenewEquityTitleText, insuranceContentText,
          insuranceServiceCountText, insuranceSinglePriceText, payWayTitleText);
    }
    // getResourceName turns the recorded id into its full resource name. For example, if the first
    // lookup failed, the name ends in id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind or inflate
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
