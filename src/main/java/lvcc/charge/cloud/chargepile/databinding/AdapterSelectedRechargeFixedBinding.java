/*
 * Binds the adapter_selected_recharge_fixed layout, rooted in a LinearLayout, to eleven typed
 * child fields, which include a CardView and a NoPaddingTextView. inflate builds the tree and
 * hands it to bind. bind finds the children one by one in a fixed order and passes them, with the
 * cast root, to the constructor. bind also works on a tree inflated elsewhere. The first child
 * that cannot be found ends binding with a NullPointerException naming its id, so every field of a
 * returned instance holds a view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterSelectedRechargeFixedBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceRoot;

  @NonNull
  public final ImageView imgNowTag;

  @NonNull
  public final ImageView imgSelectTag;

  /**
   * Held as a CardView; bind requires the view with this id to be one.
   */
  @NonNull
  public final CardView linearStationDiscounts;

  @NonNull
  public final TextView tvElectricityFees;

  @NonNull
  public final TextView tvItemTimeFixed;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStationDiscounts;

  @NonNull
  public final TextView tvStationDiscountsType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as NoPaddingTextView, so the view found for tv_unit_price must be that class.
   */
  @NonNull
  public final NoPaddingTextView tvUnitPrice;

  /**
   * Assigns each view with no checks; bind is what ensures that none is null.
   */
  public AdapterSelectedRechargeFixedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPriceRoot, @NonNull ImageView imgNowTag,
      @NonNull ImageView imgSelectTag, @NonNull CardView linearStationDiscounts,
      @NonNull TextView tvElectricityFees, @NonNull TextView tvItemTimeFixed,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvStationDiscounts,
      @NonNull TextView tvStationDiscountsType, @NonNull TextView tvUnit,
      @NonNull NoPaddingTextView tvUnitPrice) {
    this.rootView = rootView;
    this.clPriceRoot = clPriceRoot;
    this.imgNowTag = imgNowTag;
    this.imgSelectTag = imgSelectTag;
    this.linearStationDiscounts = linearStationDiscounts;
    this.tvElectricityFees = tvElectricityFees;
    this.tvItemTimeFixed = tvItemTimeFixed;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStationDiscounts = tvStationDiscounts;
    this.tvStationDiscountsType = tvStationDiscountsType;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedRechargeFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and adds the view afterwards if attachToParent is
    // true. That case requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.adapter_selected_recharge_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedRechargeFixedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_price_root;
      // findChildViewById returns null when nothing under rootView has this id; the null sends
      // control to the error report.
      ConstraintLayout clPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPriceRoot == null) {
        break missingId;
      }

      id = R.id.img_now_tag;
      ImageView imgNowTag = ViewBindings.findChildViewById(rootView, id);
      if (imgNowTag == null) {
        break missingId;
      }

      id = R.id.img_select_tag;
      ImageView imgSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTag == null) {
        break missingId;
      }

      id = R.id.linear_station_discounts;
      // findChildViewById is generic, so the result is assigned to a CardView without an explicit
      // cast.
      CardView linearStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (linearStationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_electricity_fees;
      TextView tvElectricityFees = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricityFees == null) {
        break missingId;
      }

      id = R.id.tv_item_time_fixed;
      TextView tvItemTimeFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeFixed == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      // Last lookup; if it succeeds, every required view is present.
      NoPaddingTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have succeeded.
      return new AdapterSelectedRechargeFixedBinding((LinearLayout) rootView, clPriceRoot,
          imgNowTag, imgSelectTag, linearStationDiscounts, tvElectricityFees, tvItemTimeFixed,
          tvServiceCharge, tvStationDiscounts, tvStationDiscountsType, tvUnit, tvUnitPrice);
    }
    // id is the one whose lookup failed, because each step sets it before searching. A tree
    // lacking tv_unit produces a message ending in package:id/tv_unit, and any later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
