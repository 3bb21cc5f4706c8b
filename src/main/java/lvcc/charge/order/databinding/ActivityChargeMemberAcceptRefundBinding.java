/*
 * Binds the views of the activity_charge_member_accept_refund layout to final, typed fields, so
 * screen code reads and writes them without id lookups. An inflate method builds the view tree and
 * passes its root to bind. bind looks up twenty-four views under that root in a fixed order and
 * builds the holder in one constructor call. If any view is absent, no holder is built and the
 * exception names the first id not found. The fields include three EditText inputs, two action
 * texts, a title bar and several label and value texts; getRoot returns the ConstraintLayout at
 * the top of the tree.
 */
package lvcc.charge.order.databinding;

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
import lvcc.charge.order.R;

public final class ActivityChargeMemberAcceptRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a LinearLayout, the type bind looks up for the cl_refund_address id, so code that uses
   * it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout clRefundAddress;

  /**
   * The three EditText fields take typed input, which callers read back through getText; the
   * TextView fields beside them are typed only for showing text.
   */
  @NonNull
  public final EditText etContactInformationInput;

  @NonNull
  public final EditText etNameOfPayeeInput;

  @NonNull
  public final EditText etRefundAccountInput;

  /**
   * llButtonRoot and llSelectRefundTypeRoot are containers, so hiding or showing one affects every
   * view inside it.
   */
  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final LinearLayout llSelectRefundTypeRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvActionGiveUp;

  /**
   * The trailing 2 comes from the id tv_can_refund_price_value2 that bind looks up; no field in
   * this class ends with 1.
   */
  @NonNull
  public final TextView tvCanRefundPriceValue2;

  @NonNull
  public final TextView tvCardFace;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvDiscountUseValue;

  @NonNull
  public final TextView tvNameOfPayee;

  @NonNull
  public final TextView tvRefundAddressTitle;

  @NonNull
  public final TextView tvRefundAddressValue;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonValue;

  @NonNull
  public final TextView tvSafeChargeUsePriceValue;

  @NonNull
  public final TextView tvSelectRefundType;

  @NonNull
  public final TextView tvSelectRefundTypeValue;

  @NonNull
  public final TextView tvSocUsePrice;

  @NonNull
  public final TextView tvSocUsePriceValue;

  @NonNull
  public final TextView tvUsedPrice;

  /**
   * Takes twenty-five values in the order bind passes them. Most of them are TextViews, so two
   * swapped arguments would still compile and only show up as text in the wrong place. Nothing is
   * checked here.
   */
  public ActivityChargeMemberAcceptRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clRefundAddress, @NonNull EditText etContactInformationInput,
      @NonNull EditText etNameOfPayeeInput, @NonNull EditText etRefundAccountInput,
      @NonNull LinearLayout llButtonRoot, @NonNull LinearLayout llSelectRefundTypeRoot,
      @NonNull TitleBar titleBar, @NonNull TextView tvActionConfirm,
      @NonNull TextView tvActionGiveUp, @NonNull TextView tvCanRefundPriceValue2,
      @NonNull TextView tvCardFace, @NonNull TextView tvContactInformation,
      @NonNull TextView tvDiscountUseValue, @NonNull TextView tvNameOfPayee,
      @NonNull TextView tvRefundAddressTitle, @NonNull TextView tvRefundAddressValue,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundReasonValue,
      @NonNull TextView tvSafeChargeUsePriceValue, @NonNull TextView tvSelectRefundType,
      @NonNull TextView tvSelectRefundTypeValue, @NonNull TextView tvSocUsePrice,
      @NonNull TextView tvSocUsePriceValue, @NonNull TextView tvUsedPrice) {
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
    this.tvCanRefundPriceValue2 = tvCanRefundPriceValue2;
    this.tvCardFace = tvCardFace;
    this.tvContactInformation = tvContactInformation;
    this.tvDiscountUseValue = tvDiscountUseValue;
    this.tvNameOfPayee = tvNameOfPayee;
    this.tvRefundAddressTitle = tvRefundAddressTitle;
    this.tvRefundAddressValue = tvRefundAddressValue;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonValue = tvRefundReasonValue;
    this.tvSafeChargeUsePriceValue = tvSafeChargeUsePriceValue;
    this.tvSelectRefundType = tvSelectRefundType;
    this.tvSelectRefundTypeValue = tvSelectRefundTypeValue;
    this.tvSocUsePrice = tvSocUsePrice;
    this.tvSocUsePriceValue = tvSocUsePriceValue;
    this.tvUsedPrice = tvUsedPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMemberAcceptRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMemberAcceptRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. The root is attached
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_member_accept_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMemberAcceptRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the throw with
    // id set to the view just sought. Lookups run in the order written, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.cl_refund_address;
      LinearLayout clRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRefundAddress == null) {
        break missingId;
      }

      // The three input fields are sought right after the address container, so a missing input is
      // reported before any missing label.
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

      // The titleBar id has the same name as in the export record and fleet order layouts, so all
      // three refer to one R.id field.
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

      id = R.id.tv_can_refund_price_value2;
      TextView tvCanRefundPriceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRefundPriceValue2 == null) {
        break missingId;
      }

      id = R.id.tv_card_face;
      TextView tvCardFace = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFace == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_discount_use_value;
      TextView tvDiscountUseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUseValue == null) {
        break missingId;
      }

      id = R.id.tv_name_of_payee;
      TextView tvNameOfPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfPayee == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_title;
      TextView tvRefundAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_value;
      TextView tvRefundAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddressValue == null) {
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

      id = R.id.tv_safe_charge_use_price_value;
      TextView tvSafeChargeUsePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeChargeUsePriceValue == null) {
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

      id = R.id.tv_soc_use_price;
      TextView tvSocUsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSocUsePrice == null) {
        break missingId;
      }

      id = R.id.tv_soc_use_price_value;
      TextView tvSocUsePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSocUsePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_used_price;
      TextView tvUsedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast expects the layout's root to
      // be a ConstraintLayout; another root type raises ClassCastException.
      return new ActivityChargeMemberAcceptRefundBinding((ConstraintLayout) rootView,
          clRefundAddress, etContactInformationInput, etNameOfPayeeInput, etRefundAccountInput,
          llButtonRoot, llSelectRefundTypeRoot, titleBar, tvActionConfirm, tvActionGiveUp,
          tvCanRefundPriceValue2, tvCardFace, tvContactInformation, tvDiscountUseValue,
          tvNameOfPayee, tvRefundAddressTitle, tvRefundAddressValue, tvRefundReason,
          tvRefundReasonValue, tvSafeChargeUsePriceValue, tvSelectRefundType,
          tvSelectRefundTypeValue, tvSocUsePrice, tvSocUsePriceValue, tvUsedPrice);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry. If only
    // tv_used_price were absent, every earlier lookup would pass and the message would end with
    // that entry under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
