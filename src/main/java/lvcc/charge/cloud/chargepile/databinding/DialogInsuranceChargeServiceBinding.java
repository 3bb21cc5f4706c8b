/*
 * Binds the dialog_insurance_charge_service layout: an img_close_top image, an ll_dialog_content
 * LinearLayout and three text views. inflate creates the views, either detached or attached to a
 * parent. bind then confirms that each of the five child ids resolves before wrapping them
 * together with the ConstraintLayout root. The fields are final, so a binding keeps referring to
 * the views it was built with.
 */
package lvcc.charge.cloud.chargepile.databinding;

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

import lvcc.charge.cloud.chargepile.R;

public final class DialogInsuranceChargeServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseTop;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTipMessage;

  /**
   * Assigns the fields without validation; calling this constructor directly skips the existence
   * checks that bind performs.
   */
  public DialogInsuranceChargeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseTop, @NonNull LinearLayout llDialogContent,
      @NonNull TextView tvBuyNow, @NonNull TextView tvDialogTitle, @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.imgCloseTop = imgCloseTop;
    this.llDialogContent = llDialogContent;
    this.tvBuyNow = tvBuyNow;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceChargeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent, and no layout params
    // are generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceChargeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater never attaches.
    // addView below does that, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_insurance_charge_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceChargeServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // If img_close_top is present but ll_dialog_content is not, the break happens with id set to
    // ll_dialog_content, and the remaining three lookups never run.
    missingId: {
      id = R.id.img_close_top;
      ImageView imgCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTop == null) {
        break missingId;
      }

      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      return new DialogInsuranceChargeServiceBinding((ConstraintLayout) rootView, imgCloseTop,
          llDialogContent, tvBuyNow, tvDialogTitle, tvTipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
