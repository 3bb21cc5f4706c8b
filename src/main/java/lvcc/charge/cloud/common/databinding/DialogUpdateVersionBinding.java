/*
 * Binds the version update dialog, whose five children are all TextViews under a ConstraintLayout
 * root: a title, a version name, a content text, a next-update text and an update button. inflate
 * builds R.layout.dialog_update_version and delegates to bind. bind looks up the five children in
 * order and returns a binding only when all are found.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nextUpdateTx;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTx;

  @NonNull
  public final TextView versionNameTx;

  @NonNull
  public final TextView versionTitleTx;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextUpdateTx, @NonNull TextView updateBtn,
      @NonNull TextView updateContentTx, @NonNull TextView versionNameTx,
      @NonNull TextView versionTitleTx) {
    this.rootView = rootView;
    this.nextUpdateTx = nextUpdateTx;
    this.updateBtn = updateBtn;
    this.updateContentTx = updateContentTx;
    this.versionNameTx = versionNameTx;
    this.versionTitleTx = versionTitleTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the inflater returns the layout
    // root; the separate addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block knows which one failed. For
    // example, if nextUpdateTx, updateBtn and updateContentTx resolve but versionNameTx does not,
    // id holds R.id.versionNameTx and versionTitleTx is never searched.
    missingId: {
      id = R.id.nextUpdateTx;
      TextView nextUpdateTx = ViewBindings.findChildViewById(rootView, id);
      if (nextUpdateTx == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateContentTx;
      TextView updateContentTx = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTx == null) {
        break missingId;
      }

      id = R.id.versionNameTx;
      TextView versionNameTx = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTx == null) {
        break missingId;
      }

      id = R.id.versionTitleTx;
      TextView versionTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (versionTitleTx == null) {
        break missingId;
      }

      // The root cast happens only after all five children resolve, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, nextUpdateTx, updateBtn,
          updateContentTx, versionNameTx, versionTitleTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
