/*
 * Wraps an already inflated popup view whose root must be a ConstraintLayout, and exposes its ad
 * image, top close image and close view as typed fields. bind looks up each child by ID. It either
 * returns a fully populated binding or throws, naming the first ID it could not find, and getRoot
 * then returns that same root view.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogHalfSizePopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdView;

  @NonNull
  public final ImageView imgCloseTop;

  @NonNull
  public final ConstraintLayout rootFl;

  @NonNull
  public final View vInClose;

  public DialogHalfSizePopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdView, @NonNull ImageView imgCloseTop,
      @NonNull ConstraintLayout rootFl, @NonNull View vInClose) {
    this.rootView = rootView;
    this.imgAdView = imgAdView;
    this.imgCloseTop = imgCloseTop;
    this.rootFl = rootFl;
    this.vInClose = vInClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalfSizePopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // ID that was not found; the code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.img_ad_view;
      ImageView imgAdView = ViewBindings.findChildViewById(rootView, id);
      if (imgAdView == null) {
        break missingId;
      }

      id = R.id.img_close_top;
      ImageView imgCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTop == null) {
        break missingId;
      }

      // rootFl is the root itself, cast rather than looked up, so rootFl and rootView refer to the
      // same object; a root of another type throws ClassCastException here.
      ConstraintLayout rootFl = (ConstraintLayout) rootView;

      id = R.id.v_in_close;
      View vInClose = ViewBindings.findChildViewById(rootView, id);
      if (vInClose == null) {
        break missingId;
      }

      return new DialogHalfSizePopupViewBinding((ConstraintLayout) rootView, imgAdView,
          imgCloseTop, rootFl, vInClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
