package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

/** Views bound from {@code activity_setting.xml}. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's outermost element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /** Title bar. */
  @NonNull
  public final TitleBar titleBar;

  /** Copyright text. */
  @NonNull
  public final NoPaddingTextView copyrightText;

  /** Insurance function row. */
  @NonNull
  public final TextView insuranceFunctionText;

  /** Message setting row. */
  @NonNull
  public final TextView messageSettingText;

  /** Occupation list row. */
  @NonNull
  public final TextView occupationListText;

  /** SDK sharing list row. */
  @NonNull
  public final TextView sdkSharingListText;

  /** Account security row. */
  @NonNull
  public final TextView accountSecurityText;

  /** Copyright setting row. */
  @NonNull
  public final TextView settingCopyrightText;

  /** Disclaimer row. */
  @NonNull
  public final TextView disclaimersText;

  /** Personal information permission row. */
  @NonNull
  public final TextView personalInfoPermissionText;

  /** Privacy policy row. */
  @NonNull
  public final TextView privacyPolicyText;

  /** User agreement row. */
  @NonNull
  public final TextView userAgreementText;

  /**
   * Assigns each argument to its field in order; no lookup or null check happens here, since that
   * is done by bind before it calls this.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull NoPaddingTextView copyrightText, @NonNull TextView insuranceFunctionText,
      @NonNull TextView messageSettingText, @NonNull TextView occupationListText,
      @NonNull TextView sdkSharingListText, @NonNull TextView accountSecurityText,
      @NonNull TextView settingCopyrightText, @NonNull TextView disclaimersText,
      @NonNull TextView personalInfoPermissionText, @NonNull TextView privacyPolicyText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.copyrightText = copyrightText;
    this.insuranceFunctionText = insuranceFunctionText;
    this.messageSettingText = messageSettingText;
    this.occupationListText = occupationListText;
    this.sdkSharingListText = sdkSharingListText;
    this.accountSecurityText = accountSecurityText;
    this.settingCopyrightText = settingCopyrightText;
    this.disclaimersText = disclaimersText;
    this.personalInfoPermissionText = personalInfoPermissionText;
    this.privacyPolicyText = privacyPolicyText;
    this.userAgreementText = userAgreementText;
  }

  /**
   * Returns the LinearLayout stored at construction, the view to attach when showing the settings
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching, leaving the
   * caller to place the root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; any
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked by the same lookups as any tree passed to bind, so a layout missing
    // an id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body should find views by ID and throw an NPE if the ID is not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was not found.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent only the earliest one in
      // this order is reported.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_copyright is fetched as NoPaddingTextView and tv_setting_copyright as a plain TextView;
      // they are two separate ids, and each view must be of its declared class or the assignment
      // fails with ClassCastException.
      id = R.id.tv_copyright;
      NoPaddingTextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView and returns null, not an
      // exception, when nothing carries the id.
      id = R.id.tv_insurance_function_item;
      TextView insuranceFunctionText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFunctionText == null) {
        break missingId;
      }

      id = R.id.tv_message_setting;
      TextView messageSettingText = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingText == null) {
        break missingId;
      }

      id = R.id.tv_occupation_list;
      TextView occupationListText = ViewBindings.findChildViewById(rootView, id);
      if (occupationListText == null) {
        break missingId;
      }

      id = R.id.tv_sdk_sharing_list;
      TextView sdkSharingListText = ViewBindings.findChildViewById(rootView, id);
      if (sdkSharingListText == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_security;
      TextView accountSecurityText = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityText == null) {
        break missingId;
      }

      id = R.id.tv_setting_copyright;
      TextView settingCopyrightText = ViewBindings.findChildViewById(rootView, id);
      if (settingCopyrightText == null) {
        break missingId;
      }

      id = R.id.tv_setting_disclaimers;
      TextView disclaimersText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersText == null) {
        break missingId;
      }

      // Each remaining row follows the same pattern: set id, look up, break on null.
      id = R.id.tv_setting_personal_information_permission;
      TextView personalInfoPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPermissionText == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_policy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_agreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast, not searched for.
      return new ActivitySettingBinding((LinearLayout) rootView, titleBar, copyrightText, insuranceFunctionText, messageSettingText, occupationListText, sdkSharingListText, accountSecurityText, settingCopyrightText, disclaimersText, personalInfoPermissionText, privacyPolicyText, userAgreementText);
    }
    // getResourceName maps the number back to a name such as id/tv_message_setting, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
