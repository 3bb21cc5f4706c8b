/*
 * Binds the dialog_two_wheel_insurance_charge_select_single layout, whose root is a
 * RelativeLayout, to eight typed child references. inflate creates the view tree and passes it to
 * bind; bind checks each id in turn and calls the constructor only when all are present, so an
 * instance built through these factories holds no null fields. A missing id stops the process with
 * an exception naming that id.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogTwoWheelInsuranceChargeSelectSingleBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to RelativeLayout, so changing the layout's root
   * element to another type breaks binding at runtime.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flActionOpenAgree;

  @NonNull
  public final ImageView imgActionOpen;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvActionOpenAgree;

  @NonNull
  public final TextView tvActionOpenSingle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSafeChargeProtocol;

  /**
   * Assigns arguments in the order bind passes them; five parameters share the TextView type, so
   * swapping two would still compile but attach views to the wrong fields.
   */
  public DialogTwoWheelInsuranceChargeSelectSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flActionOpenAgree, @NonNull ImageView imgActionOpen,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvActionOpenAgree,
      @NonNull TextView tvActionOpenSingle, @NonNull TextView tvAgreement,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSafeChargeProtocol) {
    this.rootView = rootView;
    this.flActionOpenAgree = flActionOpenAgree;
    this.imgActionOpen = imgActionOpen;
    this.scrollContent = scrollContent;
    this.tvActionOpenAgree = tvActionOpenAgree;
    this.tvActionOpenSingle = tvActionOpenSingle;
    this.tvAgreement = tvAgreement;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSafeChargeProtocol = tvSafeChargeProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to supply LayoutParams for the root.
   */
  @NonNull
  public static DialogTwoWheelInsuranceChargeSelectSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogTwoWheelInsuranceChargeSelectSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_two_wheel_insurance_charge_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoWheelInsuranceChargeSelectSingleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of their ids, which decides what is reported when several
    // are absent: if both tv_agreement and tv_dialog_title are missing, only tv_agreement appears,
    // because the search stops at the first break.
    missingId: {
      id = R.id.fl_action_open_agree;
      FrameLayout flActionOpenAgree = ViewBindings.findChildViewById(rootView, id);
      if (flActionOpenAgree == null) {
        break missingId;
      }

      id = R.id.img_action_open;
      ImageView imgActionOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgActionOpen == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_action_open_agree;
      TextView tvActionOpenAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpenAgree == null) {
        break missingId;
      }

      id = R.id.tv_action_open_single;
      TextView tvActionOpenSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpenSingle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge_protocol;
      TextView tvSafeChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeChargeProtocol == null) {
        break missingId;
      }

      return new DialogTwoWheelInsuranceChargeSelectSingleBinding((RelativeLayout) rootView,
          flActionOpenAgree, imgActionOpen, scrollContent, tvActionOpenAgree, tvActionOpenSingle,
          tvAgreement, tvDialogTitle, tvSafeChargeProtocol);
    }
    // Reached only through a break, when id names the absent view; throwing here gives the caller
    // that id at bind time instead of a null dereference later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
