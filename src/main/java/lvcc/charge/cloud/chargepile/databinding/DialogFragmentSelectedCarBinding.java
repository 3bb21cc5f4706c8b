/*
 * Gives typed access to a close image, a bottom LinearLayout, a RecyclerView and two text views.
 * There is no inflate helper: the caller passes an already inflated root view to bind. bind
 * resolves the five children in order, and only then casts the root to ConstraintLayout and builds
 * the binding.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogFragmentSelectedCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Held as a bare RecyclerView; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCarInfoView;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Performs no checks; bind is the path that makes sure every argument came from under rootView.
   */
  public DialogFragmentSelectedCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView rvCarInfoView, @NonNull TextView tvAddCar,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearBottom = linearBottom;
    this.rvCarInfoView = rvCarInfoView;
    this.tvAddCar = tvAddCar;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectedCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // Lookup order decides which id is reported. If iv_close is found but linear_bottom and
    // tv_add_car are both absent, the exception names linear_bottom.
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

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the new binding is
      // non-null, as the annotations state.
      return new DialogFragmentSelectedCarBinding((ConstraintLayout) rootView, ivClose, linearBottom,
          rvCarInfoView, tvAddCar, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
