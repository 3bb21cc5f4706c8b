/*
 * Holds typed references to the views of the person-info layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or call bind directly on a tree inflated elsewhere.
 * bind looks up each of the 27 child ids in a fixed order and, at the first one not found, throws
 * a NullPointerException naming that id. Only when every lookup succeeds does it hand all views to
 * the constructor. Every field is final and set once, so the binding stays tied to the one tree it
 * was built from.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.JustifyTextView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

/** Views bound from {@code activity_person_info.xml}. */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given to ConstraintLayout, so the layout's outermost element must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** Age row root. */
  @NonNull
  public final ConstraintLayout ageLayout;

  /** Nickname row root. */
  @NonNull
  public final ConstraintLayout nickNameLayout;

  /** Phone row root. */
  @NonNull
  public final ConstraintLayout phoneLayout;

  /** Sex row root. */
  @NonNull
  public final ConstraintLayout sexLayout;

  /** Version update row root. */
  @NonNull
  public final ConstraintLayout versionUpdateLayout;

  /** Avatar frame. */
  @NonNull
  public final FrameLayout headerLayout;

  /** Avatar pendant image. */
  @NonNull
  public final ImageView avatarPendantImage;

  /** Avatar image. */
  @NonNull
  public final ImageView headerImage;

  /** Avatar edit image. */
  @NonNull
  public final ImageView headerEditImage;

  /** Improve info tip strip. */
  @NonNull
  public final LinearLayout improveInfoTipLayout;

  /** Content scroll root. */
  @NonNull
  public final NestedScrollView contentScrollView;

  /** Title bar. */
  @NonNull
  public final TitleBar titleBar;

  /** Logout text. */
  @NonNull
  public final TextView actionLoginOutText;

  /** Copy user id text. */
  @NonNull
  public final TextView copyUserIdText;

  /** Record code text. */
  @NonNull
  public final TextView recordCodeText;

  /** User age text. */
  @NonNull
  public final TextView userAgeText;

  /** User age tip text. */
  @NonNull
  public final JustifyTextView userAgeTipText;

  /** User id text. */
  @NonNull
  public final TextView userIdText;

  /** User id tip text. */
  @NonNull
  public final JustifyTextView userIdTipText;

  /** User name text. */
  @NonNull
  public final TextView userNameText;

  /** User nickname tip text. */
  @NonNull
  public final JustifyTextView userNicknameTipText;

  /** User phone text. */
  @NonNull
  public final TextView userPhoneText;

  /** User phone tip text. */
  @NonNull
  public final JustifyTextView userPhoneTipText;

  /** User sex text. */
  @NonNull
  public final TextView userSexText;

  /** User sex tip text. */
  @NonNull
  public final JustifyTextView userSexTipText;

  /** User version tip text. */
  @NonNull
  public final JustifyTextView userVersionTipText;

  /** Version name row value. */
  @NonNull
  public final TextView versionNameText;

  /**
   * Stores each argument unchanged, with no lookups or null checks; bind is the path that makes
   * sure no view is missing, so code calling this constructor directly must supply every view
   * itself.
   */
  public ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageLayout, @NonNull ConstraintLayout nickNameLayout,
      @NonNull ConstraintLayout phoneLayout, @NonNull ConstraintLayout sexLayout,
      @NonNull ConstraintLayout versionUpdateLayout, @NonNull FrameLayout headerLayout,
      @NonNull ImageView avatarPendantImage, @NonNull ImageView headerImage,
      @NonNull ImageView headerEditImage, @NonNull LinearLayout improveInfoTipLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull TitleBar titleBar,
      @NonNull TextView actionLoginOutText, @NonNull TextView copyUserIdText,
      @NonNull TextView recordCodeText, @NonNull TextView userAgeText,
      @NonNull JustifyTextView userAgeTipText, @NonNull TextView userIdText,
      @NonNull JustifyTextView userIdTipText, @NonNull TextView userNameText,
      @NonNull JustifyTextView userNicknameTipText, @NonNull TextView userPhoneText,
      @NonNull JustifyTextView userPhoneTipText, @NonNull TextView userSexText,
      @NonNull JustifyTextView userSexTipText, @NonNull JustifyTextView userVersionTipText,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.nickNameLayout = nickNameLayout;
    this.phoneLayout = phoneLayout;
    this.sexLayout = sexLayout;
    this.versionUpdateLayout = versionUpdateLayout;
    this.headerLayout = headerLayout;
    this.avatarPendantImage = avatarPendantImage;
    this.headerImage = headerImage;
    this.headerEditImage = headerEditImage;
    this.improveInfoTipLayout = improveInfoTipLayout;
    this.contentScrollView = contentScrollView;
    this.titleBar = titleBar;
    this.actionLoginOutText = actionLoginOutText;
    this.copyUserIdText = copyUserIdText;
    this.recordCodeText = recordCodeText;
    this.userAgeText = userAgeText;
    this.userAgeTipText = userAgeTipText;
    this.userIdText = userIdText;
    this.userIdTipText = userIdTipText;
    this.userNameText = userNameText;
    this.userNicknameTipText = userNicknameTipText;
    this.userPhoneText = userPhoneText;
    this.userPhoneTipText = userPhoneTipText;
    this.userSexText = userSexText;
    this.userSexTipText = userSexTipText;
    this.userVersionTipText = userVersionTipText;
    this.versionNameText = versionNameText;
  }

  /**
   * Returns the same ConstraintLayout that was passed in as the root, which is the view to attach
   * when showing this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; parent is still passed so the root's layout params can be resolved against
    // it.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a tree bound directly, so a
    // layout lacking any expected id fails here too.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, including a tree inflated by other
   * code.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // The body should find views by ID and throw an NPE if the ID is not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that was not found; leaving the block without returning happens only
    // through such a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // the error names only the earliest one in this sequence.
      id = R.id.cl_user_age_root;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view carries the id; the result is cast to the declared type, so a view
      // of another class under this id fails with ClassCastException instead of the missing-id
      // error.
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_nick_name;
      ConstraintLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_phone;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_sex_root;
      ConstraintLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.cl_version_update_view;
      ConstraintLayout versionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.fl_header_root;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar_pendant;
      ImageView avatarPendantImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarPendantImage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iv_header_edit;
      ImageView headerEditImage = ViewBindings.findChildViewById(rootView, id);
      if (headerEditImage == null) {
        break missingId;
      }

      id = R.id.ll_improve_info_tip;
      LinearLayout improveInfoTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveInfoTipLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      // Custom views such as TitleBar and JustifyTextView are found the same way, so the layout
      // must declare those exact classes under these ids.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_login_out;
      TextView actionLoginOutText = ViewBindings.findChildViewById(rootView, id);
      if (actionLoginOutText == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView copyUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (copyUserIdText == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView recordCodeText = ViewBindings.findChildViewById(rootView, id);
      if (recordCodeText == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView userAgeText = ViewBindings.findChildViewById(rootView, id);
      if (userAgeText == null) {
        break missingId;
      }

      id = R.id.tv_user_age_tip;
      JustifyTextView userAgeTipText = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_user_id_tip;
      JustifyTextView userIdTipText = ViewBindings.findChildViewById(rootView, id);
      if (userIdTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_tip;
      JustifyTextView userNicknameTipText = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_tip;
      JustifyTextView userPhoneTipText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView userSexText = ViewBindings.findChildViewById(rootView, id);
      if (userSexText == null) {
        break missingId;
      }

      id = R.id.tv_user_sex_tip;
      JustifyTextView userSexTipText = ViewBindings.findChildViewById(rootView, id);
      if (userSexTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_version_tip;
      JustifyTextView userVersionTipText = ViewBindings.findChildViewById(rootView, id);
      if (userVersionTipText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast requires the root itself, not one of
      // its children, to be the ConstraintLayout.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, ageLayout, nickNameLayout,
          phoneLayout, sexLayout, versionUpdateLayout, headerLayout, avatarPendantImage, headerImage, headerEditImage, improveInfoTipLayout, contentScrollView, titleBar, actionLoginOutText, copyUserIdText, recordCodeText, userAgeText, userAgeTipText, userIdText, userIdTipText, userNameText, userNicknameTipText, userPhoneText, userPhoneTipText, userSexText, userSexTipText, userVersionTipText, versionNameText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name; for
    // example, if tv_user_age is absent, the message ends with id/tv_user_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning, neither bind nor either inflate overload ever
    // hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
