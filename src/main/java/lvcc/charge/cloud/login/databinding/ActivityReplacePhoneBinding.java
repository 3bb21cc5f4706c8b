/*
 * Wraps an inflated replace-phone layout and holds typed references to two ConstraintLayout
 * sections, an image, a CheckBox, a policy container, a TitleBar and four TextViews. inflate
 * builds the tree from R.layout.activity_replace_phone and always funnels it through bind. bind
 * checks each required ID in order and either returns the holder or throws naming the first absent
 * view. getRoot returns the ConstraintLayout root.
 */
package lvcc.charge.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.login.R;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTopShow;

  @NonNull
  public final ImageView ivBindPhone;

  /**
   * Typed CheckBox in this layout, while another layout in this package binds the same ID
   * iv_checkbox as an ImageView; each binding class follows its own layout's declaration.
   */
  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final LinearLayout llPolicyLay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEditNow;

  @NonNull
  public final TextView tvEditPhoneTip;

  @NonNull
  public final TextView tvLoginUserPhone;

  @NonNull
  public final TextView tvLoginUserTip;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Stores the given views as they are, with no lookups; only bind guarantees every field refers
   * to a real view.
   */
  public ActivityReplacePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTopShow,
      @NonNull ImageView ivBindPhone, @NonNull CheckBox ivCheckbox,
      @NonNull LinearLayout llPolicyLay, @NonNull TitleBar titleBar, @NonNull TextView tvEditNow,
      @NonNull TextView tvEditPhoneTip, @NonNull TextView tvLoginUserPhone,
      @NonNull TextView tvLoginUserTip, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTopShow = clTopShow;
    this.ivBindPhone = ivBindPhone;
    this.ivCheckbox = ivCheckbox;
    this.llPolicyLay = llPolicyLay;
    this.titleBar = titleBar;
    this.tvEditNow = tvEditNow;
    this.tvEditPhoneTip = tvEditPhoneTip;
    this.tvLoginUserPhone = tvLoginUserPhone;
    this.tvLoginUserTip = tvLoginUserTip;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes cannot become LayoutParams.
   */
  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout's own root rather than
    // parent. parent only supplies LayoutParams, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id keeps the ID of the view being checked, so a break reports it. The first failing check
    // wins: with cl_top_show and tv_policy both absent, the message names cl_top_show.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top_show;
      ConstraintLayout clTopShow = ViewBindings.findChildViewById(rootView, id);
      if (clTopShow == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone;
      ImageView ivBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      // Assignment to CheckBox throws ClassCastException if this layout puts a different view
      // class under iv_checkbox.
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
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

      id = R.id.tv_edit_now;
      TextView tvEditNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNow == null) {
        break missingId;
      }

      id = R.id.tv_edit_phone_tip;
      TextView tvEditPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_login_user_phone;
      TextView tvLoginUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_user_tip;
      TextView tvLoginUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserTip == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityReplacePhoneBinding((ConstraintLayout) rootView, clContent, clTopShow,
          ivBindPhone, ivCheckbox, llPolicyLay, titleBar, tvEditNow, tvEditPhoneTip,
          tvLoginUserPhone, tvLoginUserTip, tvPolicy);
    }
    // Resolves the last checked id to its package:id/entry name, giving a message that ends with,
    // for example, id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
