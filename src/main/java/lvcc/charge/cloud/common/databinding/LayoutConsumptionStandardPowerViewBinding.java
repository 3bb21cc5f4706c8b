/*
 * Binds the layout_consumption_standard_power_view layout: a CardView, a LinearLayout and five
 * TextViews under a ConstraintLayout root. inflate creates the view tree and passes it to bind,
 * which looks up seven children by id in a set order. It wraps them together with the root, which
 * is stored both as rootLayout and as container. A child that cannot be found ends binding with a
 * NullPointerException carrying that id's resource name, and no binding is returned in that case.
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


public final class LayoutConsumptionStandardPowerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView stationDiscountsCard;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout topPriceLayout;

  @NonNull
  public final TextView defaultPriceTip;

  @NonNull
  public final TextView electricityPriceUnit;

  @NonNull
  public final TextView powerUnit;

  @NonNull
  public final TextView stationDiscounts;

  @NonNull
  public final TextView stationDiscountsType;

  public LayoutConsumptionStandardPowerViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView stationDiscountsCard, @NonNull ConstraintLayout container,
      @NonNull LinearLayout topPriceLayout, @NonNull TextView defaultPriceTip,
      @NonNull TextView electricityPriceUnit, @NonNull TextView powerUnit,
      @NonNull TextView stationDiscounts, @NonNull TextView stationDiscountsType) {
    this.rootLayout = rootLayout;
    this.stationDiscountsCard = stationDiscountsCard;
    this.container = container;
    this.topPriceLayout = topPriceLayout;
    this.defaultPriceTip = defaultPriceTip;
    this.electricityPriceUnit = electricityPriceUnit;
    this.powerUnit = powerUnit;
    this.stationDiscounts = stationDiscounts;
    this.stationDiscountsType = stationDiscountsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutConsumptionStandardPowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to create layout parameters. The
    // explicit addView below attaches the view only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_consumption_standard_power_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionStandardPowerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the views. Each break carries the most recently tried id out of
    // the block to build the error message.
    missingId: {
      // The card is looked up before the root is cast, so a missing card is reported as a missing
      // view even when the root has another type.
      id = R.id.card_station_discounts;
      CardView stationDiscountsCard = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsCard == null) {
        break missingId;
      }

      // Once the card is found, a root that is not a ConstraintLayout throws ClassCastException
      // here instead of reaching the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_view_top_price;
      LinearLayout topPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_default_price_tip;
      TextView defaultPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceTip == null) {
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

      // Reached only when all seven lookups succeed. The root is cast again for rootLayout, so it
      // is the same object as container.
      return new LayoutConsumptionStandardPowerViewBinding((ConstraintLayout) rootView,
          stationDiscountsCard, container, topPriceLayout, defaultPriceTip, electricityPriceUnit,
          powerUnit, stationDiscounts, stationDiscountsType);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
