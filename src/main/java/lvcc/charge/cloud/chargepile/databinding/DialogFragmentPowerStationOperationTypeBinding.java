/*
 * Holds typed references into a layout whose root is a LinearLayout containing a ConstraintLayout,
 * two images, an ll_station_type_self row and three text views. No inflate helper is offered, so
 * the caller inflates the layout and passes its root view to bind. bind resolves each child id in
 * turn and then builds the binding, whose fields are final. The container and rootView fields end
 * up pointing at the same LinearLayout object.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogFragmentPowerStationOperationTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgDialogTopLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStationTypeSelf;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvOtherOperation;

  @NonNull
  public final TextView tvOurOperation;

  public DialogFragmentPowerStationOperationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull LinearLayout container,
      @NonNull ImageView imgDialogTopLogo, @NonNull ImageView ivClose,
      @NonNull LinearLayout llStationTypeSelf, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvOtherOperation, @NonNull TextView tvOurOperation) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.container = container;
    this.imgDialogTopLogo = imgDialogTopLogo;
    this.ivClose = ivClose;
    this.llStationTypeSelf = llStationTypeSelf;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvOtherOperation = tvOtherOperation;
    this.tvOurOperation = tvOurOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPowerStationOperationTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself. It yields
    // null when none of them carries the id, and that null triggers the break.
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a LinearLayout throws
      // ClassCastException once cl_dialog_content has been found, before the remaining ids are
      // checked. A missing cl_dialog_content is still reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_dialog_top_logo;
      ImageView imgDialogTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTopLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_station_type_self;
      LinearLayout llStationTypeSelf = ViewBindings.findChildViewById(rootView, id);
      if (llStationTypeSelf == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_operation;
      TextView tvOtherOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOperation == null) {
        break missingId;
      }

      id = R.id.tv_our_operation;
      TextView tvOurOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOurOperation == null) {
        break missingId;
      }

      // The cast repeats the one made for container, so both fields receive the same root view.
      return new DialogFragmentPowerStationOperationTypeBinding((LinearLayout) rootView,
          clDialogContent, container, imgDialogTopLogo, ivClose, llStationTypeSelf,
          tvDialogMessageTitle, tvOtherOperation, tvOurOperation);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/iv_close, so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
