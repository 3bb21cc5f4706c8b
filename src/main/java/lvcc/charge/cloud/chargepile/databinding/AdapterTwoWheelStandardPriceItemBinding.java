/*
 * Connects the two-wheel standard price item layout to typed fields. `inflate` builds the tree
 * from the layout resource, can add it to a parent, and hands it to `bind`. `bind` finds thirteen
 * children: four row containers, eight texts for time, tag, unit price and the fee amounts, and a
 * holder view. Unlike the other views, contentLayout is not looked up; it is the root itself, so
 * contentLayout and rootView refer to the same object. Any missing child makes `bind` throw a
 * NullPointerException naming the first absent id in lookup order.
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

public final class AdapterTwoWheelStandardPriceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout priceRootLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout preferentialPriceLayout;

  @NonNull
  public final LinearLayout preferentialTagLayout;

  @NonNull
  public final TextView afterElectricPriceText;

  @NonNull
  public final TextView afterServiceFeeText;

  @NonNull
  public final TextView afterTotalText;

  @NonNull
  public final TextView electricPriceText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTagText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final View holderView;

  /**
   * The constructor accepts rootView and contentLayout as separate arguments. `bind` passes the
   * same root object for both, so changes made through either field affect one view.
   */
  public AdapterTwoWheelStandardPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout priceRootLayout,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout preferentialPriceLayout,
      @NonNull LinearLayout preferentialTagLayout, @NonNull TextView afterElectricPriceText,
      @NonNull TextView afterServiceFeeText, @NonNull TextView afterTotalText,
      @NonNull TextView electricPriceText, @NonNull TextView serviceFeeText,
      @NonNull TextView timeText, @NonNull TextView timeTagText, @NonNull TextView unitPriceText,
      @NonNull View holderView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.priceRootLayout = priceRootLayout;
    this.timeLayout = timeLayout;
    this.preferentialPriceLayout = preferentialPriceLayout;
    this.preferentialTagLayout = preferentialTagLayout;
    this.afterElectricPriceText = afterElectricPriceText;
    this.afterServiceFeeText = afterServiceFeeText;
    this.afterTotalText = afterTotalText;
    this.electricPriceText = electricPriceText;
    this.serviceFeeText = serviceFeeText;
    this.timeText = timeText;
    this.timeTagText = timeTagText;
    this.unitPriceText = unitPriceText;
    this.holderView = holderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoWheelStandardPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but without being attached. It
    // is added only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_two_wheel_standard_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoWheelStandardPriceItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // contentLayout comes from casting the root, not from a child lookup, so this cast runs
      // before any id is checked. A root that is not a ConstraintLayout throws ClassCastException
      // here before any missing-view message can appear.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Thirteen lookups follow in a fixed order, each setting id first. If, for example,
      // tv_service_fee and v_holder are both absent, the break happens at tv_service_fee and only
      // that name is reported.
      id = R.id.ll_item_price_root;
      LinearLayout priceRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.ll_preferential_price_root;
      LinearLayout preferentialPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_show_preferential_tag;
      LinearLayout preferentialTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_after_electric_price;
      TextView afterElectricPriceText = ViewBindings.findChildViewById(rootView, id);
      if (afterElectricPriceText == null) {
        break missingId;
      }

      id = R.id.tv_after_service_fee;
      TextView afterServiceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (afterServiceFeeText == null) {
        break missingId;
      }

      id = R.id.tv_after_total;
      TextView afterTotalText = ViewBindings.findChildViewById(rootView, id);
      if (afterTotalText == null) {
        break missingId;
      }

      id = R.id.tv_electric_price;
      TextView electricPriceText = ViewBindings.findChildViewById(rootView, id);
      if (electricPriceText == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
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

      id = R.id.tv_unit_price;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      // holderView is typed as plain View, so any widget carrying v_holder is accepted and only
      // its absence fails.
      id = R.id.v_holder;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView. Together with contentLayout from
      // the first step, both fields end up holding the same root object.
      return new AdapterTwoWheelStandardPriceItemBinding((ConstraintLayout) rootView, contentLayout,
          priceRootLayout, timeLayout, preferentialPriceLayout, preferentialTagLayout,
          afterElectricPriceText, afterServiceFeeText, afterTotalText, electricPriceText,
          serviceFeeText, timeText, timeTagText, unitPriceText, holderView);
    }
    // Reached only through a break. At that point id holds the lookup that returned null, and its
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
