/*
 * Binds one membership-purchase row so its ten child views are reached through final fields
 * instead of repeated lookups. inflate expands adapter_charge_member_item and always passes the
 * new tree to bind. bind checks each child id in declaration order and stops at the first absent
 * one, reporting it by resource name. It builds the binding only when all ten are found.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

/**
 * Holds the row root and its ten children; instances made by bind never carry a null field.
 */
public final class AdapterChargeMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyMemberDay;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyTimeValue;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvPayStateText;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeValue;

  @NonNull
  public final TextView tvRefundAccept;

  @NonNull
  public final View vLine;

  /**
   * Assigns each argument to its field without validation. Several parameters share the TextView
   * type, so swapping two of them still compiles; callers must keep this exact order.
   */
  public AdapterChargeMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuyMemberDay, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyTimeValue, @NonNull TextView tvLookDetail,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvPayStateText,
      @NonNull TextView tvPayType, @NonNull TextView tvPayTypeValue,
      @NonNull TextView tvRefundAccept, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBuyMemberDay = tvBuyMemberDay;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTimeValue = tvBuyTimeValue;
    this.tvLookDetail = tvLookDetail;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPayStateText = tvPayStateText;
    this.tvPayType = tvPayType;
    this.tvPayTypeValue = tvPayTypeValue;
    this.tvRefundAccept = tvRefundAccept;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargeMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here only stops the inflater from attaching; parent still supplies layout
    // params for the root's size attributes.
    View root = inflater.inflate(R.layout.adapter_charge_member_item, parent, false);
    // Manual attach happens only when asked. It dereferences parent, so callers passing true must
    // pass a parent too.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeMemberItemBinding bind(@NonNull View rootView) {
    // Updated before each search so the throw below can name the id that failed.
    int id;
    missingId: {
      id = R.id.tv_buy_member_day;
      // Looks among rootView's children and casts to TextView. A matching id on a non-TextView
      // ends bind with ClassCastException instead of the missing-id exception.
      TextView tvBuyMemberDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMemberDay == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_time_value;
      TextView tvBuyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_state_text;
      TextView tvPayStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStateText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_value;
      TextView tvPayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_accept;
      TextView tvRefundAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAccept == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as View, so vLine accepts whatever view class holds v_line.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException after all ten lookups pass.
      return new AdapterChargeMemberItemBinding((ConstraintLayout) rootView, tvBuyMemberDay,
          tvBuyTime, tvBuyTimeValue, tvLookDetail, tvMemberPrice, tvPayStateText, tvPayType,
          tvPayTypeValue, tvRefundAccept, vLine);
    }
    // Only a break leads here. Example: with tv_pay_type missing, the six earlier lookups succeed.
    // id is left at R.id.tv_pay_type, so the message ends in id/tv_pay_type, and
    // tv_pay_type_value, tv_refund_accept and v_line are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
