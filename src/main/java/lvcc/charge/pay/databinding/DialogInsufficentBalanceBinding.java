/*
 * Holds typed references to the root LinearLayout and the four text views of the
 * dialog_insufficent_balance layout, so callers read fields instead of searching the view tree. A
 * caller gets an instance by inflating the layout through one of the inflate methods, which hand
 * the new view to bind, or by passing an existing view straight to bind. bind resolves every
 * required child before it calls the constructor, so a binding it returns never has a null field.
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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class DialogInsufficentBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView againChargeText;

  @NonNull
  public final NoPaddingTextView dialogMessage;

  @NonNull
  public final NoPaddingTextView dialogTitle;

  @NonNull
  public final TextView payText;

  public DialogInsufficentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againChargeText, @NonNull NoPaddingTextView dialogMessage,
      @NonNull NoPaddingTextView dialogTitle, @NonNull TextView payText) {
    this.rootView = rootView;
    this.againChargeText = againChargeText;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.payText = payText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without attaching, and makes the call return the layout's own root. Attaching is done
    // by hand on the next lines, so a true attachToParent with a null parent makes parent.addView
    // fail.
    View root = inflater.inflate(R.layout.dialog_insufficent_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficentBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if tv_again_charge is found but tv_dialog_message
    // is not, id is left holding R.id.tv_dialog_message and the exception names that resource.
    missingId: {
      id = R.id.tv_again_charge;
      TextView againChargeText = ViewBindings.findChildViewById(rootView, id);
      if (againChargeText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      NoPaddingTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      NoPaddingTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException when it is given a view
      // that is not a LinearLayout.
      return new DialogInsufficentBalanceBinding((LinearLayout) rootView, againChargeText,
          dialogMessage, dialogTitle, payText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
