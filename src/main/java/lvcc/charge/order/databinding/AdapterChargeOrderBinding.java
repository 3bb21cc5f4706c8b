/*
 * Binds one charge-order row, the largest of these layouts, holding thirty views in all. inflate
 * expands adapter_charge_order and passes the tree to bind. bind looks up twenty-nine children by
 * id in a fixed order, casting each to its declared type. It then builds the binding only when
 * every one is present, or throws naming the first absent id. Six of the children are typed as the
 * framework's NoPaddingTextView, so the layout must use that class, or a subclass, for those ids.
 * The fields are final, so a binding stays tied to the tree it was bound to.
 */
package lvcc.charge.order.databinding;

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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.order.R;

/**
 * Every field is final and public. Instances from bind have no null fields, because a missing
 * child aborts bind before the constructor runs.
 */
public final class AdapterChargeOrderBinding implements ViewBinding {
  /**
   * The row's own root, the object getRoot returns; the ConstraintLayouts below are children of
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, so the view with id cl_charge_report must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clChargeReport;

  @NonNull
  public final ImageView ivChargeDeviceType;

  @NonNull
  public final ImageView ivOrderAd;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final LinearLayout llOrderInfoItem;

  /**
   * A ConstraintLayout found among the descendants of rootView; it is distinct from rootView and
   * is not what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llOrderItemRoot;

  @NonNull
  public final LinearLayout payTypeLayout;

  /**
   * NoPaddingTextView is a narrower type than TextView. The lookup for tv_charge_battery_title
   * casts to it, and so do the lookups for the five other fields of this type: tvChargePayAmount,
   * tvChargeRealBattery, tvChargeRealTime, tvChargeTimeTitle and tvPayPriceTitle.
   */
  @NonNull
  public final NoPaddingTextView tvChargeBatteryTitle;

  @NonNull
  public final TextView tvChargeDeviceName;

  @NonNull
  public final TextView tvChargeGunBack;

  @NonNull
  public final TextView tvChargeGunNo;

  @NonNull
  public final TextView tvChargeInPeace;

  @NonNull
  public final NoPaddingTextView tvChargePayAmount;

  @NonNull
  public final TextView tvChargePayTag1;

  @NonNull
  public final TextView tvChargePayType;

  @NonNull
  public final NoPaddingTextView tvChargeRealBattery;

  @NonNull
  public final NoPaddingTextView tvChargeRealTime;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final NoPaddingTextView tvChargeTimeTitle;

  @NonNull
  public final TextView tvNoWorriesChargeTab;

  @NonNull
  public final NoPaddingTextView tvPayPriceTitle;

  @NonNull
  public final TextView tvReportLook;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvStopCharge;

  @NonNull
  public final TextView tvTimeoutOccupyDetail;

  @NonNull
  public final TextView tvToChargeDetail;

  /**
   * Stores all thirty references positionally without checks. Fourteen parameters are TextView and
   * six are NoPaddingTextView, so swapping two arguments of the same type compiles silently.
   * Direct callers must follow this order exactly.
   */
  public AdapterChargeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChargeReport, @NonNull ImageView ivChargeDeviceType,
      @NonNull ImageView ivOrderAd, @NonNull LinearLayout linearCenter,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull LinearLayout llOrderInfoItem, @NonNull ConstraintLayout llOrderItemRoot,
      @NonNull LinearLayout payTypeLayout, @NonNull NoPaddingTextView tvChargeBatteryTitle,
      @NonNull TextView tvChargeDeviceName, @NonNull TextView tvChargeGunBack,
      @NonNull TextView tvChargeGunNo, @NonNull TextView tvChargeInPeace,
      @NonNull NoPaddingTextView tvChargePayAmount, @NonNull TextView tvChargePayTag1,
      @NonNull TextView tvChargePayType, @NonNull NoPaddingTextView tvChargeRealBattery,
      @NonNull NoPaddingTextView tvChargeRealTime, @NonNull TextView tvChargeStatus,
      @NonNull TextView tvChargeTime, @NonNull NoPaddingTextView tvChargeTimeTitle,
      @NonNull TextView tvNoWorriesChargeTab, @NonNull NoPaddingTextView tvPayPriceTitle,
      @NonNull TextView tvReportLook, @NonNull TextView tvReportTitle,
      @NonNull TextView tvStopCharge, @NonNull TextView tvTimeoutOccupyDetail,
      @NonNull TextView tvToChargeDetail) {
    this.rootView = rootView;
    this.clChargeReport = clChargeReport;
    this.ivChargeDeviceType = ivChargeDeviceType;
    this.ivOrderAd = ivOrderAd;
    this.linearCenter = linearCenter;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.llOrderInfoItem = llOrderInfoItem;
    this.llOrderItemRoot = llOrderItemRoot;
    this.payTypeLayout = payTypeLayout;
    this.tvChargeBatteryTitle = tvChargeBatteryTitle;
    this.tvChargeDeviceName = tvChargeDeviceName;
    this.tvChargeGunBack = tvChargeGunBack;
    this.tvChargeGunNo = tvChargeGunNo;
    this.tvChargeInPeace = tvChargeInPeace;
    this.tvChargePayAmount = tvChargePayAmount;
    this.tvChargePayTag1 = tvChargePayTag1;
    this.tvChargePayType = tvChargePayType;
    this.tvChargeRealBattery = tvChargeRealBattery;
    this.tvChargeRealTime = tvChargeRealTime;
    this.tvChargeStatus = tvChargeStatus;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTimeTitle = tvChargeTimeTitle;
    this.tvNoWorriesChargeTab = tvNoWorriesChargeTab;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvReportLook = tvReportLook;
    this.tvReportTitle = tvReportTitle;
    this.tvStopCharge = tvStopCharge;
    this.tvTimeoutOccupyDetail = tvTimeoutOccupyDetail;
    this.tvToChargeDetail = tvToChargeDetail;
  }

  /**
   * Returns the stored LinearLayout, narrowing the View return type of the interface so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater. parent still provides layout params for the
    // root's size attributes, but the row is not yet added.
    View root = inflater.inflate(R.layout.adapter_charge_order, parent, false);
    // Adds the row only when asked. This dereferences parent, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeOrderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can still read the last id tried.
    int id;
    // Each lookup either continues or breaks out of this block. A normal exit happens only through
    // the return at its end, so falling past the block always means some id was missing.
    missingId: {
      id = R.id.cl_charge_report;
      // findChildViewById searches rootView's children and casts the match to ConstraintLayout. A
      // view with this id of another class throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout clChargeReport = ViewBindings.findChildViewById(rootView, id);
      if (clChargeReport == null) {
        break missingId;
      }

      id = R.id.iv_charge_device_type;
      ImageView ivChargeDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_order_ad;
      ImageView ivOrderAd = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAd == null) {
        break missingId;
      }

      id = R.id.linear_center;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.ll_order_info_item;
      LinearLayout llOrderInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfoItem == null) {
        break missingId;
      }

      id = R.id.ll_order_item_root;
      ConstraintLayout llOrderItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItemRoot == null) {
        break missingId;
      }

      // Looked up by the id payTypeLayout as it is spelled in the layout; renaming that id in the
      // layout breaks this lookup.
      id = R.id.payTypeLayout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_battery_title;
      // This cast to NoPaddingTextView rejects a plain TextView with this id via
      // ClassCastException.
      NoPaddingTextView tvChargeBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_device_name;
      TextView tvChargeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_charge_gun_back;
      TextView tvChargeGunBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeGunBack == null) {
        break missingId;
      }

      id = R.id.tv_charge_gun_no;
      TextView tvChargeGunNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeGunNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_in_peace;
      TextView tvChargeInPeace = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInPeace == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_amount;
      NoPaddingTextView tvChargePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePayAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_tag_1;
      TextView tvChargePayTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePayTag1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_type;
      TextView tvChargePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePayType == null) {
        break missingId;
      }

      id = R.id.tv_charge_real_battery;
      NoPaddingTextView tvChargeRealBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRealBattery == null) {
        break missingId;
      }

      id = R.id.tv_charge_real_time;
      NoPaddingTextView tvChargeRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRealTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_title;
      NoPaddingTextView tvChargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_worries_charge_tab;
      TextView tvNoWorriesChargeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorriesChargeTab == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      NoPaddingTextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_look;
      TextView tvReportLook = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLook == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_charge;
      TextView tvStopCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCharge == null) {
        break missingId;
      }

      id = R.id.tv_timeout_occupy_detail;
      TextView tvTimeoutOccupyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutOccupyDetail == null) {
        break missingId;
      }

      id = R.id.tv_to_charge_detail;
      // Last of the twenty-nine lookups; reaching past this check means every child was found.
      TextView tvToChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToChargeDetail == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout. The arguments follow the constructor's
      // parameter order one for one, and a mismatch between same-typed views would bind the wrong
      // widget without error.
      return new AdapterChargeOrderBinding((LinearLayout) rootView, clChargeReport,
          ivChargeDeviceType, ivOrderAd, linearCenter, linearLeft, linearRight, llOrderInfoItem,
          llOrderItemRoot, payTypeLayout, tvChargeBatteryTitle, tvChargeDeviceName, tvChargeGunBack,
          tvChargeGunNo, tvChargeInPeace, tvChargePayAmount, tvChargePayTag1, tvChargePayType,
          tvChargeRealBattery, tvChargeRealTime, tvChargeStatus, tvChargeTime, tvChargeTimeTitle,
          tvNoWorriesChargeTab, tvPayPriceTitle, tvReportLook, tvReportTitle, tvStopCharge,
          tvTimeoutOccupyDetail, tvToChargeDetail);
    }
    // Reached only via a break. Example: if iv_order_ad and tv_stop_charge are both absent, the
    // third lookup breaks first. id holds R.id.iv_order_ad, so the message ends in id/iv_order_ad
    // and tv_stop_charge is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
