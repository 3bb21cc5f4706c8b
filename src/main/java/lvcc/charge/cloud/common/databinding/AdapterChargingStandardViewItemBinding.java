/*
 * Binds the adapter_charging_standard_view_item layout. inflate creates the views, bind checks
 * that the card and four text children exist, and the instance exposes them with the LinearLayout
 * root. Lookups run in a fixed order, card first, so the error reports the earliest missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterChargingStandardViewItemBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; a root of another type throws
   * ClassCastException before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardStationDiscounts;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvStationDiscounts;

  @NonNull
  public final TextView tvStationDiscountsType;

  /**
   * The public constructor stores the views without checks; bind is the path that verifies each
   * one is present.
   */
  public AdapterChargingStandardViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardStationDiscounts, @NonNull TextView tvChargePrice,
      @NonNull TextView tvPowerUnit, @NonNull TextView tvStationDiscounts,
      @NonNull TextView tvStationDiscountsType) {
    this.rootView = rootView;
    this.cardStationDiscounts = cardStationDiscounts;
    this.tvChargePrice = tvChargePrice;
    this.tvPowerUnit = tvPowerUnit;
    this.tvStationDiscounts = tvStationDiscounts;
    this.tvStationDiscountsType = tvStationDiscountsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargingStandardViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This convenience form passes no parent and no attachment, so container layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargingStandardViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens explicitly below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_charging_standard_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargingStandardViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The card lookup comes first, so if both it and a text view are missing, only the card's ID
      // is reported.
      id = R.id.card_station_discounts;
      CardView cardStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (cardStationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      TextView tvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView tvStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscounts == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all five children were found.
      id = R.id.tv_station_discounts_type;
      TextView tvStationDiscountsType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscountsType == null) {
        break missingId;
      }

      return new AdapterChargingStandardViewItemBinding((LinearLayout) rootView,
          cardStationDiscounts, tvChargePrice, tvPowerUnit, tvStationDiscounts,
          tvStationDiscountsType);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name, such
    // as one ending in id/tv_power_unit, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
