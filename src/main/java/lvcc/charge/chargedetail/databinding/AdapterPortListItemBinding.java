/*
 * Wraps one port-list row layout and keeps direct references to its thirteen child views, so
 * callers can fill the row without repeated lookups. inflate builds the row from
 * R.layout.adapter_port_list_item and passes it to bind. bind resolves every required child by id
 * in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. The constructor only stores references. All lookup and checking happen in bind, so any
 * binding returned by either static method has every field non-null.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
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


public final class AdapterPortListItemBinding implements ViewBinding {
  /**
   * The row's top-level view, which getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flChargeStatus;

  @NonNull
  public final LinearLayout llChargeSoc;

  @NonNull
  public final TextView tvChargeStatusName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceTitle;

  @NonNull
  public final TextView tvMaxPower;

  @NonNull
  public final TextView tvMaxPowerTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPortFastOrSlow;

  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvRemainChargingTime;

  @NonNull
  public final TextView tvSocCount;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as given, with no checks. A caller using this directly instead of
   * bind must make sure the views come from the same row.
   */
  public AdapterPortListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flChargeStatus, @NonNull LinearLayout llChargeSoc,
      @NonNull TextView tvChargeStatusName, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceTitle, @NonNull TextView tvMaxPower,
      @NonNull TextView tvMaxPowerTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPortFastOrSlow, @NonNull TextView tvPortName,
      @NonNull TextView tvRemainChargingTime, @NonNull TextView tvSocCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flChargeStatus = flChargeStatus;
    this.llChargeSoc = llChargeSoc;
    this.tvChargeStatusName = tvChargeStatusName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceTitle = tvCurrentPriceTitle;
    this.tvMaxPower = tvMaxPower;
    this.tvMaxPowerTitle = tvMaxPowerTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPortFastOrSlow = tvPortFastOrSlow;
    this.tvPortName = tvPortName;
    this.tvRemainChargingTime = tvRemainChargingTime;
    this.tvSocCount = tvSocCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked. parent must be non-null
   * when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AdapterPortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params from the root's XML attributes even
    // though the view is not attached yet.
    View root = inflater.inflate(R.layout.adapter_port_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup break straight to the error path while id still holds
   * the id that failed.
   */
  @NonNull
  public static AdapterPortListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. If fl_charge_status
      // and tv_port_name were both missing, the message would name fl_charge_status alone.
      id = R.id.fl_charge_status;
      // findChildViewById takes its return type from the variable. A view that has this id but a
      // different class fails with ClassCastException and never reaches the missing-id path.
      LinearLayout flChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (flChargeStatus == null) {
        break missingId;
      }

      id = R.id.ll_charge_soc;
      LinearLayout llChargeSoc = ViewBindings.findChildViewById(rootView, id);
      if (llChargeSoc == null) {
        break missingId;
      }

      id = R.id.tv_charge_status_name;
      TextView tvChargeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatusName == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_title;
      TextView tvCurrentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_power;
      TextView tvMaxPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPower == null) {
        break missingId;
      }

      id = R.id.tv_max_power_title;
      TextView tvMaxPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_port_fast_or_slow;
      TextView tvPortFastOrSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPortFastOrSlow == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tv_remain_charging_time;
      TextView tvRemainChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_soc_count;
      TextView tvSocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSocCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every argument is non-null.
      return new AdapterPortListItemBinding((ConstraintLayout) rootView, flChargeStatus,
          llChargeSoc, tvChargeStatusName, tvCurrentPrice, tvCurrentPriceTitle, tvMaxPower,
          tvMaxPowerTitle, tvOriginalPrice, tvPortFastOrSlow, tvPortName, tvRemainChargingTime,
          tvSocCount, viewLine);
    }
    // getResourceName returns the package:type/entry form; a missing tv_current_price yields
    // "<package>:id/tv_current_price" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
