/*
 * Inflates the dialog_personal_update_sex_info layout and binds eleven required children under its
 * ConstraintLayout root. These are two FrameLayout and ImageView and TextView groups, a
 * LinearLayout container, an inner ConstraintLayout and three more text views. inflate creates the
 * tree and calls bind. bind checks each id in a fixed order and throws on the first missing one,
 * so a returned binding holds non-null references for every field.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogPersonalUpdateSexInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * The two FrameLayouts, ImageViews and TextViews form parallel sets that pair with each other
   * through the Man and Woman suffixes in their names.
   */
  @NonNull
  public final FrameLayout flSexMan;

  @NonNull
  public final FrameLayout flSexWoman;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout linearSex;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvWoman;

  public DialogPersonalUpdateSexInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull FrameLayout flSexMan,
      @NonNull FrameLayout flSexWoman, @NonNull ImageView ivMan, @NonNull ImageView ivWoman,
      @NonNull LinearLayout linearSex, @NonNull TextView tvClose, @NonNull TextView tvMan,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleInfo, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.flSexMan = flSexMan;
    this.flSexWoman = flSexWoman;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.linearSex = linearSex;
    this.tvClose = tvClose;
    this.tvMan = tvMan;
    this.tvSubmit = tvSubmit;
    this.tvTitleInfo = tvTitleInfo;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the inflated root comes back detached.
   */
  @NonNull
  public static DialogPersonalUpdateSexInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalUpdateSexInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root view rather than parent.
    // Attaching is then done separately below.
    View root = inflater.inflate(R.layout.dialog_personal_update_sex_info, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the eleven lookups decides which id is reported when several are missing. The
   * root cast to ConstraintLayout runs last, after every child is found.
   */
  @NonNull
  public static DialogPersonalUpdateSexInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id name uses a capital I, cl_user_Info, and it must match the layout entry exactly.
      id = R.id.cl_user_Info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.fl_sex_man;
      FrameLayout flSexMan = ViewBindings.findChildViewById(rootView, id);
      if (flSexMan == null) {
        break missingId;
      }

      id = R.id.fl_sex_woman;
      FrameLayout flSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (flSexWoman == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.linear_sex;
      LinearLayout linearSex = ViewBindings.findChildViewById(rootView, id);
      if (linearSex == null) {
        break missingId;
      }

      // Example: if tv_close and tv_man are both absent, this lookup breaks first. The message
      // names tv_close, and tv_man is never looked up.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Every local passed here survived its null check, which is what lets the fields carry
      // @NonNull.
      return new DialogPersonalUpdateSexInfoBinding((ConstraintLayout) rootView, clUserInfo,
          flSexMan, flSexWoman, ivMan, ivWoman, linearSex, tvClose, tvMan, tvSubmit, tvTitleInfo,
          tvWoman);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
