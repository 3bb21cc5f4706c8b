/*
 * Binds the adapter_selected_car layout, rooted in a LinearLayout, to four typed child fields.
 * Only the three-argument inflate exists here. It inflates the tree and passes it to bind, which
 * finds each child by id and throws NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterSelectedCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectTag;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final TextView tvCarLicense;

  @NonNull
  public final TextView tvCarName;

  public AdapterSelectedCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectTag, @NonNull ImageView ivCarPhoto,
      @NonNull TextView tvCarLicense, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.imgSelectTag = imgSelectTag;
    this.ivCarPhoto = ivCarPhoto;
    this.tvCarLicense = tvCarLicense;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only shapes layout params. attachToParent true then
    // adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_selected_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_select_tag;
      // findChildViewById returns null when no view under rootView has this id, which ends the
      // block.
      ImageView imgSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTag == null) {
        break missingId;
      }

      id = R.id.iv_car_photo;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.tv_car_license;
      TextView tvCarLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLicense == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type,
      // even after every child was found.
      return new AdapterSelectedCarBinding((LinearLayout) rootView, imgSelectTag, ivCarPhoto,
          tvCarLicense, tvCarName);
    }
    // Runs only after a break. id is the failed lookup's id, so a missing tv_car_name is reported
    // as package:id/tv_car_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
