/*
 * Gives typed, final references to the views of the activity_bind_mobile layout. inflate builds
 * the view tree and hands its root to bind. bind looks up ten required children by ID, throws on
 * the first missing one, and otherwise passes them all to the constructor. getRoot returns the top
 * LinearLayout held in rootView.
 */
package lvcc.charge.cloud.login.databinding;


import lvcc.charge.cloud.login.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it receives to LinearLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearUsername;

  @NonNull
  public final LinearLayout policyLay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  public ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ClearEditText etUsername, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout linearPassword, @NonNull LinearLayout linearUsername,
      @NonNull LinearLayout policyLay, @NonNull TitleBar titleBar, @NonNull TextView tvGetcode,
      @NonNull TextView tvLogin, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etUsername = etUsername;
    this.ivCheckbox = ivCheckbox;
    this.linearPassword = linearPassword;
    this.linearUsername = linearUsername;
    this.policyLay = policyLay;
    this.titleBar = titleBar;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so LayoutInflater can build
    // layout params for the root. Attaching is done by hand below, so the returned view is the
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // which skips the constructor call.
    missingId: {
      id = R.id.et_code;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // of a different class under this ID throws ClassCastException instead of reaching the null
      // check.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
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

      id = R.id.policyLay;
      LinearLayout policyLay = ViewBindings.findChildViewById(rootView, id);
      if (policyLay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null views.
      return new ActivityBindMobileBinding((LinearLayout) rootView, etCode, etUsername, ivCheckbox,
          linearPassword, linearUsername, policyLay, titleBar, tvGetcode, tvLogin, tvPolicy);
    }
    // For example, if et_username is missing, id equals R.id.et_username and the message ends with
    // that resource's name. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, which forms the end of the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
