/*
 * Holds typed references to the station qualification popup: a loading container with its image,
 * an image container with the qualifications image, a close icon, and tip and title texts, all
 * under a ConstraintLayout root. Only bind is offered. It takes an already inflated root and looks
 * up the seven child IDs in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first ID not found, so both containers must be present in the
 * layout.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class PopStationQualificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView qualificationsImage;

  @NonNull
  public final RelativeLayout imageRootLayout;

  @NonNull
  public final RelativeLayout loadingRootLayout;

  @NonNull
  public final TextView popTipText;

  @NonNull
  public final TextView popTitleText;

  /**
   * Assigns the given views without any checks; bind is the path that makes sure none of them is
   * null.
   */
  public PopStationQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingImage, @NonNull ImageView closeImage,
      @NonNull ImageView qualificationsImage, @NonNull RelativeLayout imageRootLayout,
      @NonNull RelativeLayout loadingRootLayout, @NonNull TextView popTipText,
      @NonNull TextView popTitleText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.closeImage = closeImage;
    this.qualificationsImage = qualificationsImage;
    this.imageRootLayout = imageRootLayout;
    this.loadingRootLayout = loadingRootLayout;
    this.popTipText = popTipText;
    this.popTitleText = popTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStationQualificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the ID just tried and breaks here, so the message names the
    // first absent view in this order; for example, if both iv_qualifications and tv_pop_tip are
    // absent, only iv_qualifications is reported.
    missingId: {
      id = R.id.iv_loading_img;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_qualifications;
      ImageView qualificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsImage == null) {
        break missingId;
      }

      id = R.id.rl_image_root;
      RelativeLayout imageRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageRootLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading_root;
      RelativeLayout loadingRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_tip;
      TextView popTipText = ViewBindings.findChildViewById(rootView, id);
      if (popTipText == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView popTitleText = ViewBindings.findChildViewById(rootView, id);
      if (popTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PopStationQualificationBinding((ConstraintLayout) rootView, loadingImage,
          closeImage, qualificationsImage, imageRootLayout, loadingRootLayout, popTipText,
          popTitleText);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/tv_pop_title,
    // so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
