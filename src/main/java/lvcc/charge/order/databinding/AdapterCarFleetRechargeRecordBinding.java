/*
 * Binds one fleet recharge-record row. inflate expands adapter_car_fleet_recharge_record and
 * passes the result to bind. bind looks up line, tv_amount, tv_name and tv_time in that order,
 * then returns a binding holding them or throws with the resource name of the first one it did not
 * find.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

public final class AdapterCarFleetRechargeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views as given without null checks, so direct callers must supply children of
   * rootView in this order.
   */
  public AdapterCarFleetRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarFleetRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params that parent supplies. A
    // true attachToParent then adds the row, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_car_fleet_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarFleetRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any view class carrying this id passes; the TextView lookups below
      // also reject views of the wrong class with ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterCarFleetRechargeRecordBinding((LinearLayout) rootView, line, tvAmount,
          tvName, tvTime);
    }
    // If line is present but tv_amount is absent, id still equals R.id.tv_amount here, so the
    // message ends in id/tv_amount and tv_name and tv_time go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
