/*
 * Wraps the dialog_fragment_selected_recharge_fixed layout. It has the same ids and view types as
 * DialogFragmentSelectedCarBinding, except that tv_confirm takes the place of tv_add_car. Callers
 * either use one of the two inflate overloads, both of which end in bind, or pass an existing root
 * to bind directly. bind finds each child and stops at the first missing id; otherwise it returns
 * a binding whose fields all point into that one view tree.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogFragmentSelectedRechargeFixedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView rvCarInfoView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogFragmentSelectedRechargeFixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView rvCarInfoView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearBottom = linearBottom;
    this.rvCarInfoView = rvCarInfoView;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectedRechargeFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectedRechargeFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching inside this method. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_selected_recharge_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectedRechargeFixedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // The order is iv_close, linear_bottom, rv_car_info_view, tv_confirm, tv_dialog_title, and the
    // first null result ends the search.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.rv_car_info_view;
      RecyclerView rvCarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rvCarInfoView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentSelectedRechargeFixedBinding((ConstraintLayout) rootView, ivClose,
          linearBottom, rvCarInfoView, tvConfirm, tvDialogTitle);
    }
    // getResourceName maps the failed id to its full resource name, so the message reads "Missing
    // required view with ID:" followed by that package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
