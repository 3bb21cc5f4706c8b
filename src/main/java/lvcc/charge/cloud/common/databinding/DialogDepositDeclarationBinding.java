/*
 * Gives typed access to the dialog_deposit_declaration layout: a FrameLayout root with left and
 * right button texts, title and message texts, a NestedScrollView and two plain Views. inflate
 * builds the tree and defers to bind, which resolves the seven children once. bind returns a
 * binding only if each child is found, and throws otherwise. The fields are final and fixed after
 * construction.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogDepositDeclarationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDialogMessageMessage;

  /**
   * Typed as NestedScrollView, not TextView, though bound from the id tv_dialog_message_root.
   */
  @NonNull
  public final NestedScrollView tvDialogMessageRoot;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Takes the views unchecked; bind supplies the guarantee that they are present.
   */
  public DialogDepositDeclarationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight,
      @NonNull TextView tvDialogMessageMessage, @NonNull NestedScrollView tvDialogMessageRoot,
      @NonNull TextView tvDialogMessageTitle, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageRoot = tvDialogMessageRoot;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDepositDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deposit_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositDeclarationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups go in alphabetical order of id names, so tv_dialog_message_root is checked between
    // the message and title texts; if it is absent, the message names it and the title, v_bg and
    // v_line are skipped.
    missingId: {
      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      TextView tvDialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_root;
      NestedScrollView tvDialogMessageRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageRoot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or it throws ClassCastException.
      return new DialogDepositDeclarationBinding((FrameLayout) rootView, tvBtnLeft, tvBtnRight,
          tvDialogMessageMessage, tvDialogMessageRoot, tvDialogMessageTitle, vBg, vLine);
    }
    // Converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
