/*
 * Binds ten views of the dialog_custom_recharge_print layout under a ConstraintLayout root: an
 * input field, three LinearLayout containers, four text views and two plain views. inflate builds
 * the layout, attaches it to a parent only on request, and passes the root to bind. bind resolves
 * the children in the fixed order of the fields and stops at the first missing one, reporting it
 * by resource name. A binding is returned only when all ten are present.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogCustomRechargePrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view declared with et_print must be an EditText or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etPrint;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and no
   * class-specific methods are available through this field.
   */
  @NonNull
  public final View vDialogMessageLine;

  @NonNull
  public final View viewLine;

  public DialogCustomRechargePrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPrint, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearTitle,
      @NonNull TextView tvDialogMessageCancel, @NonNull TextView tvDialogMessageConfirm,
      @NonNull TextView tvDialogMessageTitle, @NonNull TextView tvHint,
      @NonNull View vDialogMessageLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPrint = etPrint;
    this.linearBottom = linearBottom;
    this.linearContent = linearContent;
    this.linearTitle = linearTitle;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvHint = tvHint;
    this.vDialogMessageLine = vDialogMessageLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRechargePrintBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, which suits a root that a dialog will
    // host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRechargePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens at the addView below, so
    // attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.dialog_custom_recharge_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRechargePrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_print;
      EditText etPrint = ViewBindings.findChildViewById(rootView, id);
      if (etPrint == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_cancel;
      TextView tvDialogMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_confirm;
      TextView tvDialogMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // This is the last of ten lookups. Getting past this check means every id was found beneath
      // rootView.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException after all lookups succeed.
      return new DialogCustomRechargePrintBinding((ConstraintLayout) rootView, etPrint, linearBottom,
          linearContent, linearTitle, tvDialogMessageCancel, tvDialogMessageConfirm,
          tvDialogMessageTitle, tvHint, vDialogMessageLine, viewLine);
    }
    // id holds the lookup that broke out of the block, so the message names the first missing view
    // in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
