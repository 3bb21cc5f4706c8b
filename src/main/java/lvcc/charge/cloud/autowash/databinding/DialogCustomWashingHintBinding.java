/*
 * Wraps the views of the dialog_custom_washing_hint layout in final fields, so callers can use the
 * FrameLayout root, its content LinearLayout and four TextViews without looking up ids. Both
 * inflate overloads inflate the layout, attach it to the parent only if asked, and then hand the
 * root to bind. bind resolves every child or throws before any object is built.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

public final class DialogCustomWashingHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDialogMessageMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvSingleConfirmOnly;

  public DialogCustomWashingHintBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textView3,
      @NonNull TextView tvDialogMessageMessage, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvSingleConfirmOnly) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textView3 = textView3;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvSingleConfirmOnly = tvSingleConfirmOnly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomWashingHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no LayoutParams from a parent, so any layout_*
    // attributes on the root are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomWashingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root, which is what bind needs; with
    // true it would return the parent. Passing parent still lets the root get matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_custom_washing_hint, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomWashingHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      TextView tvDialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_confirm_only;
      TextView tvSingleConfirmOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConfirmOnly == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException, even when every child was found.
      return new DialogCustomWashingHintBinding((FrameLayout) rootView, linearContent, textView3,
          tvDialogMessageMessage, tvDialogMessageTitle, tvSingleConfirmOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
