/*
 * Wraps the inflated second cancel-account step and holds typed references to its image, two
 * LinearLayouts, TitleBar and two TextViews. inflate builds R.layout.cancel_account_step_second
 * and hands it to bind. bind checks six IDs in order and either returns the holder or throws
 * naming the first missing one.
 */
package lvcc.charge.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.login.R;

public final class CancelAccountStepSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed ImageView here, although the replace-phone layout binds the same iv_checkbox ID as a
   * CheckBox; each class follows its own layout.
   */
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llLogoffTitle;

  @NonNull
  public final LinearLayout llPolicyLay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvFreezePeriod;

  /**
   * Stores references without checks; only instances built by bind are guaranteed complete.
   */
  public CancelAccountStepSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout llLogoffTitle, @NonNull LinearLayout llPolicyLay,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirmCancel, @NonNull TextView tvFreezePeriod) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llLogoffTitle = llLogoffTitle;
    this.llPolicyLay = llPolicyLay;
    this.titleBar = titleBar;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvFreezePeriod = tvFreezePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the layout's root. The parent, if given, only
    // provides LayoutParams, and attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cancel_account_step_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountStepSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id always names the current check; with ll_logoff_title and tv_freeze_period both missing,
    // ll_logoff_title is reported.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_logoff_title;
      LinearLayout llLogoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLogoffTitle == null) {
        break missingId;
      }

      id = R.id.ll_policyLay;
      LinearLayout llPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyLay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_freeze_period;
      TextView tvFreezePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezePeriod == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CancelAccountStepSecondBinding((LinearLayout) rootView, ivCheckbox, llLogoffTitle,
          llPolicyLay, titleBar, tvConfirmCancel, tvFreezePeriod);
    }
    // Builds the package:id/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
