/*
 * Resolves the eight child views of the layout_car_service_fee layout into final fields. The
 * one-argument inflate delegates with no parent, the three-argument inflate builds the tree, and
 * bind checks each child in order. Because of that check, a layout missing any of them fails when
 * bound rather than at first use. Of the eight, the only child that is not a TextView is the
 * CardView under linear_station_discounts.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class LayoutCarServiceFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up as a CardView, so the layout entry under linear_station_discounts must be one, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView stationDiscountsCard;

  @NonNull
  public final TextView currentPriceTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDetailNext;

  @NonNull
  public final TextView priceDetailStr;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView stationDiscounts;

  @NonNull
  public final TextView stationDiscountsType;

  public LayoutCarServiceFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView stationDiscountsCard, @NonNull TextView currentPriceTime,
      @NonNull TextView price, @NonNull TextView priceDetailNext, @NonNull TextView priceDetailStr,
      @NonNull TextView priceUnit, @NonNull TextView stationDiscounts,
      @NonNull TextView stationDiscountsType) {
    this.rootView = rootView;
    this.stationDiscountsCard = stationDiscountsCard;
    this.currentPriceTime = currentPriceTime;
    this.price = price;
    this.priceDetailNext = priceDetailNext;
    this.priceDetailStr = priceDetailStr;
    this.priceUnit = priceUnit;
    this.stationDiscounts = stationDiscounts;
    this.stationDiscountsType = stationDiscountsType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied and the root is
    // not attached, so the caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_car_service_fee, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarServiceFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linear_station_discounts;
      // This is the first lookup. If it is absent, the message names linear_station_discounts even
      // when later ids are also missing.
      CardView stationDiscountsCard = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsCard == null) {
        break missingId;
      }

      id = R.id.tv_current_price_time;
      TextView currentPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_next;
      TextView priceDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailNext == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_str;
      TextView priceDetailStr = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStr == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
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

      // The root is cast only here, after all eight lookups. A root that is not a ConstraintLayout
      // therefore gets through every search before ClassCastException is thrown, unless a child is
      // missing first, in which case the NullPointerException below wins.
      return new LayoutCarServiceFeeBinding((ConstraintLayout) rootView, stationDiscountsCard,
          currentPriceTime, price, priceDetailNext, priceDetailStr, priceUnit, stationDiscounts,
          stationDiscountsType);
    }
    // getResourceName gives the id's full resource name, in package:type/entry form, which is
    // appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
