/*
 * Gives typed access to the views of the adapter_car_charging_ad_item layout, whose root is a
 * ConstraintLayout holding one ImageView and one TextView. Both inflate overloads end in bind.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so an instance exists only once both children are present.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class AdapterCarChargingAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView advImageView;

  @NonNull
  public final TextView tvTitle;

  private AdapterCarChargingAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView advImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarChargingAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a container's layout params and
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarChargingAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens by hand below. With
    // attachToParent true the parent must be non-null, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_car_charging_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarChargingAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adv_image_view;
      ImageView advImageView = ViewBindings.findChildViewById(rootView, id);
      if (advImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCarChargingAdItemBinding((ConstraintLayout) rootView, advImageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
