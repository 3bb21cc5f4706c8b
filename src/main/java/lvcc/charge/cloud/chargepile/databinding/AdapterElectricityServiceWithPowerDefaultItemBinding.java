/*
 * Binds a default electricity and service-fee item whose root is a FrameLayout. It holds a
 * discount-type layout, discount and original tag icons, a head layout, and text views for the
 * discount unit and value, original price, price and time. inflate builds the tree and passes it
 * to bind. bind finds the children by id in a fixed order and constructs the binding only when
 * every one is present. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterElectricityServiceWithPowerDefaultItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout discountTypeLayout;

  /**
   * Refers to the root view again, not to a separate child.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView discountTagIcon;

  @NonNull
  public final ImageView originalTagIcon;

  @NonNull
  public final LinearLayout defaultHeadLayout;

  @NonNull
  public final TextView discountPriceUnitText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  public AdapterElectricityServiceWithPowerDefaultItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout discountTypeLayout, @NonNull FrameLayout frameContainer,
      @NonNull ImageView discountTagIcon, @NonNull ImageView originalTagIcon,
      @NonNull LinearLayout defaultHeadLayout, @NonNull TextView discountPriceUnitText,
      @NonNull TextView discountPriceText, @NonNull TextView originalPriceText,
      @NonNull TextView priceText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.discountTypeLayout = discountTypeLayout;
    this.frameContainer = frameContainer;
    this.discountTagIcon = discountTagIcon;
    this.originalTagIcon = originalTagIcon;
    this.defaultHeadLayout = defaultHeadLayout;
    this.discountPriceUnitText = discountPriceUnitText;
    this.discountPriceText = discountPriceText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectricityServiceWithPowerDefaultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout parameters; attaching follows when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_electricity_service_with_power_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectricityServiceWithPowerDefaultItemBinding bind(
      @NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Every null lookup breaks here with id naming that view, bypassing the construction.
    missingId: {
      // This lookup is first in the sequence, so if this view and a later one are both missing,
      // this id is the one reported.
      id = R.id.cl_price_discount_type;
      ConstraintLayout discountTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeLayout == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by a direct cast; a root
      // that is not a FrameLayout throws a ClassCastException here.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.img_item_discount_tag;
      ImageView discountTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountTagIcon == null) {
        break missingId;
      }

      id = R.id.img_item_original_tag;
      ImageView originalTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalTagIcon == null) {
        break missingId;
      }

      id = R.id.ll_default_head_title;
      LinearLayout defaultHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadLayout == null) {
        break missingId;
      }

      // The discount unit and value are separate views; if tv_item_discount_price_value fails
      // after the unit is found, id is left as R.id.tv_item_discount_price_value.
      id = R.id.tv_item_discount_price_unit;
      TextView discountPriceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceUnitText == null) {
        break missingId;
      }

      id = R.id.tv_item_discount_price_value;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_item_original_price_value;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // tv_price and tv_time are the same ids used by the charging-standard item, but here they
      // are looked up under this root only.
      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as frameContainer.
      return new AdapterElectricityServiceWithPowerDefaultItemBinding((FrameLayout) rootView,
          discountTypeLayout, frameContainer, discountTagIcon, originalTagIcon, defaultHeadLayout,
          discountPriceUnitText, discountPriceText, originalPriceText, priceText, timeText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
