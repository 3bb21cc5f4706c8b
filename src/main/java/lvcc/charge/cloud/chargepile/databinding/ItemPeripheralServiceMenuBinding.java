/*
 * Binds the item_peripheral_service_menu layout, whose FrameLayout root is also exposed as the
 * frame field. inflate builds the tree and calls bind. bind casts the root first, then looks up
 * six children by id in a fixed order. It stops at the first missing child and reports it by
 * resource name. The object stores the views and returns the root from getRoot.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemPeripheralServiceMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind puts the one cast root into both fields.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Bound from cl_item_service_style; field names here drop the cl_ and tv_ prefixes of their ids,
   * so stationMenuTitle comes from tv_station_menu_title.
   */
  @NonNull
  public final ConstraintLayout itemServiceStyle;

  @NonNull
  public final ConstraintLayout itemStationStyle;

  @NonNull
  public final TextView serviceMenuTitle;

  @NonNull
  public final TextView stationMenuTitle;

  @NonNull
  public final View vServiceMenuIndicator;

  @NonNull
  public final View vStationMenuIndicator;

  public ItemPeripheralServiceMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout itemServiceStyle,
      @NonNull ConstraintLayout itemStationStyle, @NonNull TextView serviceMenuTitle,
      @NonNull TextView stationMenuTitle, @NonNull View vServiceMenuIndicator,
      @NonNull View vStationMenuIndicator) {
    this.rootView = rootView;
    this.frame = frame;
    this.itemServiceStyle = itemServiceStyle;
    this.itemStationStyle = itemStationStyle;
    this.serviceMenuTitle = serviceMenuTitle;
    this.stationMenuTitle = stationMenuTitle;
    this.vServiceMenuIndicator = vServiceMenuIndicator;
    this.vStationMenuIndicator = vStationMenuIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than parent, and bind needs that
    // root; parent may be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.item_peripheral_service_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralServiceMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child exists, and no missing-id message is built.
      FrameLayout frame = (FrameLayout) rootView;

      // id is set before each search, so a break leaves it holding the first failing id; with both
      // indicators missing, v_service_menu_indicator is the one reported because it is checked
      // first.
      id = R.id.cl_item_service_style;
      ConstraintLayout itemServiceStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceStyle == null) {
        break missingId;
      }

      id = R.id.cl_item_station_style;
      ConstraintLayout itemStationStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemStationStyle == null) {
        break missingId;
      }

      id = R.id.tv_service_menu_title;
      TextView serviceMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_menu_title;
      TextView stationMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationMenuTitle == null) {
        break missingId;
      }

      id = R.id.v_service_menu_indicator;
      View vServiceMenuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vServiceMenuIndicator == null) {
        break missingId;
      }

      id = R.id.v_station_menu_indicator;
      View vStationMenuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vStationMenuIndicator == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object that frame already holds.
      return new ItemPeripheralServiceMenuBinding((FrameLayout) rootView, frame, itemServiceStyle,
          itemStationStyle, serviceMenuTitle, stationMenuTitle, vServiceMenuIndicator,
          vStationMenuIndicator);
    }
    // getResourceName expands the failing int id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
