/*
 * Gives typed access to the dialog_custom_single layout: a FrameLayout root holding a close image,
 * a NestedScrollView, four text views and a plain View. inflate builds the tree and passes it to
 * bind; bind can also wrap a tree created elsewhere. Each of the seven children is resolved once.
 * A binding is returned only if all exist; otherwise bind throws, naming the first absent id. The
 * fields are final and never reassigned.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogCustomSingleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  /**
   * Held as a NestedScrollView, so scroll methods are usable without a cast.
   */
  @NonNull
  public final NestedScrollView scrollDialogContent;

  @NonNull
  public final TextView tvDialogMessageMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvDisabledTime;

  @NonNull
  public final TextView tvSingleConfirmOnly;

  @NonNull
  public final View vBg;

  /**
   * Performs no checks; rely on bind for the guarantee that every view is present.
   */
  public DialogCustomSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull NestedScrollView scrollDialogContent,
      @NonNull TextView tvDialogMessageMessage, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvDisabledTime, @NonNull TextView tvSingleConfirmOnly,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.scrollDialogContent = scrollDialogContent;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvDisabledTime = tvDisabledTime;
    this.tvSingleConfirmOnly = tvSingleConfirmOnly;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static DialogCustomSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params without attaching;
    // attachToParent true then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_custom_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSingleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Order is alphabetical by id name, so tv_dialog_message_title is checked before
    // tv_disabled_time; if both are absent, only tv_dialog_message_title is reported.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.scroll_dialog_content;
      NestedScrollView scrollDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollDialogContent == null) {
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

      id = R.id.tv_disabled_time;
      TextView tvDisabledTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledTime == null) {
        break missingId;
      }

      id = R.id.tv_single_confirm_only;
      TextView tvSingleConfirmOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConfirmOnly == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new DialogCustomSingleBinding((FrameLayout) rootView, imgDialogClose,
          scrollDialogContent, tvDialogMessageMessage, tvDialogMessageTitle, tvDisabledTime,
          tvSingleConfirmOnly, vBg);
    }
    // Reached only via break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
