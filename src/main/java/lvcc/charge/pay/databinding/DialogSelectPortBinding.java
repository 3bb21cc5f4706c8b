/*
 * Gives typed access to the port selection dialog: its ConstraintLayout root, a RecyclerView for
 * charge ports and two text views. inflate builds the dialog_select_port layout and passes it to
 * bind, which requires three child IDs and treats the root itself as the content layout.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogSelectPortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView chargePortList;

  @NonNull
  public final TextView reselectText;

  @NonNull
  public final TextView titleText;

  public DialogSelectPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView chargePortList,
      @NonNull TextView reselectText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.chargePortList = chargePortList;
    this.reselectText = reselectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is not searched for. It is the root cast to ConstraintLayout, so rootView
      // and contentLayout end up as the same object, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Only three IDs are checked. If rv_charge_port and tv_reselect are found but tv_title is
      // not, the exception reports the tv_title resource name.
      id = R.id.rv_charge_port;
      RecyclerView chargePortList = ViewBindings.findChildViewById(rootView, id);
      if (chargePortList == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      TextView reselectText = ViewBindings.findChildViewById(rootView, id);
      if (reselectText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSelectPortBinding((ConstraintLayout) rootView, contentLayout, chargePortList,
          reselectText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
