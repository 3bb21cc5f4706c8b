/*
 * Connects the two-wheel power price item layout to typed fields. `inflate` creates the tree from
 * the layout resource and, on request, adds it to a parent, then calls `bind`. `bind` finds a
 * price container and three texts (price, time, time tag) under a LinearLayout root. The first of
 * these four that is absent makes `bind` throw a NullPointerException naming its id, so callers
 * get either a fully populated binding or an exception.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterTwoWheelPowerPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout electricPriceLayout;

  @NonNull
  public final TextView electricPriceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTagText;

  public AdapterTwoWheelPowerPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout electricPriceLayout, @NonNull TextView electricPriceText,
      @NonNull TextView timeText, @NonNull TextView timeTagText) {
    this.rootView = rootView;
    this.electricPriceLayout = electricPriceLayout;
    this.electricPriceText = electricPriceText;
    this.timeText = timeText;
    this.timeTagText = timeTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoWheelPowerPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent but not attached, so it receives the parent's layout
    // parameters. Adding it is left to the next step and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_two_wheel_power_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoWheelPowerPriceItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    // Each step writes id before its lookup, so breaking out carries the failing id to the message
    // below. With both tv_time and tv_time_tag missing, the message names tv_time because that
    // lookup runs first.
    missingId: {
      id = R.id.cl_electric_price_content;
      ConstraintLayout electricPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_electric_price;
      TextView electricPriceText = ViewBindings.findChildViewById(rootView, id);
      if (electricPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView timeTagText = ViewBindings.findChildViewById(rootView, id);
      if (timeTagText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root has that type; any other root throws
      // ClassCastException here.
      return new AdapterTwoWheelPowerPriceItemBinding((LinearLayout) rootView, electricPriceLayout,
          electricPriceText, timeText, timeTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
