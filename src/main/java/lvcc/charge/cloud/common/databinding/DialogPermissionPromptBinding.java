/*
 * Binds the permission prompt layout, whose root LinearLayout doubles as the llDialog field, plus
 * a title text and a tip message text. inflate creates R.layout.dialog_permission_prompt and
 * passes it to bind. bind requires both texts and throws, naming the first missing ID.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogPermissionPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTipMessage;

  public DialogPermissionPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialog, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and addView attaches the root when asked; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llDialog is the root cast directly, so it is never searched for and can never be reported
      // missing; a non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      return new DialogPermissionPromptBinding((LinearLayout) rootView, llDialog, tvDialogTitle,
          tvTipMessage);
    }
    // Reached only through a break, at which point id is tv_dialog_title or tv_tip_message,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
