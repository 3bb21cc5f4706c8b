/*
 * Holds typed references to the two-wheel single insurance charge layout: a top LinearLayout and a
 * recycler view under a ConstraintLayout root, which is also exposed as root. inflate creates the
 * layout and passes its root to bind. bind resolves the two child IDs in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class SingleInsuranceTwoWheelChargeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView believeChargingRecyclerView;

  public SingleInsuranceTwoWheelChargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView believeChargingRecyclerView) {
    this.rootView = rootView;
    this.root = root;
    this.topLayout = topLayout;
    this.believeChargingRecyclerView = believeChargingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInsuranceTwoWheelChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs for its cast and
    // lookups; attaching afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.single_insurance_two_wheel_charge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInsuranceTwoWheelChargeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast and the one in the return act on the same object, so the root and rootView
      // fields always refer to one view, and a root of the wrong type throws before any lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ll_top_view;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This ID is also looked up by the single insurance charge binding; each binding searches
      // only below the root it is given, so the two do not clash.
      id = R.id.rv_believe_charging_view;
      RecyclerView believeChargingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (believeChargingRecyclerView == null) {
        break missingId;
      }

      return new SingleInsuranceTwoWheelChargeViewBinding((ConstraintLayout) rootView, root,
          topLayout, believeChargingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
