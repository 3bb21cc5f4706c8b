/*
 * Gives typed access to the five text views of one recommended station row: name, distance,
 * address, card content and a buy-card label. The views come from
 * R.layout.adapter_not_result_recommend_battery_car_item, inflated by inflate or supplied to bind.
 * bind checks that each required child exists before building the object, so every public field is
 * non-null once an instance exists.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_not_result_recommend_battery_car_item.xml (written by hand in the shape view binding generates). */
public final class AdapterNotResultRecommendBatteryCarItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the cast target in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvElectronicContent;

  @NonNull
  public final TextView tvBuyElectronicCard;

  private AdapterNotResultRecommendBatteryCarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStationName, @NonNull TextView tvDistance, @NonNull TextView tvAddress, @NonNull TextView tvElectronicContent, @NonNull TextView tvBuyElectronicCard) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.tvElectronicContent = tvElectronicContent;
    this.tvBuyElectronicCard = tvBuyElectronicCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotResultRecommendBatteryCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotResultRecommendBatteryCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the view is attached to it
    // only when attachToParent asks, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_not_result_recommend_battery_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotResultRecommendBatteryCarItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order. The first child that is missing leaves the block,
    // and later ones are never searched. If tv_address is absent, tv_electronic_content and
    // tv_buy_electronic_card are not looked up, and the error names tv_address.
    missingId: {
      id = R.id.tv_station_name;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_electronic_content;
      TextView tvElectronicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_electronic_card;
      TextView tvBuyElectronicCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyElectronicCard == null) {
        break missingId;
      }

      return new AdapterNotResultRecommendBatteryCarItemBinding((LinearLayout) rootView, tvStationName, tvDistance, tvAddress, tvElectronicContent, tvBuyElectronicCard);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
