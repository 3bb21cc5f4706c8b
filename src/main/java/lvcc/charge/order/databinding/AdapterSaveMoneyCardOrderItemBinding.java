/*
 * Gives typed access to the views of the adapter_save_money_card_order_item layout: a card, the
 * order amount row, card name, order time, pay state and pay type texts, three action texts and a
 * divider. inflate creates the tree and passes it to bind, or bind can be called on an existing
 * tree. bind looks up the eleven children by id in a fixed order and constructs the binding only
 * when every one is found. It throws on the first absent id. All references are final, so the
 * binding stays tied to a single tree.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lvcc.charge.order.R;

public final class AdapterSaveMoneyCardOrderItemBinding implements ViewBinding {
  /**
   * This is the layout's top view, which bind casts to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is found by id card_confirm_charge_car_info. The view under that id must be a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView chargeCarInfoCard;

  /**
   * This field is found by ll_order_amount. The amount text itself is a separate view,
   * orderAmount, found by tv_order_amount.
   */
  @NonNull
  public final LinearLayout orderAmountLayout;

  /**
   * afterSaleButton, lookDetail and refundDetailButton are typed as TextView, from
   * tv_after_sale_button, tv_look_detail and tv_refund_detail_button. Callers get TextView members
   * only, without a cast.
   */
  @NonNull
  public final TextView afterSaleButton;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderTimeValue;

  @NonNull
  public final TextView payStateText;

  @NonNull
  public final TextView payTypeValue;

  @NonNull
  public final TextView refundDetailButton;

  /**
   * This field is typed as plain View, from v_divider, so bind accepts a view of any class under
   * that id.
   */
  @NonNull
  public final View dividerView;

  /**
   * The constructor only stores the twelve references. It does not check them against the
   * annotations; bind supplies views it has already checked for null.
   */
  public AdapterSaveMoneyCardOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView chargeCarInfoCard, @NonNull LinearLayout orderAmountLayout,
      @NonNull TextView afterSaleButton, @NonNull TextView cardName, @NonNull TextView lookDetail,
      @NonNull TextView orderAmount, @NonNull TextView orderTimeValue,
      @NonNull TextView payStateText, @NonNull TextView payTypeValue,
      @NonNull TextView refundDetailButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.chargeCarInfoCard = chargeCarInfoCard;
    this.orderAmountLayout = orderAmountLayout;
    this.afterSaleButton = afterSaleButton;
    this.cardName = cardName;
    this.lookDetail = lookDetail;
    this.orderAmount = orderAmount;
    this.orderTimeValue = orderTimeValue;
    this.payStateText = payStateText;
    this.payTypeValue = payTypeValue;
    this.refundDetailButton = refundDetailButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout.
    return rootView;
  }

  @NonNull
  public static AdapterSaveMoneyCardOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it is used only to build layout params. Any
    // attachment follows on the next lines.
    View root = inflater.inflate(R.layout.adapter_save_money_card_order_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveMoneyCardOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves id at the lookup that failed. For example, if tv_card_name, the fourth
    // lookup, is absent, the three earlier views were found and the seven later ids are never
    // searched.
    missingId: {
      id = R.id.card_confirm_charge_car_info;
      // The lookup searches beneath rootView only. A view of another class under this id throws
      // ClassCastException at this assignment.
      MaterialCardView chargeCarInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeCarInfoCard == null) {
        break missingId;
      }

      id = R.id.ll_order_amount;
      LinearLayout orderAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_button;
      TextView afterSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleButton == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_time_value;
      TextView orderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_state_text;
      TextView payStateText = ViewBindings.findChildViewById(rootView, id);
      if (payStateText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_value;
      TextView payTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (payTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_detail_button;
      TextView refundDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailButton == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a FrameLayout, even after
      // every child was found.
      return new AdapterSaveMoneyCardOrderItemBinding((FrameLayout) rootView, chargeCarInfoCard,
          orderAmountLayout, afterSaleButton, cardName, lookDetail, orderAmount, orderTimeValue,
          payStateText, payTypeValue, refundDetailButton, dividerView);
    }
    // getResourceName reports the failed id in package:type/entry form. The binding is never
    // returned partly filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
