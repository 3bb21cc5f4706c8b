/*
 * Wraps an already inflated view whose ConstraintLayout root contains the RecyclerView
 * rv_charging_car_list; there is no inflate method, so callers must supply the view and pass it to
 * bind.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;

public final class PopChargingCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChargingCarList;

  public PopChargingCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChargingCarList) {
    this.rootView = rootView;
    this.rvChargingCarList = rvChargingCarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargingCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If no child has that id, the break skips the constructor and the exception below names
    // rv_charging_car_list via getResourceName.
    missingId: {
      id = R.id.rv_charging_car_list;
      RecyclerView rvChargingCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvChargingCarList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the supplied root is a ConstraintLayout.
      return new PopChargingCarBinding((ConstraintLayout) rootView, rvChargingCarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
