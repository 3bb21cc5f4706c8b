/*
 * Binds the views of the activity_car_station_detail layout to final typed fields so an activity
 * can reach them without repeated lookups. Either inflate overload inflates the layout and passes
 * its root to bind, and bind can also be called directly on a root that was inflated elsewhere.
 * bind resolves each required id in a fixed order and stops at the first one that yields no view,
 * turning that id into a resource name for a NullPointerException. Only after every lookup
 * succeeds does it call the private constructor, so no binding it returns holds a null view
 * reference.
 */
package lvcc.charge.chargedetail.databinding;

import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import lvcc.charge.cloud.chargepile.view.CarOperatorQualificationsView;
import lvcc.charge.chargedetail.view.CarStationTabMenu;
import lvcc.charge.cloud.chargepile.view.ChargeGiftDiscountView;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import lvcc.charge.cloud.chargepile.view.PeripheralServiceView;
import lvcc.charge.cloud.common.view.flowview.TagFlowLayout;
import android.widget.TextView;
import lvcc.charge.cloud.common.view.TitleBar;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds only references, each assigned once and never reassigned, so one instance stays tied to
 * the single view tree it was bound from; binding another tree means calling bind or inflate
 * again.
 */
public final class ActivityCarStationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is FrameLayout because bind casts
   * the root to that class before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, set only by the constructor from a lookup that bind has already
   * checked against null, so callers can use it without their own null check.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView tvBusinessHour;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvChargingRecently;

  /**
   * Declared as plain View, so any view class under the v_charging_recently_line id passes bind,
   * but callers get only View methods without casting.
   */
  @NonNull
  public final View vChargingRecentlyLine;

  @NonNull
  public final LinearLayout cardInvoicingTips;

  @NonNull
  public final TextView tvInvoicingTips;

  @NonNull
  public final LinearLayout clStationAddress;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvChargeDistance;

  @NonNull
  public final LinearLayout linearFastCarge;

  @NonNull
  public final TextView tvQuickFree;

  @NonNull
  public final TextView tvQuickAll;

  @NonNull
  public final LinearLayout linearSlowCharge;

  @NonNull
  public final TextView tvSlowFree;

  @NonNull
  public final TextView tvSlowAll;

  @NonNull
  public final LinearLayout cardParkingFeesType;

  @NonNull
  public final TextView tvParkingFeesQuick;

  @NonNull
  public final TextView tvParkingFeesSlow;

  @NonNull
  public final ImageView imgParkingFees;

  @NonNull
  public final TextView tvStopCarExpenseContent;

  @NonNull
  public final TextView tvFreeCondition;

  @NonNull
  public final LinearLayout linearChargeCard;

  @NonNull
  public final TextView tvChargeCardDesc;

  @NonNull
  public final LinearLayout linearBindCar;

  @NonNull
  public final LinearLayout linearGroundLock;

  /**
   * Typed ChargeGiftDiscountView; the view under wash_discount_layout must be of that class, or
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ChargeGiftDiscountView washDiscountLayout;

  @NonNull
  public final CarOperatorQualificationsView stationQualificationView;

  @NonNull
  public final PeripheralServiceView viewPeripheralService;

  @NonNull
  public final CarStationTabMenu stationTabMenu;

  @NonNull
  public final TextView tvOperateGuide;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final LinearLayout llCarVipBottomBanner;

  @NonNull
  public final ImageView imgCarVipBanner;

  @NonNull
  public final ImageView imgCarVipSaveQa;

  @NonNull
  public final ImageView imgCarVipSaveOpen;

  @NonNull
  public final FloatingMagnetView floatingGoEvaluateView;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance.
   * Arguments are positional and many share a type, such as TextView, so swapping two in the new
   * call at the end of bind would still compile and silently bind the wrong views; the two lists
   * must be kept in the same order.
   */
  private ActivityCarStationDetailBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout contentLayout, @NonNull TextView tvStationName, @NonNull TextView labelTextView, @NonNull TextView tvBusinessHour, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvChargingRecently, @NonNull View vChargingRecentlyLine, @NonNull LinearLayout cardInvoicingTips, @NonNull TextView tvInvoicingTips, @NonNull LinearLayout clStationAddress, @NonNull TextView tvStationAddress, @NonNull TextView tvChargeDistance, @NonNull LinearLayout linearFastCarge, @NonNull TextView tvQuickFree, @NonNull TextView tvQuickAll, @NonNull LinearLayout linearSlowCharge, @NonNull TextView tvSlowFree, @NonNull TextView tvSlowAll, @NonNull LinearLayout cardParkingFeesType, @NonNull TextView tvParkingFeesQuick, @NonNull TextView tvParkingFeesSlow, @NonNull ImageView imgParkingFees, @NonNull TextView tvStopCarExpenseContent, @NonNull TextView tvFreeCondition, @NonNull LinearLayout linearChargeCard, @NonNull TextView tvChargeCardDesc, @NonNull LinearLayout linearBindCar, @NonNull LinearLayout linearGroundLock, @NonNull ChargeGiftDiscountView washDiscountLayout, @NonNull CarOperatorQualificationsView stationQualificationView, @NonNull PeripheralServiceView viewPeripheralService, @NonNull CarStationTabMenu stationTabMenu, @NonNull TextView tvOperateGuide, @NonNull TextView tvScanCode, @NonNull LinearLayout llCarVipBottomBanner, @NonNull ImageView imgCarVipBanner, @NonNull ImageView imgCarVipSaveQa, @NonNull ImageView imgCarVipSaveOpen, @NonNull FloatingMagnetView floatingGoEvaluateView) {
    // Plain field copies with no validation; non-null values are guaranteed by bind, not here.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.nestedScrollView = nestedScrollView;
    this.contentLayout = contentLayout;
    this.tvStationName = tvStationName;
    this.labelTextView = labelTextView;
    this.tvBusinessHour = tvBusinessHour;
    this.tagFlowLayout = tagFlowLayout;
    this.tvChargingRecently = tvChargingRecently;
    this.vChargingRecentlyLine = vChargingRecentlyLine;
    this.cardInvoicingTips = cardInvoicingTips;
    this.tvInvoicingTips = tvInvoicingTips;
    this.clStationAddress = clStationAddress;
    this.tvStationAddress = tvStationAddress;
    this.tvChargeDistance = tvChargeDistance;
    this.linearFastCarge = linearFastCarge;
    this.tvQuickFree = tvQuickFree;
    this.tvQuickAll = tvQuickAll;
    this.linearSlowCharge = linearSlowCharge;
    this.tvSlowFree = tvSlowFree;
    this.tvSlowAll = tvSlowAll;
    this.cardParkingFeesType = cardParkingFeesType;
    this.tvParkingFeesQuick = tvParkingFeesQuick;
    this.tvParkingFeesSlow = tvParkingFeesSlow;
    this.imgParkingFees = imgParkingFees;
    this.tvStopCarExpenseContent = tvStopCarExpenseContent;
    this.tvFreeCondition = tvFreeCondition;
    this.linearChargeCard = linearChargeCard;
    this.tvChargeCardDesc = tvChargeCardDesc;
    this.linearBindCar = linearBindCar;
    this.linearGroundLock = linearGroundLock;
    this.washDiscountLayout = washDiscountLayout;
    this.stationQualificationView = stationQualificationView;
    this.viewPeripheralService = viewPeripheralService;
    this.stationTabMenu = stationTabMenu;
    this.tvOperateGuide = tvOperateGuide;
    this.tvScanCode = tvScanCode;
    this.llCarVipBottomBanner = llCarVipBottomBanner;
    this.imgCarVipBanner = imgCarVipBanner;
    this.imgCarVipSaveQa = imgCarVipSaveQa;
    this.imgCarVipSaveOpen = imgCarVipSaveOpen;
    this.floatingGoEvaluateView = floatingGoEvaluateView;
  }

  /**
   * Returns the same root object that was passed to bind, which inflate also adds to a parent when
   * asked; the narrowed FrameLayout type saves callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller has to place getRoot() into a window or view tree itself.
   */
  @NonNull
  public static ActivityCarStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; with
   * false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityCarStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with a non-null parent the root still gets layout
    // params generated by that parent, while attaching is done separately below so that inflate
    // returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_car_station_detail, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout; every id is searched for among the views
   * under it, and a view that is missing or of the wrong class ends the call with an exception
   * instead of a partial binding.
   */
  @NonNull
  public static ActivityCarStationDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // The success path returns from inside this block; any break skips that return and falls
    // through to the error lines after it.
    missingId: {
      // Each step assigns id before looking it up, so the order of steps decides which id is
      // reported. Example: if title_bar is found but nested_scroll_view is not, the break leaves
      // id equal to R.id.nested_scroll_view and the exception names that entry, even when later
      // ids are missing too.
      id = R.id.title_bar;
      // findChildViewById is generic, so the assignment to TitleBar casts the result; a view with
      // this id but another class throws ClassCastException here rather than reaching the
      // NullPointerException below.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.tv_business_hour;
      TextView tvBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHour == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_charging_recently;
      TextView tvChargingRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingRecently == null) {
        break missingId;
      }

      id = R.id.v_charging_recently_line;
      View vChargingRecentlyLine = ViewBindings.findChildViewById(rootView, id);
      if (vChargingRecentlyLine == null) {
        break missingId;
      }

      id = R.id.card_invoicing_tips;
      LinearLayout cardInvoicingTips = ViewBindings.findChildViewById(rootView, id);
      if (cardInvoicingTips == null) {
        break missingId;
      }

      id = R.id.tv_invoicing_tips;
      TextView tvInvoicingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicingTips == null) {
        break missingId;
      }

      id = R.id.cl_station_address;
      LinearLayout clStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (clStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_distance;
      TextView tvChargeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDistance == null) {
        break missingId;
      }

      id = R.id.linear_fast_carge;
      LinearLayout linearFastCarge = ViewBindings.findChildViewById(rootView, id);
      if (linearFastCarge == null) {
        break missingId;
      }

      id = R.id.tv_quick_free;
      TextView tvQuickFree = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFree == null) {
        break missingId;
      }

      id = R.id.tv_quick_all;
      TextView tvQuickAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAll == null) {
        break missingId;
      }

      id = R.id.linear_slow_charge;
      LinearLayout linearSlowCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearSlowCharge == null) {
        break missingId;
      }

      id = R.id.tv_slow_free;
      TextView tvSlowFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowFree == null) {
        break missingId;
      }

      id = R.id.tv_slow_all;
      TextView tvSlowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowAll == null) {
        break missingId;
      }

      id = R.id.card_parking_fees_type;
      LinearLayout cardParkingFeesType = ViewBindings.findChildViewById(rootView, id);
      if (cardParkingFeesType == null) {
        break missingId;
      }

      id = R.id.tv_parking_fees_quick;
      TextView tvParkingFeesQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFeesQuick == null) {
        break missingId;
      }

      id = R.id.tv_parking_fees_slow;
      TextView tvParkingFeesSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFeesSlow == null) {
        break missingId;
      }

      id = R.id.img_parking_fees;
      ImageView imgParkingFees = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingFees == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_expense_content;
      TextView tvStopCarExpenseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCarExpenseContent == null) {
        break missingId;
      }

      id = R.id.tv_free_condition;
      TextView tvFreeCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCondition == null) {
        break missingId;
      }

      id = R.id.linear_charge_card;
      LinearLayout linearChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (linearChargeCard == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_desc;
      TextView tvChargeCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardDesc == null) {
        break missingId;
      }

      id = R.id.linear_bind_car;
      LinearLayout linearBindCar = ViewBindings.findChildViewById(rootView, id);
      if (linearBindCar == null) {
        break missingId;
      }

      id = R.id.linear_ground_lock;
      LinearLayout linearGroundLock = ViewBindings.findChildViewById(rootView, id);
      if (linearGroundLock == null) {
        break missingId;
      }

      id = R.id.wash_discount_layout;
      ChargeGiftDiscountView washDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (washDiscountLayout == null) {
        break missingId;
      }

      id = R.id.station_qualification_view;
      CarOperatorQualificationsView stationQualificationView = ViewBindings.findChildViewById(rootView, id);
      if (stationQualificationView == null) {
        break missingId;
      }

      id = R.id.view_peripheral_service;
      PeripheralServiceView viewPeripheralService = ViewBindings.findChildViewById(rootView, id);
      if (viewPeripheralService == null) {
        break missingId;
      }

      id = R.id.station_tab_menu;
      CarStationTabMenu stationTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (stationTabMenu == null) {
        break missingId;
      }

      id = R.id.tv_operate_guide;
      TextView tvOperateGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateGuide == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.ll_car_vip_bottom_banner;
      LinearLayout llCarVipBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCarVipBottomBanner == null) {
        break missingId;
      }

      id = R.id.img_car_vip_banner;
      ImageView imgCarVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipBanner == null) {
        break missingId;
      }

      id = R.id.img_car_vip_save_qa;
      ImageView imgCarVipSaveQa = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipSaveQa == null) {
        break missingId;
      }

      id = R.id.img_car_vip_save_open;
      ImageView imgCarVipSaveOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipSaveOpen == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required id resolved to a non-null view
      // of the expected type.
      id = R.id.floating_go_evaluate_view;
      FloatingMagnetView floatingGoEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (floatingGoEvaluateView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups succeed, so a root of another class
      // fails with ClassCastException rather than a missing-id message.
      return new ActivityCarStationDetailBinding((FrameLayout) rootView, titleBar, nestedScrollView, contentLayout, tvStationName, labelTextView, tvBusinessHour, tagFlowLayout, tvChargingRecently, vChargingRecentlyLine, cardInvoicingTips, tvInvoicingTips, clStationAddress, tvStationAddress, tvChargeDistance, linearFastCarge, tvQuickFree, tvQuickAll, linearSlowCharge, tvSlowFree, tvSlowAll, cardParkingFeesType, tvParkingFeesQuick, tvParkingFeesSlow, imgParkingFees, tvStopCarExpenseContent, tvFreeCondition, linearChargeCard, tvChargeCardDesc, linearBindCar, linearGroundLock, washDiscountLayout, stationQualificationView, viewPeripheralService, stationTabMenu, tvOperateGuide, tvScanCode, llCarVipBottomBanner, imgCarVipBanner, imgCarVipSaveQa, imgCarVipSaveOpen, floatingGoEvaluateView);
    }
    // Converts the failing integer id into its resource name so the message identifies the view;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that the view tree does not match the layout this class
    // expects; no binding object is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
