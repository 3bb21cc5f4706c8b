/*
 * Gives typed access to the dialog_custom_new_hint layout: a FrameLayout root with a tag image,
 * left and right button texts, title and message texts, and two plain Views. inflate creates the
 * tree and defers to bind, which resolves each of the seven children once. A binding is returned
 * only when all seven are found; a gap ends in an exception naming the missing id. All fields are
 * final, so the instance is fixed after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogCustomNewHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgRecommendTag;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDialogMessageMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  /**
   * vBg and vLine are bound as plain Views, exposing only View methods.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  public DialogCustomNewHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRecommendTag, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvDialogMessageMessage,
      @NonNull TextView tvDialogMessageTitle, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgRecommendTag = imgRecommendTag;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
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
   * Delegates with a null parent and no attach, so the root gets no parent-based layout params.
   */
  @NonNull
  public static DialogCustomNewHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNewHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it; the attach
    // step after that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_new_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNewHintBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Checks run in alphabetical order of id names; for example, with tv_btn_right absent, id
    // stays R.id.tv_btn_right and the message names it, while v_bg and v_line go unchecked.
    missingId: {
      id = R.id.img_recommend_tag;
      ImageView imgRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendTag == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCustomNewHintBinding((FrameLayout) rootView, imgRecommendTag, tvBtnLeft,
          tvBtnRight, tvDialogMessageMessage, tvDialogMessageTitle, vBg, vLine);
    }
    // getResourceName gives the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
