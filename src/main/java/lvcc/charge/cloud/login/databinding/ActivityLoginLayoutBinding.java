/*
 * Wraps an inflated login layout and exposes typed references to its input fields, images,
 * containers, text buttons and one nested binding for an included layout. Both inflate overloads
 * inflate R.layout.activity_login_layout and pass the root to bind. bind checks every required
 * child in a fixed order and throws on the first one missing. The nested
 * LoginOtherLoginItemBinding is built during that same pass, so the whole holder exists only when
 * all lookups succeed. Views are reached through the final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package lvcc.charge.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.databinding.LoginOtherLoginItemBinding;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.ClearEditText;
import lvcc.charge.cloud.login.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final ImageView imageview1;

  /**
   * Holds a binding object for the included layout rather than a View; it is built in bind from
   * the view found under include_third_login_view.
   */
  @NonNull
  public final LoginOtherLoginItemBinding includeThirdLoginView;

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * The view with ID iv_close is typed TitleBar here; assigning the lookup result throws
   * ClassCastException if the layout declares a different class for that ID.
   */
  @NonNull
  public final TitleBar ivClose;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearUsername;

  @NonNull
  public final LinearLayout llLogoRoot;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final LinearLayout policyLay;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRecordCode;

  /**
   * Only stores references; it performs no lookups or null checks, so a direct caller is
   * responsible for passing a complete set of views.
   */
  public ActivityLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ClearEditText etUsername, @NonNull ImageView imageview1,
      @NonNull LoginOtherLoginItemBinding includeThirdLoginView, @NonNull ImageView ivCheckbox,
      @NonNull TitleBar ivClose, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout linearUsername, @NonNull LinearLayout llLogoRoot,
      @NonNull ImageView maskView, @NonNull LinearLayout policyLay, @NonNull TextView tvGetcode,
      @NonNull TextView tvLogin, @NonNull TextView tvNotLogin, @NonNull TextView tvPolicy,
      @NonNull TextView tvRecordCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.imageview1 = imageview1;
    this.includeThirdLoginView = includeThirdLoginView;
    this.ivCheckbox = ivCheckbox;
    this.ivClose = ivClose;
    this.linearPassword = linearPassword;
    this.linearUsername = linearUsername;
    this.llLogoRoot = llLogoRoot;
    this.maskView = maskView;
    this.policyLay = policyLay;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvNotLogin = tvNotLogin;
    this.tvPolicy = tvPolicy;
    this.tvRecordCode = tvRecordCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so root is the layout's own
    // root rather than the parent, which bind needs. The parent still supplies LayoutParams, and
    // the addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    // parent must be non-null when attachToParent is true; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id tracks the ID currently being checked so a break can report it. Checks run in source
    // order: if both et_code and tv_policy are absent, only et_code is named.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      // The generic lookup result is assigned to ClearEditText, so a layout declaring a plain
      // EditText under et_username fails with ClassCastException rather than the missing-view
      // error.
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.include_third_login_view;
      // The include is fetched as a plain View and null-checked first, so an absent include is
      // reported under include_third_login_view before any nested binding is attempted.
      View includeThirdLoginView = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdLoginView == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before iv_checkbox and the remaining
      // IDs are checked.
      LoginOtherLoginItemBinding binding_includeThirdLoginView = LoginOtherLoginItemBinding.bind(includeThirdLoginView);

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TitleBar ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.linear_username;
      LinearLayout linearUsername = ViewBindings.findChildViewById(rootView, id);
      if (linearUsername == null) {
        break missingId;
      }

      id = R.id.ll_logo_root;
      LinearLayout llLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLogoRoot == null) {
        break missingId;
      }

      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.policyLay;
      LinearLayout policyLay = ViewBindings.findChildViewById(rootView, id);
      if (policyLay == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView tvRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCode == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all children were found.
      return new ActivityLoginLayoutBinding((ConstraintLayout) rootView, etCode, etUsername,
          imageview1, binding_includeThirdLoginView, ivCheckbox, ivClose, linearPassword,
          linearUsername, llLogoRoot, maskView, policyLay, tvGetcode, tvLogin, tvNotLogin, tvPolicy,
          tvRecordCode);
    }
    // Turns the last checked id into its package:id/entry name, so the exception text names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
