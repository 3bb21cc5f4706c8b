/*
 * Gives typed access to the price detail row, a ConstraintLayout holding time, electricity price,
 * service fee and unit price views, so callers can fill it without searching the view tree.
 * inflate builds the view from the layout resource, attaches it if asked, and hands it to bind.
 * bind looks up each child by id in a fixed order and returns a fully populated instance, or
 * throws naming the first id it could not find. Every field is assigned once in the constructor
 * and never changes afterwards.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.pay.R;

public final class AdapterPriceDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built through bind this is the same object as rootView, because bind casts the root view
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout linearElectric;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearServiceFee;

  @NonNull
  public final TextView tvElectricPrice;

  @NonNull
  public final TextView tvElectricUnit;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  public AdapterPriceDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LinearLayout linearElectric,
      @NonNull LinearLayout linearPrice, @NonNull LinearLayout linearServiceFee,
      @NonNull TextView tvElectricPrice, @NonNull TextView tvElectricUnit,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTag, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.root = root;
    this.linearElectric = linearElectric;
    this.linearPrice = linearPrice;
    this.linearServiceFee = linearServiceFee;
    this.tvElectricPrice = tvElectricPrice;
    this.tvElectricUnit = tvElectricUnit;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeUnit = tvServiceFeeUnit;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root element's layout attributes become layout params, while
    // attachToParent is false so the call returns the layout's own root and not the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.adapter_price_detail_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceDetailItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // only tv_time is absent, the first seven lookups pass and id equals R.id.tv_time when the
    // error is built.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException before any missing child can be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.linear_electric;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id.
      LinearLayout linearElectric = ViewBindings.findChildViewById(rootView, id);
      if (linearElectric == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.linear_service_fee;
      LinearLayout linearServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_electric_price;
      TextView tvElectricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricPrice == null) {
        break missingId;
      }

      id = R.id.tv_electric_unit;
      TextView tvElectricUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_unit;
      TextView tvServiceFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view.
      return new AdapterPriceDetailItemBinding((ConstraintLayout) rootView, root, linearElectric,
          linearPrice, linearServiceFee, tvElectricPrice, tvElectricUnit, tvServiceFee,
          tvServiceFeeUnit, tvTime, tvTimeTag, tvUnit, tvUnitPrice);
    }
    // Reached only through a break, so id is always one of the ids looked up above.
    // getResourceName turns that int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only one missing id is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
