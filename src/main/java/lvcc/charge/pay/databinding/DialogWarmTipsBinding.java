/*
 * Binds the dialog_warm_tips layout, a LinearLayout root holding a message text and an enter text.
 * inflate forwards the new view to bind, which needs both child IDs to be present before it builds
 * the binding.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogWarmTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView enterText;

  public DialogWarmTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull TextView enterText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.enterText = enterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarmTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With two checks, a missing tv_dialog_message_message is reported even when tv_enter is also
    // absent, because the first failure ends the block.
    missingId: {
      id = R.id.tv_dialog_message_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new DialogWarmTipsBinding((LinearLayout) rootView, messageText, enterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
