/*
 * Wraps the dialog_custom_new_1 layout, a ConstraintLayout root with a title, a content view and
 * left and right text views. inflate builds the tree and passes its root to bind. bind finds the
 * four views by id in order and throws naming the first one absent. Fields are final references
 * into the root's tree.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogCustomNew1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.tv_content and typed as NoPaddingTextView, so a different class for that id
   * fails its cast in bind.
   */
  @NonNull
  public final NoPaddingTextView content;

  @NonNull
  public final TextView dialogTitle;

  /**
   * leftText and rightText come from R.id.tv_left and R.id.tv_right, the same id constants
   * DialogChargeInsuranceTipsBinding uses. The lookups are confined to this root, so the layouts
   * do not clash.
   */
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public DialogCustomNew1Binding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView content, @NonNull TextView dialogTitle,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_custom_new_1, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNew1Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id is set before every lookup. Example: if only tv_right is missing, three lookups succeed
    // and the error names tv_right.
    missingId: {
      id = R.id.tv_content;
      NoPaddingTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCustomNew1Binding((ConstraintLayout) rootView, content, dialogTitle,
          leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
