package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;

/**
 * Holds a direct reference to every required view of R.layout.activity_refund_request. Instances
 * come only through bind or the inflate overloads, which check every view first, so no field is
 * ever null.
 */
public final class ActivityRefundRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionConfirm;

  @NonNull
  public final TextView actionGiveUp;

  @NonNull
  public final TextView cardFace;

  @NonNull
  public final TextView cardFaceValue;

  @NonNull
  public final TextView confirmPrice;

  @NonNull
  public final TextView contactInformation;

  @NonNull
  public final EditText contactInformationInput;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView givePrice;

  @NonNull
  public final TextView givePriceTip;

  @NonNull
  public final TextView givePriceValue;

  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final LinearLayout llSelectRefundTypeRoot;

  @NonNull
  public final TextView payeeName;

  @NonNull
  public final EditText payeeNameInput;

  @NonNull
  public final TextView refundAddress;

  @NonNull
  public final ConstraintLayout refundAddressLayout;

  @NonNull
  public final TextView refundAddressValue;

  @NonNull
  public final EditText refundAddressValueInput;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundPriceValue;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundReasonValue;

  @NonNull
  public final TextView selectRefundType;

  @NonNull
  public final TextView selectRefundTypeValue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView usedPrice;

  @NonNull
  public final TextView usedPriceValue;

  /**
   * Parameter order differs from field declaration order. The single call in bind passes arguments
   * by position, so any reordering here must be mirrored there. Most parameters are TextView, so a
   * mismatch would compile and silently swap views.
   */
  public ActivityRefundRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout refundAddressLayout, @NonNull EditText contactInformationInput,
      @NonNull EditText payeeNameInput, @NonNull EditText refundAddressValueInput,
      @NonNull LinearLayout llButtonRoot, @NonNull LinearLayout llSelectRefundTypeRoot,
      @NonNull TitleBar titleBar, @NonNull TextView actionConfirm, @NonNull TextView actionGiveUp,
      @NonNull TextView cardFace, @NonNull TextView cardFaceValue, @NonNull TextView confirmPrice,
      @NonNull TextView contactInformation, @NonNull TextView givePrice,
      @NonNull TextView givePriceTip, @NonNull TextView givePriceValue,
      @NonNull TextView payeeName, @NonNull TextView refundAddress,
      @NonNull TextView refundAddressValue, @NonNull TextView refundPrice,
      @NonNull TextView refundPriceValue, @NonNull TextView refundReason,
      @NonNull TextView refundReasonValue, @NonNull TextView selectRefundType,
      @NonNull TextView selectRefundTypeValue, @NonNull TextView usedPrice,
      @NonNull TextView usedPriceValue, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.refundAddressLayout = refundAddressLayout;
    this.contactInformationInput = contactInformationInput;
    this.payeeNameInput = payeeNameInput;
    this.refundAddressValueInput = refundAddressValueInput;
    this.llButtonRoot = llButtonRoot;
    this.llSelectRefundTypeRoot = llSelectRefundTypeRoot;
    this.titleBar = titleBar;
    this.actionConfirm = actionConfirm;
    this.actionGiveUp = actionGiveUp;
    this.cardFace = cardFace;
    this.cardFaceValue = cardFaceValue;
    this.confirmPrice = confirmPrice;
    this.contactInformation = contactInformation;
    this.givePrice = givePrice;
    this.givePriceTip = givePriceTip;
    this.givePriceValue = givePriceValue;
    this.payeeName = payeeName;
    this.refundAddress = refundAddress;
    this.refundAddressValue = refundAddressValue;
    this.refundPrice = refundPrice;
    this.refundPriceValue = refundPriceValue;
    this.refundReason = refundReason;
    this.refundReasonValue = refundReasonValue;
    this.selectRefundType = selectRefundType;
    this.selectRefundTypeValue = selectRefundTypeValue;
    this.usedPrice = usedPrice;
    this.usedPriceValue = usedPriceValue;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a parent and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_refund_request, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRequestBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When the block is left early, it identifies
    // the view that was absent.
    int id;
    // The first null result breaks out of this labeled block, skipping the constructor and
    // reaching the throw below. Lookups run in this fixed order, so if several views are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.cl_refund_address;
      ConstraintLayout refundAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressLayout == null) {
        break missingId;
      }

      id = R.id.et_contact_information_input;
      EditText contactInformationInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationInput == null) {
        break missingId;
      }

      id = R.id.et_name_of_payee_input;
      EditText payeeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameInput == null) {
        break missingId;
      }

      id = R.id.et_refund_account_input;
      EditText refundAddressValueInput = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressValueInput == null) {
        break missingId;
      }

      id = R.id.ll_button_root;
      LinearLayout llButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (llButtonRoot == null) {
        break missingId;
      }

      id = R.id.ll_select_refund_type_root;
      LinearLayout llSelectRefundTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRefundTypeRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_action_give_up;
      TextView actionGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (actionGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_card_face;
      TextView cardFace = ViewBindings.findChildViewById(rootView, id);
      if (cardFace == null) {
        break missingId;
      }

      id = R.id.tv_card_face_value;
      TextView cardFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (cardFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView confirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.tv_give_price;
      TextView givePrice = ViewBindings.findChildViewById(rootView, id);
      if (givePrice == null) {
        break missingId;
      }

      id = R.id.tv_give_price_tip;
      TextView givePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (givePriceTip == null) {
        break missingId;
      }

      id = R.id.tv_give_price_value;
      TextView givePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (givePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_name_of_payee;
      TextView payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.tv_refund_address;
      TextView refundAddress = ViewBindings.findChildViewById(rootView, id);
      if (refundAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_value;
      TextView refundAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_value;
      TextView refundPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_value;
      TextView refundReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_select_refund_type;
      TextView selectRefundType = ViewBindings.findChildViewById(rootView, id);
      if (selectRefundType == null) {
        break missingId;
      }

      id = R.id.tv_select_refund_type_value;
      TextView selectRefundTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (selectRefundTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_used_price;
      TextView usedPrice = ViewBindings.findChildViewById(rootView, id);
      if (usedPrice == null) {
        break missingId;
      }

      id = R.id.tv_used_price_value;
      TextView usedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (usedPriceValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after every child was found.
      return new ActivityRefundRequestBinding((ConstraintLayout) rootView, refundAddressLayout,
          contactInformationInput, payeeNameInput, refundAddressValueInput, llButtonRoot,
          llSelectRefundTypeRoot, titleBar, actionConfirm, actionGiveUp, cardFace, cardFaceValue,
          confirmPrice, contactInformation, givePrice, givePriceTip, givePriceValue, payeeName,
          refundAddress, refundAddressValue, refundPrice, refundPriceValue, refundReason,
          refundReasonValue, selectRefundType, selectRefundTypeValue, usedPrice, usedPriceValue,
          dividerLine);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // lacking v_line reports a name ending in "id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always throws instead of returning null, so callers never receive a partially
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
