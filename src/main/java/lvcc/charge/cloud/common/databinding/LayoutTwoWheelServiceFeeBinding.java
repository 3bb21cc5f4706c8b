/*
 * Holds typed references to the child views of the layout_two_wheel_service_fee layout so callers
 * avoid repeated view lookups. A caller obtains an instance through inflate, which creates the
 * layout and then delegates to bind, or by calling bind directly on an already inflated view. bind
 * looks up all ten required children by id and only builds the object once every one is found. The
 * root must be a LinearLayout for the final cast to succeed.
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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class LayoutTwoWheelServiceFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardStationDiscounts;

  @NonNull
  public final LinearLayout currentLinearLayout;

  @NonNull
  public final LinearLayout llElectricityUnitPrice;

  @NonNull
  public final NoPaddingTextView textView1;

  @NonNull
  public final TextView tvCurrentPriceTime;

  @NonNull
  public final TextView tvCurrentUnitPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStationDiscounts;

  @NonNull
  public final TextView tvStationDiscountsType;

  /**
   * Stores the views found by bind without checking them, so callers of the public constructor
   * must supply non-null views that belong to the same layout.
   */
  public LayoutTwoWheelServiceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardStationDiscounts, @NonNull LinearLayout currentLinearLayout,
      @NonNull LinearLayout llElectricityUnitPrice, @NonNull NoPaddingTextView textView1,
      @NonNull TextView tvCurrentPriceTime, @NonNull TextView tvCurrentUnitPrice,
      @NonNull TextView tvPriceDetail, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvStationDiscounts, @NonNull TextView tvStationDiscountsType) {
    this.rootView = rootView;
    this.cardStationDiscounts = cardStationDiscounts;
    this.currentLinearLayout = currentLinearLayout;
    this.llElectricityUnitPrice = llElectricityUnitPrice;
    this.textView1 = textView1;
    this.tvCurrentPriceTime = tvCurrentPriceTime;
    this.tvCurrentUnitPrice = tvCurrentUnitPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStationDiscounts = tvStationDiscounts;
    this.tvStationDiscountsType = tvStationDiscountsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it and
   * a null parent throws a NullPointerException.
   */
  @NonNull
  public static LayoutTwoWheelServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than the parent, while
    // parent still supplies the layout params; attaching is done separately below so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_two_wheel_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoWheelServiceFeeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being attempted so the code after the block can report
    // exactly which view was missing.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error path; only a complete set of views reaches the return.
    missingId: {
      id = R.id.card_station_discounts;
      CardView cardStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (cardStationDiscounts == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so if several views are
      // missing only the first one in this order is reported.
      id = R.id.currentLinearLayout;
      LinearLayout currentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_electricity_unit_price;
      LinearLayout llElectricityUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llElectricityUnitPrice == null) {
        break missingId;
      }

      id = R.id.textview1;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_current_price_time;
      TextView tvCurrentPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_current_unit_price;
      TextView tvCurrentUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView tvStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts_type;
      TextView tvStationDiscountsType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscountsType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new LayoutTwoWheelServiceFeeBinding((LinearLayout) rootView, cardStationDiscounts,
          currentLinearLayout, llElectricityUnitPrice, textView1, tvCurrentPriceTime,
          tvCurrentUnitPrice, tvPriceDetail, tvPriceUnit, tvStationDiscounts,
          tvStationDiscountsType);
    }
    // getResourceName turns the numeric id into its full resource name, for example a string
    // ending in id/tv_price_unit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
