/*
 * Gives typed access to the root LinearLayout and three TextViews of the dialog_bind_car_hint
 * layout. inflate builds the layout and defers to bind, which finds the three text views by id in
 * a fixed order before calling the constructor. The first id it cannot find aborts binding with a
 * NullPointerException naming it, so a returned instance holds all four views.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogBindCarHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvLastAgain;

  public DialogBindCarHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBindCar,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvLastAgain) {
    this.rootView = rootView;
    this.tvBindCar = tvBindCar;
    this.tvDialogMessage = tvDialogMessage;
    this.tvLastAgain = tvLastAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindCarHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindCarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when a parent is given, makes inflate return the layout root
    // instead of the parent. bind needs that root, and addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_bind_car_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindCarHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw below with id set to the view that was missing.
    missingId: {
      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_again;
      TextView tvLastAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAgain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, because getRoot promises that
      // type.
      return new DialogBindCarHintBinding((LinearLayout) rootView, tvBindCar, tvDialogMessage,
          tvLastAgain);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads, for example, id/tv_dialog_message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
