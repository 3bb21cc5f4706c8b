/*
 * Holds typed references to the views of the activity_edit_refund_account layout. The two inflate
 * overloads create the tree and pass its root to bind. bind finds eleven child views by id in a
 * fixed order and throws on the first one it cannot find, naming it in the message. The root
 * becomes rootLayout, and each field is assigned once in the constructor.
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

public final class ActivityEditRefundAccountBinding implements ViewBinding {
  /**
   * The inflated root itself, not looked up by id; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the et_contact_information_input id, so the field name and the id name differ
   * here.
   */
  @NonNull
  public final EditText contactInformationInput;

  @NonNull
  public final EditText etNameOfPayeeInput;

  @NonNull
  public final EditText etRefundAccountInput;

  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final LinearLayout llSelectRefundTypeRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvNameOfPayee;

  @NonNull
  public final TextView tvSelectRefundType;

  @NonNull
  public final TextView tvSelectRefundTypeValue;

  /**
   * Assigns the twelve views without checks; bind calls this only after every lookup has
   * succeeded.
   */
  public ActivityEditRefundAccountBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText contactInformationInput, @NonNull EditText etNameOfPayeeInput,
      @NonNull EditText etRefundAccountInput, @NonNull LinearLayout llButtonRoot,
      @NonNull LinearLayout llSelectRefundTypeRoot, @NonNull TitleBar titleBar,
      @NonNull TextView tvActionConfirm, @NonNull TextView tvContactInformation,
      @NonNull TextView tvNameOfPayee, @NonNull TextView tvSelectRefundType,
      @NonNull TextView tvSelectRefundTypeValue) {
    this.rootLayout = rootLayout;
    this.contactInformationInput = contactInformationInput;
    this.etNameOfPayeeInput = etNameOfPayeeInput;
    this.etRefundAccountInput = etRefundAccountInput;
    this.llButtonRoot = llButtonRoot;
    this.llSelectRefundTypeRoot = llSelectRefundTypeRoot;
    this.titleBar = titleBar;
    this.tvActionConfirm = tvActionConfirm;
    this.tvContactInformation = tvContactInformation;
    this.tvNameOfPayee = tvNameOfPayee;
    this.tvSelectRefundType = tvSelectRefundType;
    this.tvSelectRefundTypeValue = tvSelectRefundTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses no parent and no attachment, so placing getRoot() in the UI is left to the caller.
   */
  @NonNull
  public static ActivityEditRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here because inflating with attachment would return the parent
    // rather than the new root; the parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit_refund_account, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout, so it must be one; a missing id ends the lookups at that
   * point.
   */
  @NonNull
  public static ActivityEditRefundAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be named below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.et_contact_information_input;
      EditText contactInformationInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationInput == null) {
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

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_name_of_payee;
      TextView tvNameOfPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfPayee == null) {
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

      // Only reached once all eleven lookups returned a view.
      return new ActivityEditRefundAccountBinding((ConstraintLayout) rootView,
          contactInformationInput, etNameOfPayeeInput, etRefundAccountInput, llButtonRoot,
          llSelectRefundTypeRoot, titleBar, tvActionConfirm, tvContactInformation, tvNameOfPayee,
          tvSelectRefundType, tvSelectRefundTypeValue);
    }
    // Example: if tv_name_of_payee is missing, the eight earlier lookups succeed, id holds
    // R.id.tv_name_of_payee, and that resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing the missing id at bind time gives a named failure instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
