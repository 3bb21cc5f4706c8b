/*
 * Gives typed access to the views of the adapter_standard_electricity_power_view layout. The
 * inflate methods build the layout and pass its root to bind, and bind looks up six required
 * children by id, returning a binding only when all are present. The root must be a LinearLayout.
 * A missing child stops binding with a NullPointerException naming its resource id.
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


public final class AdapterStandardElectricityPowerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.card_station_discounts, not by an id matching the field name.
   */
  @NonNull
  public final CardView powerCard;

  @NonNull
  public final LinearLayout servicePowerContent;

  @NonNull
  public final TextView powerName;

  @NonNull
  public final TextView powerPrice;

  @NonNull
  public final TextView servicePowerMore;

  @NonNull
  public final TextView stationDiscounts;

  /**
   * The parameter order matches the argument order in bind. The four TextView parameters are
   * interchangeable at compile time, so their order is kept only by hand.
   */
  public AdapterStandardElectricityPowerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView powerCard, @NonNull LinearLayout servicePowerContent,
      @NonNull TextView powerName, @NonNull TextView powerPrice, @NonNull TextView servicePowerMore,
      @NonNull TextView stationDiscounts) {
    this.rootView = rootView;
    this.powerCard = powerCard;
    this.servicePowerContent = servicePowerContent;
    this.powerName = powerName;
    this.powerPrice = powerPrice;
    this.servicePowerMore = servicePowerMore;
    this.stationDiscounts = stationDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStandardElectricityPowerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStandardElectricityPowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards, so root is the layout's root view rather
    // than parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_standard_electricity_power_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStandardElectricityPowerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks out to the throw. Example: if
    // R.id.tv_power_price is missing, id holds that value when the break happens, and the message
    // reports it.
    missingId: {
      // The id differs from the field name powerCard. A view of a class other than CardView under
      // this id fails with a ClassCastException at the assignment.
      id = R.id.card_station_discounts;
      CardView powerCard = ViewBindings.findChildViewById(rootView, id);
      if (powerCard == null) {
        break missingId;
      }

      id = R.id.ll_service_power_content;
      LinearLayout servicePowerContent = ViewBindings.findChildViewById(rootView, id);
      if (servicePowerContent == null) {
        break missingId;
      }

      id = R.id.tv_power_name;
      TextView powerName = ViewBindings.findChildViewById(rootView, id);
      if (powerName == null) {
        break missingId;
      }

      id = R.id.tv_power_price;
      TextView powerPrice = ViewBindings.findChildViewById(rootView, id);
      if (powerPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_power_more;
      TextView servicePowerMore = ViewBindings.findChildViewById(rootView, id);
      if (servicePowerMore == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView stationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscounts == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after all six children are found, so a root
      // of another type fails here with a ClassCastException.
      return new AdapterStandardElectricityPowerViewBinding((LinearLayout) rootView, powerCard,
          servicePowerContent, powerName, powerPrice, servicePowerMore, stationDiscounts);
    }
    // Reached only through a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
