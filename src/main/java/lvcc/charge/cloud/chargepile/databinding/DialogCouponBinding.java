/*
 * Wraps the dialog_coupon layout, a ConstraintLayout root with six child views, in typed
 * references. inflate creates the tree and passes its root to bind. bind looks up each view by id
 * in order and throws on the first one missing. The returned binding holds final references into
 * the tree that getRoot exposes.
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

public final class DialogCouponBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDialogNoData;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only locates this RecyclerView. Nothing here configures its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCouponView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Declared and bound as a TextView, so the layout must give R.id.view_dot a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView viewDot;

  public DialogCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDialogNoData, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCouponView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView, @NonNull TextView viewDot) {
    this.rootView = rootView;
    this.imgDialogNoData = imgDialogNoData;
    this.ivClose = ivClose;
    this.rvCouponView = rvCouponView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the coupon layout root is returned even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Example: if R.id.rv_coupon_view is absent, the two lookups before it succeed, id stays
    // R.id.rv_coupon_view, and the exception names it.
    missingId: {
      id = R.id.img_dialog_no_data;
      ImageView imgDialogNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogNoData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_coupon_view;
      RecyclerView rvCouponView = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_dot;
      TextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for any other root type.
      return new DialogCouponBinding((ConstraintLayout) rootView, imgDialogNoData, ivClose,
          rvCouponView, titleLayout, titleView, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
