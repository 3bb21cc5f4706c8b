/*
 * Binds a charging-card order record row from adapter_electronic_charging_card_order_record_item
 * to twelve typed child views plus its LinearLayout root. bind looks up the twelve IDs in field
 * order. It stops at the first absent ID and throws with its name; otherwise it returns the
 * binding. inflate only builds the tree and hands it to bind. All fields are final and set by the
 * private constructor.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_electronic_charging_card_order_record_item.xml (written by hand in the shape view binding generates). */
public final class AdapterElectronicChargingCardOrderRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvRefundTips;

  /**
   * llCardInfo and tvCardId are looked up separately; bind does not check that tvCardId sits
   * inside llCardInfo.
   */
  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final TextView tvCardId;

  /**
   * Private; bind calls it only after all twelve lookups have returned views, so every field is
   * non-null.
   */
  private AdapterElectronicChargingCardOrderRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOrderItem, @NonNull TextView tvOrderNum, @NonNull TextView tvEstateName, @NonNull TextView tvPayPrice, @NonNull TextView tvPayWay, @NonNull TextView tvPayTime, @NonNull TextView tvOrderStatus, @NonNull TextView tvAction, @NonNull TextView tvCancelRefund, @NonNull TextView tvRefundTips, @NonNull LinearLayout llCardInfo, @NonNull TextView tvCardId) {
    this.rootView = rootView;
    this.clOrderItem = clOrderItem;
    this.tvOrderNum = tvOrderNum;
    this.tvEstateName = tvEstateName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayWay = tvPayWay;
    this.tvPayTime = tvPayTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvAction = tvAction;
    this.tvCancelRefund = tvCancelRefund;
    this.tvRefundTips = tvRefundTips;
    this.llCardInfo = llCardInfo;
    this.tvCardId = tvCardId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectronicChargingCardOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the row by hand, so the returned root is the row
   * itself. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AdapterElectronicChargingCardOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_electronic_charging_card_order_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree that holds these IDs, not only one built by inflate.
   */
  @NonNull
  public static AdapterElectronicChargingCardOrderRecordItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still names the failed ID.
    int id;
    missingId: {
      id = R.id.cl_order_item;
      ConstraintLayout clOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (clOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_estate_name;
      TextView tvEstateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateName == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Example: with tv_action and tv_refund_tips both absent, the seven earlier checks pass, the
      // break happens here, and only id/tv_action is reported.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      TextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      TextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      // The last lookup; passing it means all twelve views exist.
      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another class.
      return new AdapterElectronicChargingCardOrderRecordItemBinding((LinearLayout) rootView, clOrderItem, tvOrderNum, tvEstateName, tvPayPrice, tvPayWay, tvPayTime, tvOrderStatus, tvAction, tvCancelRefund, tvRefundTips, llCardInfo, tvCardId);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
