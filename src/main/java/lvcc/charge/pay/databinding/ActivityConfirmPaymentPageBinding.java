/*
 * Holds typed references to the views of the activity_confirm_payment_page layout so callers can
 * reach them without their own lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind finds each required child by id under that root, stops at the first one that
 * is absent and throws, and otherwise passes every view to the constructor. The constructor only
 * stores the references in final fields, and getRoot returns the root that bind received. Callers
 * may also call bind directly on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout containing every id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.chargecard.BuyElectronicChargeCardView;
import lvcc.charge.cloud.chargepile.chargecard.ElectronicChargeCardAlreadyBuyView;
import lvcc.charge.cloud.chargepile.insuranceview.ChargePileInsuranceOnceView;
import lvcc.charge.cloud.chargepile.insuranceview.NotSafeInsuranceCloseModuleView;
import lvcc.charge.cloud.chargepile.insuranceview.SingleInsuranceTwoWheelChargeView;
import lvcc.charge.cloud.chargepile.insuranceview.TwoWheelInsuranceChargingView;
import lvcc.charge.cloud.chargepile.view.TwoWheelOperatorQualificationsView;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;
import lvcc.charge.pay.view.TwoWheelStandardView;
import lvcc.charge.pay.view.WorryFreeTravelView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the single
 * view tree it was bound from; binding a newly inflated tree needs a new instance.
 */
public final class ActivityConfirmPaymentPageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is never looked up by id, so it is the one
   * field bind does not search for among the descendants.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout serviceFeeContent;

  @NonNull
  public final FrameLayout adContent;

  /**
   * Bound to fl_already_buy_electronic_charge_card. The lookup casts to
   * ElectronicChargeCardAlreadyBuyView, so the layout must declare that class (or a subclass) at
   * this id, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ElectronicChargeCardAlreadyBuyView alreadyBuyChargeCard;

  @NonNull
  public final TwoWheelInsuranceChargingView believeCharge;

  @NonNull
  public final FrameLayout bottomPay;

  @NonNull
  public final BuyElectronicChargeCardView buyChargeCard;

  @NonNull
  public final ChargePileInsuranceOnceView onceInsurance;

  /**
   * floatingBanner, floatingMagnet and chargingOrder share the FloatingMagnetView type, so the
   * compiler cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final FloatingMagnetView floatingBanner;

  @NonNull
  public final FloatingMagnetView floatingMagnet;

  @NonNull
  public final ImageView serviceFeeQuestion;

  @NonNull
  public final NotSafeInsuranceCloseModuleView notSafeInsuranceAction;

  @NonNull
  public final LinearLayout believeChargingContent;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout buyCardCharge;

  @NonNull
  public final LinearLayout chargingNum;

  /**
   * Bound to linear_charging_order but typed FloatingMagnetView; the cast in bind follows this
   * declared type, not the prefix of the id.
   */
  @NonNull
  public final FloatingMagnetView chargingOrder;

  /**
   * Bound to linear_electronic_card_price_view and typed ConstraintLayout; as with chargingOrder,
   * the declared type is what the layout must provide at that id.
   */
  @NonNull
  public final ConstraintLayout electronicCardPriceView;

  @NonNull
  public final LinearLayout insufficientBalance;

  @NonNull
  public final LinearLayout normalBuyElectronicCard;

  @NonNull
  public final LinearLayout selectCharging;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout electricCardPriceHint;

  @NonNull
  public final LinearLayout qualificationModule;

  @NonNull
  public final LinearLayout selectCouponItem;

  @NonNull
  public final LinearLayout payConfirmLinearPayInfo;

  @NonNull
  public final FrameLayout payConfirmDiscountsLayout;

  @NonNull
  public final TextView alreadyDiscountPrice;

  @NonNull
  public final TextView discountPrice;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chargingRecyclerView;

  @NonNull
  public final SingleInsuranceTwoWheelChargeView singleInsuranceView;

  @NonNull
  public final TwoWheelStandardView standardItemView;

  /**
   * Bound to the id textView1, which bind looks up like any other child.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final TextView actionChargeText;

  @NonNull
  public final NoPaddingTextView electronicCardPriceHintText;

  @NonNull
  public final TextView generalChargeText;

  @NonNull
  public final TextView goPayText;

  @NonNull
  public final TextView renewChargeCardText;

  @NonNull
  public final TextView lookPayDetailText;

  @NonNull
  public final NoPaddingTextView lookPayDetailDefaultText;

  @NonNull
  public final NoPaddingTextView moneyTagText;

  @NonNull
  public final NoPaddingTextView payTitleText;

  @NonNull
  public final NoPaddingTextView preFeeTypeText;

  @NonNull
  public final TextView preFeeUnitText;

  @NonNull
  public final NoPaddingTextView preServiceFeeText;

  @NonNull
  public final NoPaddingTextView priceText;

  @NonNull
  public final TextView rightSubtitleText;

  @NonNull
  public final TextView rightTitleText;

  @NonNull
  public final NoPaddingTextView serviceFeeText;

  @NonNull
  public final TextView socketNumText;

  @NonNull
  public final TwoWheelOperatorQualificationsView qualificationModuleView;

  @NonNull
  public final WorryFreeTravelView worryFreeTravelView;

  public ActivityConfirmPaymentPageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout serviceFeeContent, @NonNull FrameLayout adContent,
      @NonNull ElectronicChargeCardAlreadyBuyView alreadyBuyChargeCard,
      @NonNull TwoWheelInsuranceChargingView believeCharge, @NonNull FrameLayout bottomPay,
      @NonNull BuyElectronicChargeCardView buyChargeCard,
      @NonNull ChargePileInsuranceOnceView onceInsurance,
      @NonNull FloatingMagnetView floatingBanner, @NonNull FloatingMagnetView floatingMagnet,
      @NonNull ImageView serviceFeeQuestion,
      @NonNull NotSafeInsuranceCloseModuleView notSafeInsuranceAction,
      @NonNull LinearLayout believeChargingContent, @NonNull LinearLayout bottomLinear,
      @NonNull LinearLayout buyCardCharge, @NonNull LinearLayout chargingNum,
      @NonNull FloatingMagnetView chargingOrder,
      @NonNull ConstraintLayout electronicCardPriceView,
      @NonNull LinearLayout insufficientBalance,
      @NonNull LinearLayout normalBuyElectronicCard, @NonNull LinearLayout selectCharging,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout electricCardPriceHint,
      @NonNull LinearLayout qualificationModule, @NonNull LinearLayout selectCouponItem,
      @NonNull LinearLayout payConfirmLinearPayInfo,
      @NonNull FrameLayout payConfirmDiscountsLayout, @NonNull TextView alreadyDiscountPrice,
      @NonNull TextView discountPrice, @NonNull RecyclerView chargingRecyclerView,
      @NonNull SingleInsuranceTwoWheelChargeView singleInsuranceView,
      @NonNull TwoWheelStandardView standardItemView, @NonNull NoPaddingTextView titleText,
      @NonNull TextView actionChargeText,
      @NonNull NoPaddingTextView electronicCardPriceHintText,
      @NonNull TextView generalChargeText, @NonNull TextView goPayText,
      @NonNull TextView renewChargeCardText, @NonNull TextView lookPayDetailText,
      @NonNull NoPaddingTextView lookPayDetailDefaultText,
      @NonNull NoPaddingTextView moneyTagText, @NonNull NoPaddingTextView payTitleText,
      @NonNull NoPaddingTextView preFeeTypeText, @NonNull TextView preFeeUnitText,
      @NonNull NoPaddingTextView preServiceFeeText, @NonNull NoPaddingTextView priceText,
      @NonNull TextView rightSubtitleText, @NonNull TextView rightTitleText,
      @NonNull NoPaddingTextView serviceFeeText, @NonNull TextView socketNumText,
      @NonNull TwoWheelOperatorQualificationsView qualificationModuleView,
      @NonNull WorryFreeTravelView worryFreeTravelView) {
    // The assignments follow the parameter order. Each final field must be assigned exactly once
    // here for the class to compile.
    this.rootLayout = rootLayout;
    this.serviceFeeContent = serviceFeeContent;
    this.adContent = adContent;
    this.alreadyBuyChargeCard = alreadyBuyChargeCard;
    this.believeCharge = believeCharge;
    this.bottomPay = bottomPay;
    this.buyChargeCard = buyChargeCard;
    this.onceInsurance = onceInsurance;
    this.floatingBanner = floatingBanner;
    this.floatingMagnet = floatingMagnet;
    this.serviceFeeQuestion = serviceFeeQuestion;
    this.notSafeInsuranceAction = notSafeInsuranceAction;
    this.believeChargingContent = believeChargingContent;
    this.bottomLinear = bottomLinear;
    this.buyCardCharge = buyCardCharge;
    this.chargingNum = chargingNum;
    this.chargingOrder = chargingOrder;
    this.electronicCardPriceView = electronicCardPriceView;
    this.insufficientBalance = insufficientBalance;
    this.normalBuyElectronicCard = normalBuyElectronicCard;
    this.selectCharging = selectCharging;
    this.bottomMenu = bottomMenu;
    this.electricCardPriceHint = electricCardPriceHint;
    this.qualificationModule = qualificationModule;
    this.selectCouponItem = selectCouponItem;
    this.payConfirmLinearPayInfo = payConfirmLinearPayInfo;
    this.payConfirmDiscountsLayout = payConfirmDiscountsLayout;
    this.alreadyDiscountPrice = alreadyDiscountPrice;
    this.discountPrice = discountPrice;
    this.chargingRecyclerView = chargingRecyclerView;
    this.singleInsuranceView = singleInsuranceView;
    this.standardItemView = standardItemView;
    this.titleText = titleText;
    this.actionChargeText = actionChargeText;
    this.electronicCardPriceHintText = electronicCardPriceHintText;
    this.generalChargeText = generalChargeText;
    this.goPayText = goPayText;
    this.renewChargeCardText = renewChargeCardText;
    this.lookPayDetailText = lookPayDetailText;
    this.lookPayDetailDefaultText = lookPayDetailDefaultText;
    this.moneyTagText = moneyTagText;
    this.payTitleText = payTitleText;
    this.preFeeTypeText = preFeeTypeText;
    this.preFeeUnitText = preFeeUnitText;
    this.preServiceFeeText = preServiceFeeText;
    this.priceText = priceText;
    this.rightSubtitleText = rightSubtitleText;
    this.rightTitleText = rightTitleText;
    this.serviceFeeText = serviceFeeText;
    this.socketNumText = socketNumText;
    this.qualificationModuleView = qualificationModuleView;
    this.worryFreeTravelView = worryFreeTravelView;
  }

  /**
   * Returns the view that bind was given, so it is the same object the inflate overloads produced.
   * When attachToParent was true, that view is already a child of the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to resolve against and are
   * dropped by LayoutInflater. The caller receives an unattached tree and chooses the layout
   * params when adding it somewhere.
   */
  @NonNull
  public static ActivityConfirmPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root even if attachToParent is
   * false. A caller passing true must also pass a non-null parent, because the attach step calls
   * addView on it.
   */
  @NonNull
  public static ActivityConfirmPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the inflater returns the layout's own root. With
    // true it would return the parent instead, and bind would then cast the parent to
    // RelativeLayout and search under it. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_confirm_payment_page, parent, false);
    if (attachToParent) {
      // addView is called only after inflation has finished. The root is attached before bind
      // runs, so if bind then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, so neither inflate overload
    // ever returns a partially filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPaymentPageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup that fails leaves the block with the id of the missing view.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if
      // cl_service_fee_content is found but fl_ad_content is not, the break happens with id equal
      // to R.id.fl_ad_content. The message then names fl_ad_content even if later ids are absent
      // too.
      id = R.id.cl_service_fee_content;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing matches, which is the only condition
      // each check here tests.
      ConstraintLayout serviceFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeContent == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.fl_already_buy_electronic_charge_card;
      ElectronicChargeCardAlreadyBuyView alreadyBuyChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBuyChargeCard == null) {
        break missingId;
      }

      id = R.id.fl_believe_charge;
      TwoWheelInsuranceChargingView believeCharge = ViewBindings.findChildViewById(rootView, id);
      if (believeCharge == null) {
        break missingId;
      }

      id = R.id.fl_bottom_pay;
      FrameLayout bottomPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPay == null) {
        break missingId;
      }

      id = R.id.fl_buy_charge_card;
      BuyElectronicChargeCardView buyChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (buyChargeCard == null) {
        break missingId;
      }

      id = R.id.fl_once_insurance;
      ChargePileInsuranceOnceView onceInsurance = ViewBindings.findChildViewById(rootView, id);
      if (onceInsurance == null) {
        break missingId;
      }

      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatingBanner == null) {
        break missingId;
      }

      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnet = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnet == null) {
        break missingId;
      }

      id = R.id.iv_service_fee_ques;
      ImageView serviceFeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeQuestion == null) {
        break missingId;
      }

      id = R.id.layout_not_safe_insurance_close_module_action_view;
      NotSafeInsuranceCloseModuleView notSafeInsuranceAction = ViewBindings.findChildViewById(rootView, id);
      if (notSafeInsuranceAction == null) {
        break missingId;
      }

      id = R.id.linear_believe_charging_content;
      LinearLayout believeChargingContent = ViewBindings.findChildViewById(rootView, id);
      if (believeChargingContent == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.linear_buy_card_charge;
      LinearLayout buyCardCharge = ViewBindings.findChildViewById(rootView, id);
      if (buyCardCharge == null) {
        break missingId;
      }

      id = R.id.linear_charging_num;
      LinearLayout chargingNum = ViewBindings.findChildViewById(rootView, id);
      if (chargingNum == null) {
        break missingId;
      }

      id = R.id.linear_charging_order;
      // The generic lookup infers FloatingMagnetView from the variable. If a different class sits
      // at linear_charging_order, the assignment throws ClassCastException, which bypasses the
      // missing-view message.
      FloatingMagnetView chargingOrder = ViewBindings.findChildViewById(rootView, id);
      if (chargingOrder == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      ConstraintLayout electronicCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardPriceView == null) {
        break missingId;
      }

      id = R.id.linear_insufficient_balance;
      LinearLayout insufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (insufficientBalance == null) {
        break missingId;
      }

      id = R.id.linear_normal_buy_electronic_card;
      LinearLayout normalBuyElectronicCard = ViewBindings.findChildViewById(rootView, id);
      if (normalBuyElectronicCard == null) {
        break missingId;
      }

      id = R.id.linear_select_charging;
      LinearLayout selectCharging = ViewBindings.findChildViewById(rootView, id);
      if (selectCharging == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_electric_card_price_hint;
      LinearLayout electricCardPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (electricCardPriceHint == null) {
        break missingId;
      }

      id = R.id.ll_qualification_module;
      LinearLayout qualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (qualificationModule == null) {
        break missingId;
      }

      id = R.id.ll_select_coupon_item;
      LinearLayout selectCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponItem == null) {
        break missingId;
      }

      id = R.id.pay_confirm_linear_pay_info;
      LinearLayout payConfirmLinearPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmLinearPayInfo == null) {
        break missingId;
      }

      id = R.id.pay_confirm_payment_charge_discounts_layout;
      FrameLayout payConfirmDiscountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmDiscountsLayout == null) {
        break missingId;
      }

      id = R.id.pay_confirm_tv_already_discount_price;
      TextView alreadyDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (alreadyDiscountPrice == null) {
        break missingId;
      }

      id = R.id.pay_tv_discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.rv_charging_view;
      RecyclerView chargingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chargingRecyclerView == null) {
        break missingId;
      }

      id = R.id.single_insurance_view;
      SingleInsuranceTwoWheelChargeView singleInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (singleInsuranceView == null) {
        break missingId;
      }

      id = R.id.standard_item_view;
      TwoWheelStandardView standardItemView = ViewBindings.findChildViewById(rootView, id);
      if (standardItemView == null) {
        break missingId;
      }

      // textView1 is looked up like every other id. A second view with the same id deeper in the
      // tree would not be reached if an earlier match exists.
      id = R.id.textView1;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_action_charge;
      TextView actionChargeText = ViewBindings.findChildViewById(rootView, id);
      if (actionChargeText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_price_hint;
      NoPaddingTextView electronicCardPriceHintText = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardPriceHintText == null) {
        break missingId;
      }

      id = R.id.tv_general_charge;
      TextView generalChargeText = ViewBindings.findChildViewById(rootView, id);
      if (generalChargeText == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView goPayText = ViewBindings.findChildViewById(rootView, id);
      if (goPayText == null) {
        break missingId;
      }

      id = R.id.tv_go_renew_electronic_charge_card;
      TextView renewChargeCardText = ViewBindings.findChildViewById(rootView, id);
      if (renewChargeCardText == null) {
        break missingId;
      }

      id = R.id.tv_look_pay_detail;
      TextView lookPayDetailText = ViewBindings.findChildViewById(rootView, id);
      if (lookPayDetailText == null) {
        break missingId;
      }

      id = R.id.tv_look_pay_detail_default;
      NoPaddingTextView lookPayDetailDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (lookPayDetailDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      NoPaddingTextView moneyTagText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTagText == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      NoPaddingTextView payTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pre_fee_type;
      NoPaddingTextView preFeeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (preFeeTypeText == null) {
        break missingId;
      }

      id = R.id.tv_pre_fee_unit;
      TextView preFeeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (preFeeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_pre_service_fee;
      NoPaddingTextView preServiceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (preServiceFeeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_right_subtitle_name;
      TextView rightSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_right_title_name;
      TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleText == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      NoPaddingTextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.tv_socket_num;
      TextView socketNumText = ViewBindings.findChildViewById(rootView, id);
      if (socketNumText == null) {
        break missingId;
      }

      id = R.id.view_qualification_module_confirm_pay;
      TwoWheelOperatorQualificationsView qualificationModuleView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationModuleView == null) {
        break missingId;
      }

      // Last lookup. Reaching past this check means all fifty-one children were found, so every
      // constructor argument below is non-null.
      id = R.id.worry_free_travel_view;
      WorryFreeTravelView worryFreeTravelView = ViewBindings.findChildViewById(rootView, id);
      if (worryFreeTravelView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded. The argument list must
      // follow the constructor's parameter order, since swapping two views of the same type would
      // still compile.
      return new ActivityConfirmPaymentPageBinding((RelativeLayout) rootView, serviceFeeContent,
          adContent, alreadyBuyChargeCard, believeCharge, bottomPay, buyChargeCard, onceInsurance,
          floatingBanner, floatingMagnet, serviceFeeQuestion, notSafeInsuranceAction,
          believeChargingContent, bottomLinear, buyCardCharge, chargingNum, chargingOrder,
          electronicCardPriceView, insufficientBalance, normalBuyElectronicCard, selectCharging,
          bottomMenu, electricCardPriceHint, qualificationModule, selectCouponItem,
          payConfirmLinearPayInfo, payConfirmDiscountsLayout, alreadyDiscountPrice, discountPrice,
          chargingRecyclerView, singleInsuranceView, standardItemView, titleText, actionChargeText,
          electronicCardPriceHintText, generalChargeText, goPayText, renewChargeCardText,
          lookPayDetailText, lookPayDetailDefaultText, moneyTagText, payTitleText, preFeeTypeText,
          preFeeUnitText, preServiceFeeText, priceText, rightSubtitleText, rightTitleText,
          serviceFeeText, socketNumText, qualificationModuleView, worryFreeTravelView);
    }
    // Reached only through a break, because the successful path returns inside the block.
    // getResourceName turns the saved id into its package:type/entry form, so the message names
    // the layout id, such as an entry ending in id/fl_ad_content, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract of bind and of
    // both inflate overloads, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
