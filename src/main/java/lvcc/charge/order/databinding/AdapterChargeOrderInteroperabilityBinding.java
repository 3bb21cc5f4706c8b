/*
 * Gives typed access to the 24 child views of the adapter_charge_order_interoperability layout.
 * These cover device name, gun number, status, times, battery, payment, the charge report area, an
 * image and the stop and detail actions. inflate creates the tree from the layout and hands it to
 * bind, and bind can also be called on a tree that is already inflated. bind resolves each child
 * by id in a fixed order and builds the binding only when all are present; otherwise it throws,
 * naming the first absent id. All fields are final and stay tied to that one tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.order.R;

public final class AdapterChargeOrderInteroperabilityBinding implements ViewBinding {
  /**
   * This is the top view of the layout, cast to LinearLayout in bind. It is separate from
   * orderItemRootLayout, which is a ConstraintLayout child found by id ll_order_item_root.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is found by id cl_charge_report. reportTitle and reportLook are looked up on their
   * own, by tv_report_title and tv_report_look.
   */
  @NonNull
  public final ConstraintLayout chargeReportLayout;

  /**
   * This field is found by id iv_order_ad.
   */
  @NonNull
  public final ImageView orderAdImage;

  /**
   * centerLayout, leftLayout and rightLayout come from linear_center, linear_left and
   * linear_right, in that order.
   */
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * This field is found by id ll_order_info_item. payTypeLayout below uses the camel-case id
   * payTypeLayout, unlike the underscored ids around it.
   */
  @NonNull
  public final LinearLayout orderInfoItemLayout;

  @NonNull
  public final ConstraintLayout orderItemRootLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  /**
   * The view under tv_charge_battery_title must be a NoPaddingTextView, as must those under
   * tv_charge_pay_amount, tv_charge_real_battery, tv_charge_real_time, tv_charge_time_title and
   * tv_pay_price_title. bind assigns each lookup to that type.
   */
  @NonNull
  public final NoPaddingTextView chargeBatteryTitle;

  /**
   * The view under tv_charge_device_name only needs to be a TextView. chargeGunNo, chargePayType,
   * chargeStatus and chargeTime likewise come from the tv_charge_ ids matching their names.
   */
  @NonNull
  public final TextView chargeDeviceName;

  @NonNull
  public final TextView chargeGunNo;

  @NonNull
  public final NoPaddingTextView chargePayAmount;

  @NonNull
  public final TextView chargePayType;

  @NonNull
  public final NoPaddingTextView chargeRealBattery;

  @NonNull
  public final NoPaddingTextView chargeRealTime;

  @NonNull
  public final TextView chargeStatus;

  @NonNull
  public final TextView chargeTime;

  @NonNull
  public final NoPaddingTextView chargeTimeTitle;

  @NonNull
  public final NoPaddingTextView payPriceTitle;

  @NonNull
  public final TextView reportLook;

  @NonNull
  public final TextView reportTitle;

  /**
   * This field is typed as a CardView, although its id is tv_stop_charge. The view under that id
   * must be a CardView for bind to get past this lookup.
   */
  @NonNull
  public final CardView stopChargeCard;

  /**
   * This field is found by tv_timeout_occupy_detail. toChargeDetail is found by
   * tv_to_charge_detail.
   */
  @NonNull
  public final TextView timeoutOccupyDetail;

  @NonNull
  public final TextView toChargeDetail;

  /**
   * The constructor stores the 25 references exactly as given, in parameter order, without
   * checking them. Passing arguments in the wrong order would compile whenever the types match, so
   * bind is the path that keeps each field paired with its id.
   */
  public AdapterChargeOrderInteroperabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chargeReportLayout, @NonNull ImageView orderAdImage,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout orderInfoItemLayout,
      @NonNull ConstraintLayout orderItemRootLayout, @NonNull LinearLayout payTypeLayout,
      @NonNull NoPaddingTextView chargeBatteryTitle, @NonNull TextView chargeDeviceName,
      @NonNull TextView chargeGunNo, @NonNull NoPaddingTextView chargePayAmount,
      @NonNull TextView chargePayType, @NonNull NoPaddingTextView chargeRealBattery,
      @NonNull NoPaddingTextView chargeRealTime, @NonNull TextView chargeStatus,
      @NonNull TextView chargeTime, @NonNull NoPaddingTextView chargeTimeTitle,
      @NonNull NoPaddingTextView payPriceTitle, @NonNull TextView reportLook,
      @NonNull TextView reportTitle, @NonNull CardView stopChargeCard,
      @NonNull TextView timeoutOccupyDetail, @NonNull TextView toChargeDetail) {
    this.rootView = rootView;
    this.chargeReportLayout = chargeReportLayout;
    this.orderAdImage = orderAdImage;
    this.centerLayout = centerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.orderInfoItemLayout = orderInfoItemLayout;
    this.orderItemRootLayout = orderItemRootLayout;
    this.payTypeLayout = payTypeLayout;
    this.chargeBatteryTitle = chargeBatteryTitle;
    this.chargeDeviceName = chargeDeviceName;
    this.chargeGunNo = chargeGunNo;
    this.chargePayAmount = chargePayAmount;
    this.chargePayType = chargePayType;
    this.chargeRealBattery = chargeRealBattery;
    this.chargeRealTime = chargeRealTime;
    this.chargeStatus = chargeStatus;
    this.chargeTime = chargeTime;
    this.chargeTimeTitle = chargeTimeTitle;
    this.payPriceTitle = payPriceTitle;
    this.reportLook = reportLook;
    this.reportTitle = reportTitle;
    this.stopChargeCard = stopChargeCard;
    this.timeoutOccupyDetail = timeoutOccupyDetail;
    this.toChargeDetail = toChargeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout for callers.
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so callers always state the parent and whether to
   * attach. Passing the parent with attach false still lets the root get layout params suited to
   * that parent.
   */
  @NonNull
  public static AdapterChargeOrderInteroperabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attachment, if requested, happens
    // through addView on the next lines.
    View root = inflater.inflate(R.layout.adapter_charge_order_interoperability, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeOrderInteroperabilityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup for the message after the block. For example, if
    // payTypeLayout (the eighth lookup) is absent, the seven earlier views were found and the
    // sixteen later ids are never searched.
    missingId: {
      id = R.id.cl_charge_report;
      // findChildViewById searches below rootView only. A view of the wrong class under an id
      // fails at that assignment with ClassCastException, not through the missing-id path.
      ConstraintLayout chargeReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeReportLayout == null) {
        break missingId;
      }

      id = R.id.iv_order_ad;
      ImageView orderAdImage = ViewBindings.findChildViewById(rootView, id);
      if (orderAdImage == null) {
        break missingId;
      }

      id = R.id.linear_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_info_item;
      LinearLayout orderInfoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_item_root;
      ConstraintLayout orderItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemRootLayout == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_battery_title;
      NoPaddingTextView chargeBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_device_name;
      TextView chargeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (chargeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_charge_gun_no;
      TextView chargeGunNo = ViewBindings.findChildViewById(rootView, id);
      if (chargeGunNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_amount;
      NoPaddingTextView chargePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargePayAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_type;
      TextView chargePayType = ViewBindings.findChildViewById(rootView, id);
      if (chargePayType == null) {
        break missingId;
      }

      id = R.id.tv_charge_real_battery;
      NoPaddingTextView chargeRealBattery = ViewBindings.findChildViewById(rootView, id);
      if (chargeRealBattery == null) {
        break missingId;
      }

      id = R.id.tv_charge_real_time;
      NoPaddingTextView chargeRealTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeRealTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView chargeTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_title;
      NoPaddingTextView chargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      NoPaddingTextView payPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_look;
      TextView reportLook = ViewBindings.findChildViewById(rootView, id);
      if (reportLook == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_charge;
      // A view that exists under tv_stop_charge but is not a CardView throws ClassCastException
      // here.
      CardView stopChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (stopChargeCard == null) {
        break missingId;
      }

      id = R.id.tv_timeout_occupy_detail;
      TextView timeoutOccupyDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOccupyDetail == null) {
        break missingId;
      }

      id = R.id.tv_to_charge_detail;
      TextView toChargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (toChargeDetail == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. It runs only after all 24
      // children were found.
      return new AdapterChargeOrderInteroperabilityBinding((LinearLayout) rootView, chargeReportLayout,
          orderAdImage, centerLayout, leftLayout, rightLayout, orderInfoItemLayout,
          orderItemRootLayout, payTypeLayout, chargeBatteryTitle, chargeDeviceName, chargeGunNo,
          chargePayAmount, chargePayType, chargeRealBattery, chargeRealTime, chargeStatus,
          chargeTime, chargeTimeTitle, payPriceTitle, reportLook, reportTitle, stopChargeCard,
          timeoutOccupyDetail, toChargeDetail);
    }
    // id still holds the first lookup that came back null. getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
