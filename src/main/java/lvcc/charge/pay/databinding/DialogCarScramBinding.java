/*
 * Binds an image view and four text views of the dialog_car_scram layout under a LinearLayout
 * root. The one-argument inflate builds the layout with no parent, and the three-argument form
 * lets a caller supply one. Both forms end in bind, which resolves the five children in order or
 * throws, naming the first one that is missing.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogCarScramBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemoteStop;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvReSelect;

  @NonNull
  public final TextView tvTitle;

  public DialogCarScramBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemoteStop,
      @NonNull TextView tvComplete, @NonNull TextView tvDialogMessage, @NonNull TextView tvReSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRemoteStop = ivRemoteStop;
    this.tvComplete = tvComplete;
    this.tvDialogMessage = tvDialogMessage;
    this.tvReSelect = tvReSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarScramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout
    // attributes on the XML root are not applied until the view is given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarScramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_scram, parent, false);
    // addView is called on parent directly, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarScramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_remote_stop;
      ImageView ivRemoteStop = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteStop == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Ids are matched exactly, so this lookup needs the layout to declare tv_reSelect with the
      // same letters and case, or bind throws.
      id = R.id.tv_reSelect;
      TextView tvReSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all five lookups and then fails here with
      // ClassCastException.
      return new DialogCarScramBinding((LinearLayout) rootView, ivRemoteStop, tvComplete,
          tvDialogMessage, tvReSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
