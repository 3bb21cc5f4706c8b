/*
 * Binds the layout_standard_power_view_open_peak_flat layout: a CardView, two LinearLayouts and
 * six TextViews under a ConstraintLayout root. inflate inflates the layout and optionally attaches
 * it, then calls bind. bind finds nine required children by id in a fixed order and passes them to
 * the constructor, with the root as both rootLayout and container. Any child not found stops
 * binding with a NullPointerException naming that id.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutStandardPowerViewOpenPeakFlatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView stationDiscountsCard;

  /**
   * Same object as rootLayout, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout currentTimeLayout;

  @NonNull
  public final LinearLayout topPriceLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView electricityPriceUnit;

  @NonNull
  public final TextView powerUnit;

  @NonNull
  public final TextView priceCurrentTime;

  @NonNull
  public final TextView stationDiscounts;

  @NonNull
  public final TextView stationDiscountsType;

  public LayoutStandardPowerViewOpenPeakFlatBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView stationDiscountsCard, @NonNull ConstraintLayout container,
      @NonNull LinearLayout currentTimeLayout, @NonNull LinearLayout topPriceLayout,
      @NonNull TextView currentTime, @NonNull TextView electricityPriceUnit,
      @NonNull TextView powerUnit, @NonNull TextView priceCurrentTime,
      @NonNull TextView stationDiscounts, @NonNull TextView stationDiscountsType) {
    this.rootLayout = rootLayout;
    this.stationDiscountsCard = stationDiscountsCard;
    this.container = container;
    this.currentTimeLayout = currentTimeLayout;
    this.topPriceLayout = topPriceLayout;
    this.currentTime = currentTime;
    this.electricityPriceUnit = electricityPriceUnit;
    this.powerUnit = powerUnit;
    this.priceCurrentTime = priceCurrentTime;
    this.stationDiscounts = stationDiscounts;
    this.stationDiscountsType = stationDiscountsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutStandardPowerViewOpenPeakFlatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens in the next step and only when
    // attachToParent is true, so a null parent works only when it is false.
    View root = inflater.inflate(R.layout.layout_standard_power_view_open_peak_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardPowerViewOpenPeakFlatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the failed one. Lookups
    // follow the written order: if both tv_current_time and tv_power_unit are missing, only
    // tv_current_time is reported.
    missingId: {
      // The card is checked before the root is cast, so a missing card is reported as a missing
      // view even for a root of the wrong type.
      id = R.id.card_station_discounts;
      CardView stationDiscountsCard = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsCard == null) {
        break missingId;
      }

      // With the card found, a root that is not a ConstraintLayout throws ClassCastException here,
      // before the other eight lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_current_time_view;
      LinearLayout currentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_view_top_price;
      LinearLayout topPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.tv_electricity_price_unit;
      TextView electricityPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (electricityPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      TextView powerUnit = ViewBindings.findChildViewById(rootView, id);
      if (powerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_current_time;
      TextView priceCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView stationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts_type;
      TextView stationDiscountsType = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again here, so rootLayout and
      // container are the same object.
      return new LayoutStandardPowerViewOpenPeakFlatBinding((ConstraintLayout) rootView,
          stationDiscountsCard, container, currentTimeLayout, topPriceLayout, currentTime,
          electricityPriceUnit, powerUnit, priceCurrentTime, stationDiscounts, stationDiscountsType
         );
    }
    // getResourceName converts the int id into a readable resource name for the message. It throws
    // Resources.NotFoundException itself if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
