/*
 * Inflates the dialog_personal_update_age_info layout and binds its ConstraintLayout root and five
 * required children: an inner ConstraintLayout, an age input field and three text views. Both
 * inflate overloads end in bind, which throws naming the first missing child, so a binding never
 * holds a null view.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class DialogPersonalUpdateAgeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ClearEditText etUserAge;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleInfo;

  public DialogPersonalUpdateAgeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ClearEditText etUserAge,
      @NonNull TextView tvClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.etUserAge = etUserAge;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogPersonalUpdateAgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalUpdateAgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. attachToRoot stays false so that
    // inflate returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_personal_update_age_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first absent id is the one reported. The root must
   * be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogPersonalUpdateAgeInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_user_Info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.et_user_age;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ClearEditText fails with ClassCastException here rather than taking the missing-view path.
      ClearEditText etUserAge = ViewBindings.findChildViewById(rootView, id);
      if (etUserAge == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      return new DialogPersonalUpdateAgeInfoBinding((ConstraintLayout) rootView, clUserInfo,
          etUserAge, tvClose, tvSubmit, tvTitleInfo);
    }
    // Reached only through a break, so id holds the id of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
