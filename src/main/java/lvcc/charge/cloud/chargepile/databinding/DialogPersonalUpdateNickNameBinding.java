/*
 * Inflates the dialog_personal_update_nick_name layout and binds seven required children under its
 * ConstraintLayout root: a card, a nickname input field, a close image and four text views. The
 * inflate overloads build the view tree and delegate to bind. bind either returns a binding with
 * every view present or throws NullPointerException naming the first missing one.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class DialogPersonalUpdateNickNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The card that wraps the nickname input, held here so callers can style or show it apart from
   * the field itself.
   */
  @NonNull
  public final CardView cardNickNameInput;

  @NonNull
  public final ClearEditText etUserNickName;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEditLengthTip;

  @NonNull
  public final TextView tvNickEditTip;

  public DialogPersonalUpdateNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNickNameInput, @NonNull ClearEditText etUserNickName,
      @NonNull ImageView imgDialogClose, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEditLengthTip,
      @NonNull TextView tvNickEditTip) {
    this.rootView = rootView;
    this.cardNickNameInput = cardNickNameInput;
    this.etUserNickName = etUserNickName;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEditLengthTip = tvEditLengthTip;
    this.tvNickEditTip = tvNickEditTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given parent layout params.
   */
  @NonNull
  public static DialogPersonalUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own ConstraintLayout
    // root. Passing true would return parent, and bind's cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_personal_update_nick_name, parent, false);
    // Attaching happens after inflation, so a true flag still leaves root as the value given to
    // bind; parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain all seven ids below it, and the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static DialogPersonalUpdateNickNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if only tv_edit_length_tip is missing, the first five lookups succeed. The sixth
      // breaks with id set to R.id.tv_edit_length_tip, and the seventh is never checked.
      id = R.id.card_nick_name_input;
      CardView cardNickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNickNameInput == null) {
        break missingId;
      }

      id = R.id.et_user_nick_name;
      ClearEditText etUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (etUserNickName == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_length_tip;
      TextView tvEditLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_nick_edit_tip;
      TextView tvNickEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickEditTip == null) {
        break missingId;
      }

      // All seven locals are non-null at this point, and the constructor stores them unchanged in
      // the final fields.
      return new DialogPersonalUpdateNickNameBinding((ConstraintLayout) rootView, cardNickNameInput,
          etUserNickName, imgDialogClose, tvDialogSubmit, tvDialogTitle, tvEditLengthTip,
          tvNickEditTip);
    }
    // getResourceName converts the int id into its package:id/entry name so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
