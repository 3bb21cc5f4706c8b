/*
 * Binds the wake-up dialog layout to typed fields. inflate creates that layout and passes its root
 * to bind. bind resolves eleven required child views one after another, then builds the binding
 * with the root cast to RelativeLayout. If any view is absent, bind stops at the first missing one
 * and throws a NullPointerException carrying that id's resource name, so no partly filled binding
 * is ever returned.
 */
package lvcc.charge.cloud.equities.databinding;


import lvcc.charge.cloud.equities.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogWorryFreeTravelWakeUpBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because bind casts its argument to RelativeLayout, passing a root
   * of another type throws ClassCastException once every child lookup has passed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flActionLongOpen;

  @NonNull
  public final FrameLayout flLeftButton;

  @NonNull
  public final ImageView imgActionOpen;

  @NonNull
  public final ImageView imgLeftClose;

  @NonNull
  public final ImageView ivClose;

  /**
   * This view is typed as NestedScrollView, so the view under scroll_content must be that class or
   * a subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvActionOpen;

  @NonNull
  public final TextView tvActionSingleOpen;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSafeChargeProtocol;

  /**
   * Assigns the views without validation. bind reaches this only when all eleven views were found,
   * and anyone else calling it must hand over views that really belong to this layout.
   */
  public DialogWorryFreeTravelWakeUpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flActionLongOpen, @NonNull FrameLayout flLeftButton,
      @NonNull ImageView imgActionOpen, @NonNull ImageView imgLeftClose, @NonNull ImageView ivClose,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvActionOpen,
      @NonNull TextView tvActionSingleOpen, @NonNull TextView tvAgreement,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSafeChargeProtocol) {
    this.rootView = rootView;
    this.flActionLongOpen = flActionLongOpen;
    this.flLeftButton = flLeftButton;
    this.imgActionOpen = imgActionOpen;
    this.imgLeftClose = imgLeftClose;
    this.ivClose = ivClose;
    this.scrollContent = scrollContent;
    this.tvActionOpen = tvActionOpen;
    this.tvActionSingleOpen = tvActionSingleOpen;
    this.tvAgreement = tvAgreement;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSafeChargeProtocol = tvSafeChargeProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorryFreeTravelWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with a null parent the root gets no container layout
    // params, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorryFreeTravelWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true, so it returns the layout
    // root. That root is what bind needs, and addView below attaches it by hand.
    View root = inflater.inflate(R.layout.dialog_worry_free_travel_wake_up, parent, false);
    // A true flag with a null parent fails here, because addView is invoked on the null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorryFreeTravelWakeUpBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it still identifies the view that was
    // not found.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the
    // exception. For example, a missing iv_close is reported even if later ids such as
    // tv_agreement are also absent.
    missingId: {
      id = R.id.fl_action_long_open;
      // The lookup covers the descendants below rootView. Its generic result is cast on
      // assignment, so a mismatched widget class raises ClassCastException instead of returning
      // null.
      FrameLayout flActionLongOpen = ViewBindings.findChildViewById(rootView, id);
      if (flActionLongOpen == null) {
        break missingId;
      }

      id = R.id.fl_left_button;
      FrameLayout flLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (flLeftButton == null) {
        break missingId;
      }

      id = R.id.img_action_open;
      ImageView imgActionOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgActionOpen == null) {
        break missingId;
      }

      id = R.id.img_left_close;
      ImageView imgLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_action_open;
      TextView tvActionOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpen == null) {
        break missingId;
      }

      id = R.id.tv_action_single_open;
      TextView tvActionSingleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSingleOpen == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge_protocol;
      TextView tvSafeChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeChargeProtocol == null) {
        break missingId;
      }

      return new DialogWorryFreeTravelWakeUpBinding((RelativeLayout) rootView, flActionLongOpen,
          flLeftButton, imgActionOpen, imgLeftClose, ivClose, scrollContent, tvActionOpen,
          tvActionSingleOpen, tvAgreement, tvDialogTitle, tvSafeChargeProtocol);
    }
    // Only a failed lookup gets here. The resource name of the saved id goes into the message, and
    // an id with no resource entry makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
