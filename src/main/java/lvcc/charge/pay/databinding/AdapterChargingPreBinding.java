/*
 * Binds the adapter_charging_pre layout, exposing its ConstraintLayout root twice, as rootView and
 * rootDuplicate, along with two TextViews. inflate creates the view detached, optionally attaches
 * it, and then calls bind. bind resolves tv_pre_price first and then tv_pre_price_unit, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterChargingPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from the single root view.
   */
  @NonNull
  public final ConstraintLayout rootDuplicate;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrePriceUnit;

  public AdapterChargingPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootDuplicate, @NonNull TextView tvPrePrice,
      @NonNull TextView tvPrePriceUnit) {
    this.rootView = rootView;
    this.rootDuplicate = rootDuplicate;
    this.tvPrePrice = tvPrePrice;
    this.tvPrePriceUnit = tvPrePriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargingPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_charging_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargingPreBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-child check happens.
    ConstraintLayout rootDuplicate = (ConstraintLayout) rootView;

    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_price_unit;
      TextView tvPrePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePriceUnit == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root instance.
      return new AdapterChargingPreBinding((ConstraintLayout) rootView, rootDuplicate, tvPrePrice,
          tvPrePriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
