/*
 * Holds typed references to the views of the activity_confirm_payment_car_charge layout, so
 * callers can reach each one through a field instead of repeated id lookups. The two inflate
 * overloads turn the layout resource into a view tree and pass its top view to bind. bind resolves
 * every required child by id, stops at the first one it cannot find, and builds the holder through
 * the constructor only when every lookup succeeded. The holder keeps no state beyond its final
 * view references, and all of them belong to the one tree returned by getRoot. Calling bind
 * directly on a tree that is already inflated skips inflation but runs the same lookups and
 * checks.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.insuranceview.BusinessSafeChargeView;
import lvcc.charge.cloud.chargepile.insuranceview.CarConfirmPayOnceInsuranceView;
import lvcc.charge.cloud.chargepile.insuranceview.CarInsuranceChargingView;
import lvcc.charge.cloud.chargepile.insuranceview.NotSafeInsuranceCloseModuleView;
import lvcc.charge.cloud.chargepile.insuranceview.SingleInsuranceCarChargeView;
import lvcc.charge.cloud.chargepile.view.OperatorQualificationsView;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;
import lvcc.charge.pay.customview.CarPilePaymentTabView;
import lvcc.charge.pay.view.WorryFreeTravelView;

/**
 * Immutable holder: every public field is final and set once in the constructor, so binding a new
 * tree means creating a new instance through inflate or bind. The ViewBinding interface it
 * implements asks only for getRoot.
 */
public final class ActivityConfirmPaymentCarChargeBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills it by casting the view it receives, so the layout's
   * outermost element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTx;

  @NonNull
  public final FrameLayout advBannerView;

  /**
   * Shares its class with floatingBannerView but is bound to a different id; because the two have
   * the same type, swapping them in a constructor call compiles without error.
   */
  @NonNull
  public final FloatingMagnetView advFloatingMagnetView;

  @NonNull
  public final ConstraintLayout carBg;

  @NonNull
  public final CardView cardDoublePortSelect;

  @NonNull
  public final CardView cardInvoicingTips;

  /**
   * Declared with a custom view class, so bind's typed lookup requires the view carrying
   * cl_business_safe_charge to be an instance of that class or a subclass.
   */
  @NonNull
  public final BusinessSafeChargeView clBusinessSafeCharge;

  /**
   * Declared as LinearLayout; the field's type, not its prefix, decides which layout methods
   * callers can use on it.
   */
  @NonNull
  public final LinearLayout clChargeInsurance;

  @NonNull
  public final ConstraintLayout clChargeStationTag;

  @NonNull
  public final LinearLayout clChargeTipFeedBackRoot;

  @NonNull
  public final ConstraintLayout clChargingPeriodRoot;

  @NonNull
  public final ConstraintLayout clCustomTimeResultRoot;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clDiscountContent;

  @NonNull
  public final ConstraintLayout clFixedTimeResultRoot;

  @NonNull
  public final ConstraintLayout clInsuranceDiscount;

  @NonNull
  public final ConstraintLayout clMonthCard;

  @NonNull
  public final ConstraintLayout clMyCarInfo;

  @NonNull
  public final ConstraintLayout clPayType;

  @NonNull
  public final ConstraintLayout clPowerModeRoot;

  /**
   * Typed FrameLayout; code that casts or configures it must follow this declared type rather than
   * the prefix in its name.
   */
  @NonNull
  public final FrameLayout clPriceInfo;

  @NonNull
  public final CarInsuranceChargingView flBelieveCharge;

  @NonNull
  public final ConstraintLayout flBindCar;

  @NonNull
  public final FrameLayout flCarInfo;

  /**
   * Another LinearLayout whose prefix does not match its type; bind looks it up as LinearLayout,
   * so the layout element for fl_insurance_charge must be one.
   */
  @NonNull
  public final LinearLayout flInsuranceCharge;

  @NonNull
  public final CarConfirmPayOnceInsuranceView flOnceInsurance;

  /**
   * Bound to floatingBannerView, a separate id from advFloatingMagnetView even though both fields
   * use FloatingMagnetView.
   */
  @NonNull
  public final FloatingMagnetView floatingBannerView;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final SingleInsuranceCarChargeView insuranceView;

  @NonNull
  public final ImageView ivInsurancePayIcon;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final NotSafeInsuranceCloseModuleView layoutNotSafeInsuranceCloseModuleActionView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearChargingInfo;

  @NonNull
  public final LinearLayout linearGroundLock;

  @NonNull
  public final LinearLayout linearReliefCondition;

  @NonNull
  public final LinearLayout linearStopCar;

  @NonNull
  public final LinearLayout llSecondGunShow;

  @NonNull
  public final CarPilePaymentTabView paymentTabView;

  /**
   * rbCustomTime, rbFixedTime and rgChargingPeriodRoot are each resolved independently from the
   * root. Nothing here checks that the two buttons sit inside that RadioGroup, so grouping and
   * mutual exclusion come only from the layout file.
   */
  @NonNull
  public final RadioButton rbCustomTime;

  @NonNull
  public final RadioButton rbFixedTime;

  @NonNull
  public final RadioGroup rgChargingPeriodRoot;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * textView2 and textview2 differ only in the case of one letter and map to distinct ids,
   * R.id.textView2 and R.id.textview2. Using one in place of the other compiles but updates a
   * different view.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Lower-case twin of textView2; it is bound from R.id.textview2 in bind.
   */
  @NonNull
  public final TextView textview2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionBind;

  @NonNull
  public final TextView tvAddCarCount;

  /**
   * NoPaddingTextView is required here, so a plain TextView with the id tv_add_car_title would
   * fail the typed lookup in bind.
   */
  @NonNull
  public final NoPaddingTextView tvAddCarTitle;

  @NonNull
  public final TextView tvCarChargeName;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvChargeInstructions;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvChargingPeriodTip;

  @NonNull
  public final TextView tvChargingRecently;

  @NonNull
  public final TextView tvCustomTimeResult;

  @NonNull
  public final TextView tvDetectionStatus;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvDoublePortTitle;

  @NonNull
  public final TextView tvElectricCount;

  @NonNull
  public final TextView tvElectronicInfoPop;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFixedTimeResult;

  @NonNull
  public final TextView tvGeneralStatus;

  @NonNull
  public final TextView tvInsuranceDiscounts;

  @NonNull
  public final TextView tvInsurancePayTypeName;

  @NonNull
  public final TextView tvInvoicingTips;

  @NonNull
  public final TextView tvMonthcardPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderlyCharge;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvPaymentHintText;

  @NonNull
  public final TextView tvPowerModeTitle;

  @NonNull
  public final TextView tvPowerModeType;

  @NonNull
  public final TextView tvPowerTypeTip;

  @NonNull
  public final TextView tvRechargeStateTip;

  @NonNull
  public final TextView tvReliefCondition;

  @NonNull
  public final TextView tvSecondDeviceName;

  @NonNull
  public final TextView tvSecondDevicePort;

  @NonNull
  public final TextView tvStopCarInstructions;

  @NonNull
  public final TextView tvSupportInvoicingTag;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final TextView tvUseStatus;

  /**
   * Typed as plain View, so any view class carrying v_month_card_line satisfies bind; callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vMonthCardLine;

  @NonNull
  public final View vSplitRg;

  @NonNull
  public final OperatorQualificationsView viewQualificationModule;

  @NonNull
  public final WorryFreeTravelView worryFreeTravelView;

  public ActivityConfirmPaymentCarChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTx, @NonNull FrameLayout advBannerView,
      @NonNull FloatingMagnetView advFloatingMagnetView, @NonNull ConstraintLayout carBg,
      @NonNull CardView cardDoublePortSelect, @NonNull CardView cardInvoicingTips,
      @NonNull BusinessSafeChargeView clBusinessSafeCharge,
      @NonNull LinearLayout clChargeInsurance, @NonNull ConstraintLayout clChargeStationTag,
      @NonNull LinearLayout clChargeTipFeedBackRoot,
      @NonNull ConstraintLayout clChargingPeriodRoot,
      @NonNull ConstraintLayout clCustomTimeResultRoot, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clDiscountContent,
      @NonNull ConstraintLayout clFixedTimeResultRoot,
      @NonNull ConstraintLayout clInsuranceDiscount, @NonNull ConstraintLayout clMonthCard,
      @NonNull ConstraintLayout clMyCarInfo, @NonNull ConstraintLayout clPayType,
      @NonNull ConstraintLayout clPowerModeRoot, @NonNull FrameLayout clPriceInfo,
      @NonNull CarInsuranceChargingView flBelieveCharge, @NonNull ConstraintLayout flBindCar,
      @NonNull FrameLayout flCarInfo, @NonNull LinearLayout flInsuranceCharge,
      @NonNull CarConfirmPayOnceInsuranceView flOnceInsurance,
      @NonNull FloatingMagnetView floatingBannerView, @NonNull ImageView imgCarType,
      @NonNull SingleInsuranceCarChargeView insuranceView,
      @NonNull ImageView ivInsurancePayIcon, @NonNull ImageView ivPayIcon,
      @NonNull NotSafeInsuranceCloseModuleView layoutNotSafeInsuranceCloseModuleActionView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearChargingInfo,
      @NonNull LinearLayout linearGroundLock, @NonNull LinearLayout linearReliefCondition,
      @NonNull LinearLayout linearStopCar, @NonNull LinearLayout llSecondGunShow,
      @NonNull CarPilePaymentTabView paymentTabView, @NonNull RadioButton rbCustomTime,
      @NonNull RadioButton rbFixedTime, @NonNull RadioGroup rgChargingPeriodRoot,
      @NonNull NestedScrollView scrollContent, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textview2, @NonNull TitleBar titleBar,
      @NonNull TextView tvActionBind, @NonNull TextView tvAddCarCount,
      @NonNull NoPaddingTextView tvAddCarTitle, @NonNull TextView tvCarChargeName,
      @NonNull TextView tvCarName, @NonNull TextView tvCarTypeName,
      @NonNull TextView tvChargeInstructions, @NonNull TextView tvChargeStatus,
      @NonNull TextView tvChargingPeriodTip, @NonNull TextView tvChargingRecently,
      @NonNull TextView tvCustomTimeResult, @NonNull TextView tvDetectionStatus,
      @NonNull TextView tvDiscounts, @NonNull TextView tvDoublePortTitle,
      @NonNull TextView tvElectricCount, @NonNull TextView tvElectronicInfoPop,
      @NonNull TextView tvFeedBack, @NonNull TextView tvFixedTimeResult,
      @NonNull TextView tvGeneralStatus, @NonNull TextView tvInsuranceDiscounts,
      @NonNull TextView tvInsurancePayTypeName, @NonNull TextView tvInvoicingTips,
      @NonNull TextView tvMonthcardPrice, @NonNull TextView tvName,
      @NonNull TextView tvOrderlyCharge, @NonNull TextView tvPay,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvPaymentHintText,
      @NonNull TextView tvPowerModeTitle, @NonNull TextView tvPowerModeType,
      @NonNull TextView tvPowerTypeTip, @NonNull TextView tvRechargeStateTip,
      @NonNull TextView tvReliefCondition, @NonNull TextView tvSecondDeviceName,
      @NonNull TextView tvSecondDevicePort, @NonNull TextView tvStopCarInstructions,
      @NonNull TextView tvSupportInvoicingTag, @NonNull NoPaddingTextView tvTitle,
      @NonNull TextView tvUseStatus, @NonNull View vMonthCardLine, @NonNull View vSplitRg,
      @NonNull OperatorQualificationsView viewQualificationModule,
      @NonNull WorryFreeTravelView worryFreeTravelView) {
    // Many parameters share a type, most of them TextView, so a call that lists two of them in the
    // wrong order still compiles and cross-wires the fields. Every call site must follow the
    // declared parameter order exactly.
    this.rootView = rootView;
    this.addressTx = addressTx;
    this.advBannerView = advBannerView;
    this.advFloatingMagnetView = advFloatingMagnetView;
    this.carBg = carBg;
    this.cardDoublePortSelect = cardDoublePortSelect;
    this.cardInvoicingTips = cardInvoicingTips;
    this.clBusinessSafeCharge = clBusinessSafeCharge;
    this.clChargeInsurance = clChargeInsurance;
    this.clChargeStationTag = clChargeStationTag;
    this.clChargeTipFeedBackRoot = clChargeTipFeedBackRoot;
    this.clChargingPeriodRoot = clChargingPeriodRoot;
    this.clCustomTimeResultRoot = clCustomTimeResultRoot;
    this.clDiscount = clDiscount;
    this.clDiscountContent = clDiscountContent;
    this.clFixedTimeResultRoot = clFixedTimeResultRoot;
    this.clInsuranceDiscount = clInsuranceDiscount;
    this.clMonthCard = clMonthCard;
    this.clMyCarInfo = clMyCarInfo;
    this.clPayType = clPayType;
    this.clPowerModeRoot = clPowerModeRoot;
    this.clPriceInfo = clPriceInfo;
    this.flBelieveCharge = flBelieveCharge;
    this.flBindCar = flBindCar;
    this.flCarInfo = flCarInfo;
    this.flInsuranceCharge = flInsuranceCharge;
    this.flOnceInsurance = flOnceInsurance;
    this.floatingBannerView = floatingBannerView;
    this.imgCarType = imgCarType;
    this.insuranceView = insuranceView;
    this.ivInsurancePayIcon = ivInsurancePayIcon;
    this.ivPayIcon = ivPayIcon;
    this.layoutNotSafeInsuranceCloseModuleActionView = layoutNotSafeInsuranceCloseModuleActionView;
    this.linearBottom = linearBottom;
    this.linearChargingInfo = linearChargingInfo;
    this.linearGroundLock = linearGroundLock;
    this.linearReliefCondition = linearReliefCondition;
    this.linearStopCar = linearStopCar;
    this.llSecondGunShow = llSecondGunShow;
    this.paymentTabView = paymentTabView;
    this.rbCustomTime = rbCustomTime;
    this.rbFixedTime = rbFixedTime;
    this.rgChargingPeriodRoot = rgChargingPeriodRoot;
    this.scrollContent = scrollContent;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textview2 = textview2;
    this.titleBar = titleBar;
    this.tvActionBind = tvActionBind;
    this.tvAddCarCount = tvAddCarCount;
    this.tvAddCarTitle = tvAddCarTitle;
    this.tvCarChargeName = tvCarChargeName;
    this.tvCarName = tvCarName;
    this.tvCarTypeName = tvCarTypeName;
    this.tvChargeInstructions = tvChargeInstructions;
    this.tvChargeStatus = tvChargeStatus;
    this.tvChargingPeriodTip = tvChargingPeriodTip;
    this.tvChargingRecently = tvChargingRecently;
    this.tvCustomTimeResult = tvCustomTimeResult;
    this.tvDetectionStatus = tvDetectionStatus;
    this.tvDiscounts = tvDiscounts;
    this.tvDoublePortTitle = tvDoublePortTitle;
    this.tvElectricCount = tvElectricCount;
    this.tvElectronicInfoPop = tvElectronicInfoPop;
    this.tvFeedBack = tvFeedBack;
    this.tvFixedTimeResult = tvFixedTimeResult;
    this.tvGeneralStatus = tvGeneralStatus;
    this.tvInsuranceDiscounts = tvInsuranceDiscounts;
    this.tvInsurancePayTypeName = tvInsurancePayTypeName;
    this.tvInvoicingTips = tvInvoicingTips;
    this.tvMonthcardPrice = tvMonthcardPrice;
    this.tvName = tvName;
    this.tvOrderlyCharge = tvOrderlyCharge;
    this.tvPay = tvPay;
    this.tvPayTypeName = tvPayTypeName;
    this.tvPaymentHintText = tvPaymentHintText;
    this.tvPowerModeTitle = tvPowerModeTitle;
    this.tvPowerModeType = tvPowerModeType;
    this.tvPowerTypeTip = tvPowerTypeTip;
    this.tvRechargeStateTip = tvRechargeStateTip;
    this.tvReliefCondition = tvReliefCondition;
    this.tvSecondDeviceName = tvSecondDeviceName;
    this.tvSecondDevicePort = tvSecondDevicePort;
    this.tvStopCarInstructions = tvStopCarInstructions;
    this.tvSupportInvoicingTag = tvSupportInvoicingTag;
    this.tvTitle = tvTitle;
    this.tvUseStatus = tvUseStatus;
    this.vMonthCardLine = vMonthCardLine;
    this.vSplitRg = vSplitRg;
    this.viewQualificationModule = viewQualificationModule;
    this.worryFreeTravelView = worryFreeTravelView;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, so repeated calls yield one
   * identical object. This is the view to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent generates layout params for the root and its XML
   * layout attributes stay unresolved until it is added somewhere. The caller attaches getRoot
   * later.
   */
  @NonNull
  public static ActivityConfirmPaymentCarChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so inflation and required-view checks run through
    // a single path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityConfirmPaymentCarChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater.inflate returns the
    // parent, not the new view, when told to attach, and bind needs the layout's own top view. A
    // non-null parent still lets the inflater build layout params for root from the XML.
    View root = inflater.inflate(R.layout.activity_confirm_payment_car_charge, parent, false);
    // Attaching is done by hand after inflation. addView appends root as the last child of parent
    // and keeps the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove the layout has every expected id. bind makes that check, so a
    // layout missing a view fails at this point rather than on a later field access.
    return bind(root);
  }

  /**
   * Usable on any view that already holds this layout, for example one inflated elsewhere.
   * rootView must contain every looked-up id among its descendants and must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityConfirmPaymentCarChargeBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is declared outside the labeled block so
    // it stays in scope after a break, and its value at that moment identifies the missing view.
    int id;
    // Labeled block used as a single failure exit. Every failed lookup jumps past the return at
    // the end of the block, so the statements after the block run only when some view was not
    // found.
    missingId: {
      // Each step assigns id before looking it up, so id always names the view being sought.
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none carries the id. The declared variable type sets the expected class, and the cast is
      // checked at this assignment.
      id = R.id.addressTx;
      TextView addressTx = ViewBindings.findChildViewById(rootView, id);
      // The first null ends binding, and later ids are not examined. For example, if the layout
      // has every id except cl_discount, the lookups from addressTx through
      // cl_custom_time_result_root succeed, id holds R.id.cl_discount at the break, and the error
      // reports only that name.
      if (addressTx == null) {
        break missingId;
      }

      id = R.id.advBannerView;
      FrameLayout advBannerView = ViewBindings.findChildViewById(rootView, id);
      if (advBannerView == null) {
        break missingId;
      }

      id = R.id.advFloatingMagnetView;
      FloatingMagnetView advFloatingMagnetView = ViewBindings.findChildViewById(rootView, id);
      if (advFloatingMagnetView == null) {
        break missingId;
      }

      id = R.id.carBg;
      ConstraintLayout carBg = ViewBindings.findChildViewById(rootView, id);
      if (carBg == null) {
        break missingId;
      }

      // Ids use two naming styles. Here the snake_case id card_double_port_select feeds the
      // camelCase local cardDoublePortSelect, while earlier ids such as addressTx and carBg match
      // their field spelling. Renaming an id in the layout changes which R.id constant this line
      // must reference.
      id = R.id.card_double_port_select;
      CardView cardDoublePortSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardDoublePortSelect == null) {
        break missingId;
      }

      id = R.id.card_invoicing_tips;
      CardView cardInvoicingTips = ViewBindings.findChildViewById(rootView, id);
      if (cardInvoicingTips == null) {
        break missingId;
      }

      // If the element with this id exists but is not a BusinessSafeChargeView, the assignment
      // throws ClassCastException instead of taking the break. The missing-view message below
      // therefore covers absent views, not views of the wrong class.
      id = R.id.cl_business_safe_charge;
      BusinessSafeChargeView clBusinessSafeCharge = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessSafeCharge == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance;
      LinearLayout clChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clChargeInsurance == null) {
        break missingId;
      }

      id = R.id.cl_charge_station_tag;
      ConstraintLayout clChargeStationTag = ViewBindings.findChildViewById(rootView, id);
      if (clChargeStationTag == null) {
        break missingId;
      }

      id = R.id.cl_charge_tip_feed_back_root;
      LinearLayout clChargeTipFeedBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (clChargeTipFeedBackRoot == null) {
        break missingId;
      }

      id = R.id.cl_charging_period_root;
      ConstraintLayout clChargingPeriodRoot = ViewBindings.findChildViewById(rootView, id);
      if (clChargingPeriodRoot == null) {
        break missingId;
      }

      id = R.id.cl_custom_time_result_root;
      ConstraintLayout clCustomTimeResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCustomTimeResultRoot == null) {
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

      id = R.id.cl_fixed_time_result_root;
      ConstraintLayout clFixedTimeResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (clFixedTimeResultRoot == null) {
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

      id = R.id.cl_my_car_info;
      ConstraintLayout clMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMyCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_type;
      ConstraintLayout clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.cl_power_mode_root;
      ConstraintLayout clPowerModeRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPowerModeRoot == null) {
        break missingId;
      }

      // Looked up as FrameLayout, matching the field type; the layout must declare cl_price_info
      // with a FrameLayout or a subclass.
      id = R.id.cl_price_info;
      FrameLayout clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      // Custom class CarInsuranceChargingView is required for fl_believe_charge; a view of another
      // class carrying the same id fails with a cast error here.
      id = R.id.fl_believe_charge;
      CarInsuranceChargingView flBelieveCharge = ViewBindings.findChildViewById(rootView, id);
      if (flBelieveCharge == null) {
        break missingId;
      }

      id = R.id.fl_bind_car;
      ConstraintLayout flBindCar = ViewBindings.findChildViewById(rootView, id);
      if (flBindCar == null) {
        break missingId;
      }

      id = R.id.fl_car_info;
      FrameLayout flCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (flCarInfo == null) {
        break missingId;
      }

      id = R.id.fl_insurance_charge;
      LinearLayout flInsuranceCharge = ViewBindings.findChildViewById(rootView, id);
      if (flInsuranceCharge == null) {
        break missingId;
      }

      id = R.id.fl_once_insurance;
      CarConfirmPayOnceInsuranceView flOnceInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flOnceInsurance == null) {
        break missingId;
      }

      // floatingBannerView is a camelCase id, so the R constant and the field share one spelling,
      // unlike most snake_case ids in this method.
      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBannerView == null) {
        break missingId;
      }

      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      // Every successful lookup is held in a local until the final constructor call. If a later
      // lookup fails, nothing has been stored in any object, and this method leaves no partly
      // filled holder behind.
      id = R.id.insurance_view;
      SingleInsuranceCarChargeView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.iv_insurance_pay_icon;
      ImageView ivInsurancePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurancePayIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      // Long snake_case id layout_not_safe_insurance_close_module_action_view maps to the field of
      // the same camelCase name; both must change together if the id is renamed.
      id = R.id.layout_not_safe_insurance_close_module_action_view;
      NotSafeInsuranceCloseModuleView layoutNotSafeInsuranceCloseModuleActionView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotSafeInsuranceCloseModuleActionView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_charging_info;
      LinearLayout linearChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearChargingInfo == null) {
        break missingId;
      }

      id = R.id.linear_ground_lock;
      LinearLayout linearGroundLock = ViewBindings.findChildViewById(rootView, id);
      if (linearGroundLock == null) {
        break missingId;
      }

      id = R.id.linear_relief_condition;
      LinearLayout linearReliefCondition = ViewBindings.findChildViewById(rootView, id);
      if (linearReliefCondition == null) {
        break missingId;
      }

      id = R.id.linear_stop_car;
      LinearLayout linearStopCar = ViewBindings.findChildViewById(rootView, id);
      if (linearStopCar == null) {
        break missingId;
      }

      id = R.id.ll_second_gun_show;
      LinearLayout llSecondGunShow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondGunShow == null) {
        break missingId;
      }

      // CarPilePaymentTabView is required for payment_tab_view, so replacing it in the layout with
      // a base class breaks the typed lookup.
      id = R.id.payment_tab_view;
      CarPilePaymentTabView paymentTabView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTabView == null) {
        break missingId;
      }

      // The two RadioButtons are found directly from rootView, not from inside
      // rgChargingPeriodRoot, so moving them elsewhere in the layout still binds successfully.
      id = R.id.rb_custom_time;
      RadioButton rbCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomTime == null) {
        break missingId;
      }

      id = R.id.rb_fixed_time;
      RadioButton rbFixedTime = ViewBindings.findChildViewById(rootView, id);
      if (rbFixedTime == null) {
        break missingId;
      }

      // The RadioGroup is checked after its buttons; order in this method only affects which id is
      // reported first when several are missing.
      id = R.id.rg_charging_period_root;
      RadioGroup rgChargingPeriodRoot = ViewBindings.findChildViewById(rootView, id);
      if (rgChargingPeriodRoot == null) {
        break missingId;
      }

      // Found like any other descendant; findChildViewById does not stop at scroll containers, so
      // views nested inside scroll_content are still reachable by the later lookups.
      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // R.id.textView2, with capital V; the next lookup but one uses R.id.textview2, a separate
      // resource.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Lower-case R.id.textview2. It becomes the local textview2 and is passed in the constructor
      // slot right after textView3, matching the parameter order.
      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // TitleBar is a custom class; the element with id titleBar must be that class or extend it.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_bind;
      TextView tvActionBind = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBind == null) {
        break missingId;
      }

      id = R.id.tv_add_car_count;
      TextView tvAddCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarCount == null) {
        break missingId;
      }

      // Requires NoPaddingTextView for tv_add_car_title; tv_title further down has the same
      // requirement.
      id = R.id.tv_add_car_title;
      NoPaddingTextView tvAddCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_charge_name;
      TextView tvCarChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarChargeName == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_charge_instructions;
      TextView tvChargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charging_period_tip;
      TextView tvChargingPeriodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPeriodTip == null) {
        break missingId;
      }

      id = R.id.tv_charging_recently;
      TextView tvChargingRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingRecently == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_result;
      TextView tvCustomTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTimeResult == null) {
        break missingId;
      }

      id = R.id.tv_detection_status;
      TextView tvDetectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionStatus == null) {
        break missingId;
      }

      // Plain TextView lookups such as this one also accept subclasses, so a NoPaddingTextView
      // with this id would still bind.
      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_double_port_title;
      TextView tvDoublePortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePortTitle == null) {
        break missingId;
      }

      id = R.id.tv_electric_count;
      TextView tvElectricCount = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricCount == null) {
        break missingId;
      }

      id = R.id.tv_electronic_info_pop;
      TextView tvElectronicInfoPop = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicInfoPop == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_fixed_time_result;
      TextView tvFixedTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedTimeResult == null) {
        break missingId;
      }

      id = R.id.tv_general_status;
      TextView tvGeneralStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralStatus == null) {
        break missingId;
      }

      id = R.id.tv_insurance_discounts;
      TextView tvInsuranceDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_insurance_pay_type_name;
      TextView tvInsurancePayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_invoicing_tips;
      TextView tvInvoicingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicingTips == null) {
        break missingId;
      }

      id = R.id.tv_monthcard_price;
      TextView tvMonthcardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthcardPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderly_charge;
      TextView tvOrderlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderlyCharge == null) {
        break missingId;
      }

      // tv_pay is a short id, and the same name reported on failure would read as a resource
      // ending in id/tv_pay.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_payment_hint_text;
      TextView tvPaymentHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHintText == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_title;
      TextView tvPowerModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_type;
      TextView tvPowerModeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeType == null) {
        break missingId;
      }

      id = R.id.tv_power_type_tip;
      TextView tvPowerTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_state_tip;
      TextView tvRechargeStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeStateTip == null) {
        break missingId;
      }

      id = R.id.tv_relief_condition;
      TextView tvReliefCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvReliefCondition == null) {
        break missingId;
      }

      id = R.id.tv_second_device_name;
      TextView tvSecondDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_second_device_port;
      TextView tvSecondDevicePort = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDevicePort == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_instructions;
      TextView tvStopCarInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCarInstructions == null) {
        break missingId;
      }

      id = R.id.tv_support_invoicing_tag;
      TextView tvSupportInvoicingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportInvoicingTag == null) {
        break missingId;
      }

      // Second NoPaddingTextView lookup; like tv_add_car_title, a plain TextView here throws
      // ClassCastException on assignment.
      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only by absence, never by class.
      id = R.id.v_month_card_line;
      View vMonthCardLine = ViewBindings.findChildViewById(rootView, id);
      if (vMonthCardLine == null) {
        break missingId;
      }

      // v_split_rg is also a plain View and accepts any element class in the layout.
      id = R.id.v_split_rg;
      View vSplitRg = ViewBindings.findChildViewById(rootView, id);
      if (vSplitRg == null) {
        break missingId;
      }

      // OperatorQualificationsView is required for view_qualification_module.
      id = R.id.view_qualification_module;
      OperatorQualificationsView viewQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (viewQualificationModule == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is non-null.
      id = R.id.worry_free_travel_view;
      WorryFreeTravelView worryFreeTravelView = ViewBindings.findChildViewById(rootView, id);
      if (worryFreeTravelView == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the NullPointerException
      // below. The arguments follow the constructor's parameter order one for one.
      return new ActivityConfirmPaymentCarChargeBinding((ConstraintLayout) rootView, addressTx,
          advBannerView, advFloatingMagnetView, carBg, cardDoublePortSelect, cardInvoicingTips,
          clBusinessSafeCharge, clChargeInsurance, clChargeStationTag, clChargeTipFeedBackRoot,
          clChargingPeriodRoot, clCustomTimeResultRoot, clDiscount, clDiscountContent,
          clFixedTimeResultRoot, clInsuranceDiscount, clMonthCard, clMyCarInfo, clPayType,
          clPowerModeRoot, clPriceInfo, flBelieveCharge, flBindCar, flCarInfo, flInsuranceCharge,
          flOnceInsurance, floatingBannerView, imgCarType, insuranceView, ivInsurancePayIcon,
          ivPayIcon, layoutNotSafeInsuranceCloseModuleActionView, linearBottom, linearChargingInfo,
          linearGroundLock, linearReliefCondition, linearStopCar, llSecondGunShow, paymentTabView,
          rbCustomTime, rbFixedTime, rgChargingPeriodRoot, scrollContent, textView2, textView3,
          textview2, titleBar, tvActionBind, tvAddCarCount, tvAddCarTitle, tvCarChargeName, tvCarName,
          tvCarTypeName, tvChargeInstructions, tvChargeStatus, tvChargingPeriodTip,
          tvChargingRecently, tvCustomTimeResult, tvDetectionStatus, tvDiscounts, tvDoublePortTitle,
          tvElectricCount, tvElectronicInfoPop, tvFeedBack, tvFixedTimeResult, tvGeneralStatus,
          tvInsuranceDiscounts, tvInsurancePayTypeName, tvInvoicingTips, tvMonthcardPrice, tvName,
          tvOrderlyCharge, tvPay, tvPayTypeName, tvPaymentHintText, tvPowerModeTitle, tvPowerModeType,
          tvPowerTypeTip, tvRechargeStateTip, tvReliefCondition, tvSecondDeviceName,
          tvSecondDevicePort, tvStopCarInstructions, tvSupportInvoicingTag, tvTitle, tvUseStatus,
          vMonthCardLine, vSplitRg, viewQualificationModule, worryFreeTravelView);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into a
    // readable name of the form package:type/entry, for example one ending in id/cl_discount when
    // cl_discount was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast while binding instead of leaving a null in a field declared @NonNull. The message
    // is the fixed prefix followed by the resource name, so it names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
