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

  /**
   * bind fills every view field with a view found under rootView and never builds the binding
   * while any of them is null.
   */
  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final ChargePileInsuranceOnceView chargeInsuranceView;

  @NonNull public final ConstraintLayout payWayLayout;

  @NonNull public final ConstraintLayout selectBgLayout;

  @NonNull public final ElectronicBuyCardView electronicBuyCardView;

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

  @NonNull public final NoPaddingTextView payWayTitleText;

  public ActivityCarPileElectronicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull ChargePileInsuranceOnceView chargeInsuranceView,
      @NonNull ConstraintLayout payWayLayout, @NonNull ConstraintLayout selectBgLayout,
      @NonNull ElectronicBuyCardView electronicBuyCardView, @NonNull ImageView payWayCheckImage,
      @NonNull LinearLayout buyHintLayout, @NonNull LinearLayout electronicCardPriceViewLayout,
      @NonNull LinearLayout giftEquityLayout, @NonNull HelperForOtherBuyView helperBuyCardView,
      @NonNull ElectronicTabLayout tabLayout, @NonNull RecyclerView electronicFaceValueList,
      @NonNull RecyclerView electronicGiftCardList, @NonNull TitleBar titleBar,
      @NonNull TextView buyHintText, @NonNull TextView electronicCardPriceHintText,
      @NonNull TextView electronicCardTotalPriceText, @NonNull TextView enterBuyText,
      @NonNull NoPaddingTextView faceValueTitleText, @NonNull TextView giftRenewEquityTitleText,
      @NonNull NoPaddingTextView payWayTitleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chargeInsuranceView = chargeInsuranceView;
    this.payWayLayout = payWayLayout;
    this.selectBgLayout = selectBgLayout;
    this.electronicBuyCardView = electronicBuyCardView;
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
    this.payWayTitleText = payWayTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPileElectronicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the root is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPileElectronicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, because attaching during inflate would return the parent
    // instead of the new root. Passing parent still lets the root's layout params match that
    // parent.
    View root = inflater.inflate(R.layout.activity_car_pile_electronic_card, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException here, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPileElectronicCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path with id still holding the failing id. Only the
    // first missing view in lookup order is named.
    missingId: {
      // Lookups run in field order, so this id is the first one reported when several views are
      // missing.
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // In this layout cl_charge_insurance_bg is bound as a ChargePileInsuranceOnceView, not a
      // ConstraintLayout. A view of any other class under this id throws ClassCastException here.
      id = R.id.cl_charge_insurance_bg;
      ChargePileInsuranceOnceView chargeInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (chargeInsuranceView == null) {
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

      id = R.id.tv_payWay_title;
      NoPaddingTextView payWayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitleText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCarPileElectronicCardBinding((ConstraintLayout) rootView,
          bottomLayout, chargeInsuranceView, payWayLayout, selectBgLayout, electronicBuyCardView,
          payWayCheckImage, buyHintLayout, electronicCardPriceViewLayout, giftEquityLayout,
          helperBuyCardView, tabLayout, electronicFaceValueList, electronicGiftCardList, titleBar,
          buyHintText, electronicCardPriceHintText, electronicCardTotalPriceText, enterBuyText,
          faceValueTitleText, giftRenewEquityTitleText, payWayTitleText);
    }
    // The recorded id becomes its full resource name, for example one ending in id/tv_payWay_title
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
