/*
 * Gives typed access to the dialog_custom_ad_image layout: a ConstraintLayout root holding one
 * image view named for the ad and three for closing. inflate builds the tree and hands it to bind.
 * bind resolves all four children once and returns a binding only when each is found; otherwise it
 * throws. The instance holds nothing else, and its final fields never change.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogCustomAdImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgCloseBottom;

  @NonNull
  public final ImageView imgCloseTop;

  @NonNull
  public final ImageView imgCloseTopRight;

  public DialogCustomAdImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgCloseBottom, @NonNull ImageView imgCloseTop,
      @NonNull ImageView imgCloseTopRight) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgCloseBottom = imgCloseBottom;
    this.imgCloseTop = imgCloseTop;
    this.imgCloseTopRight = imgCloseTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it; addView below
    // then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAdImageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run in alphabetical order of id names; if img_ad exists but img_close_bottom does
    // not, the exception names img_close_bottom and no later view is checked.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close_bottom;
      ImageView imgCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottom == null) {
        break missingId;
      }

      id = R.id.img_close_top;
      ImageView imgCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTop == null) {
        break missingId;
      }

      id = R.id.img_close_top_right;
      ImageView imgCloseTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTopRight == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new DialogCustomAdImageBinding((ConstraintLayout) rootView, imgAd, imgCloseBottom,
          imgCloseTop, imgCloseTopRight);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
