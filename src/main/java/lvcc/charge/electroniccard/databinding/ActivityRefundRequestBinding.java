/*
 * Holds direct references to the views of the refund request layout, so a screen can reach them
 * without its own lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_refund_request, or from bind, given a view tree that already exists; both
 * paths end in bind. bind finds each required child by id and passes them all to the constructor.
 * If any required view is absent, bind throws instead of returning a partial binding, and an
 * instance holds nothing beyond these final references.
 */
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
 * Every public field is final and set once in the constructor, so each keeps pointing at the same
 * view object for the life of the binding, even if the view tree is later changed.
 */
public final class ActivityRefundRequestBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received, cast to ConstraintLayout; getRoot
   * hands it out so a caller can attach it to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvActionGiveUp;

  @NonNull
  public final TextView tvCardFace;

  @NonNull
  public final TextView tvCardFaceValue;

  @NonNull
  public final TextView tvConfirmPrice;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final EditText etContactInformationInput;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvGivePrice;

  @NonNull
  public final TextView tvGivePriceTip;

  @NonNull
  public final TextView tvGivePriceValue;

  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final LinearLayout llSelectRefundTypeRoot;

  @NonNull
  public final TextView tvNameOfPayee;

  @NonNull
  public final EditText etNameOfPayeeInput;

  @NonNull
  public final TextView tvRefundAddress;

  @NonNull
  public final ConstraintLayout clRefundAddress;

  @NonNull
  public final TextView tvRefundAddressValue;

  @NonNull
  public final EditText etRefundAccountInput;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceValue;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonValue;

  @NonNull
  public final TextView tvSelectRefundType;

  @NonNull
  public final TextView tvSelectRefundTypeValue;

  /**
   * Typed as the custom TitleBar class, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUsedPrice;

  @NonNull
  public final TextView tvUsedPriceValue;

  /**
   * Parameters follow the alphabetical order of the id names, not the order the fields are
   * declared in, and most of them are TextView. A swapped argument would still compile and
   * silently bind the wrong view, so calls must match by position.
   */
  public ActivityRefundRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundAddress, @NonNull EditText etContactInformationInput,
      @NonNull EditText etNameOfPayeeInput, @NonNull EditText etRefundAccountInput,
      @NonNull LinearLayout llButtonRoot, @NonNull LinearLayout llSelectRefundTypeRoot,
      @NonNull TitleBar titleBar, @NonNull TextView tvActionConfirm, @NonNull TextView tvActionGiveUp,
      @NonNull TextView tvCardFace, @NonNull TextView tvCardFaceValue, @NonNull TextView tvConfirmPrice,
      @NonNull TextView tvContactInformation, @NonNull TextView tvGivePrice,
      @NonNull TextView tvGivePriceTip, @NonNull TextView tvGivePriceValue,
      @NonNull TextView tvNameOfPayee, @NonNull TextView tvRefundAddress,
      @NonNull TextView tvRefundAddressValue, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundPriceValue, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundReasonValue, @NonNull TextView tvSelectRefundType,
      @NonNull TextView tvSelectRefundTypeValue, @NonNull TextView tvUsedPrice,
      @NonNull TextView tvUsedPriceValue, @NonNull View vLine) {
    // These are plain assignments with no null checks; the @NonNull contract holds because bind
    // reaches the constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.clRefundAddress = clRefundAddress;
    this.etContactInformationInput = etContactInformationInput;
    this.etNameOfPayeeInput = etNameOfPayeeInput;
    this.etRefundAccountInput = etRefundAccountInput;
    this.llButtonRoot = llButtonRoot;
    this.llSelectRefundTypeRoot = llSelectRefundTypeRoot;
    this.titleBar = titleBar;
    this.tvActionConfirm = tvActionConfirm;
    this.tvActionGiveUp = tvActionGiveUp;
    this.tvCardFace = tvCardFace;
    this.tvCardFaceValue = tvCardFaceValue;
    this.tvConfirmPrice = tvConfirmPrice;
    this.tvContactInformation = tvContactInformation;
    this.tvGivePrice = tvGivePrice;
    this.tvGivePriceTip = tvGivePriceTip;
    this.tvGivePriceValue = tvGivePriceValue;
    this.tvNameOfPayee = tvNameOfPayee;
    this.tvRefundAddress = tvRefundAddress;
    this.tvRefundAddressValue = tvRefundAddressValue;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceValue = tvRefundPriceValue;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonValue = tvRefundReasonValue;
    this.tvSelectRefundType = tvSelectRefundType;
    this.tvSelectRefundTypeValue = tvSelectRefundTypeValue;
    this.tvUsedPrice = tvUsedPrice;
    this.tvUsedPriceValue = tvUsedPriceValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so repeated calls give the same object and never inflate
    // again.
    return rootView;
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: with null and false, the root gets no layout params from
    // a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the inflated view, and bind needs the layout's own
    // root. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_refund_request, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
    // while the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind; inflate adds no checks of its
    // own.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is all the error path after the block needs.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path with a single break;
    // the only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.cl_refund_address;
      // findChildViewById searches among the descendants of rootView, so the root view itself can
      // never satisfy one of these ids.
      ConstraintLayout clRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRefundAddress == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several views are absent, the error
      // names the first of them in that order.
      id = R.id.et_contact_information_input;
      EditText etContactInformationInput = ViewBindings.findChildViewById(rootView, id);
      if (etContactInformationInput == null) {
        break missingId;
      }

      id = R.id.et_name_of_payee_input;
      EditText etNameOfPayeeInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfPayeeInput == null) {
        break missingId;
      }

      id = R.id.et_refund_account_input;
      EditText etRefundAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etRefundAccountInput == null) {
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
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_action_give_up;
      TextView tvActionGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_card_face;
      TextView tvCardFace = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFace == null) {
        break missingId;
      }

      id = R.id.tv_card_face_value;
      TextView tvCardFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView tvConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_give_price;
      TextView tvGivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePrice == null) {
        break missingId;
      }

      // Example: if the layout had no tv_give_price_tip, every check through tv_give_price passes
      // and this one breaks. id is left as R.id.tv_give_price_tip, and the exception message ends
      // with that id's resource name.
      id = R.id.tv_give_price_tip;
      TextView tvGivePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePriceTip == null) {
        break missingId;
      }

      id = R.id.tv_give_price_value;
      TextView tvGivePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_name_of_payee;
      TextView tvNameOfPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfPayee == null) {
        break missingId;
      }

      id = R.id.tv_refund_address;
      TextView tvRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_value;
      TextView tvRefundAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_value;
      TextView tvRefundPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_value;
      TextView tvRefundReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_select_refund_type;
      TextView tvSelectRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRefundType == null) {
        break missingId;
      }

      id = R.id.tv_select_refund_type_value;
      TextView tvSelectRefundTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRefundTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_used_price;
      TextView tvUsedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPrice == null) {
        break missingId;
      }

      id = R.id.tv_used_price_value;
      TextView tvUsedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPriceValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after all the child lookups have already passed.
      return new ActivityRefundRequestBinding((ConstraintLayout) rootView, clRefundAddress,
          etContactInformationInput, etNameOfPayeeInput, etRefundAccountInput, llButtonRoot,
          llSelectRefundTypeRoot, titleBar, tvActionConfirm, tvActionGiveUp, tvCardFace, tvCardFaceValue,
          tvConfirmPrice, tvContactInformation, tvGivePrice, tvGivePriceTip, tvGivePriceValue, tvNameOfPayee,
          tvRefundAddress, tvRefundAddressValue, tvRefundPrice, tvRefundPriceValue, tvRefundReason,
          tvRefundReasonValue, tvSelectRefundType, tvSelectRefundTypeValue, tvUsedPrice, tvUsedPriceValue,
          vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with a
    // null field despite the @NonNull marks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
