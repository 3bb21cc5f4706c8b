/*
 * Gives typed access to the select time item, a ConstraintLayout with two LinearLayout containers
 * and amount, charging count and unit text views. inflate builds the view from the layout
 * resource, attaches it if requested, and hands it to bind. bind resolves the five children by id
 * in a fixed order and either returns a populated instance or throws with the resource name of the
 * first missing id. The fields are final and set only in the constructor.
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

public final class AdapterSelectTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llGearRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargingCount;

  @NonNull
  public final TextView tvUnit;

  public AdapterSelectTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llGearRoot, @NonNull TextView tvAmount,
      @NonNull TextView tvChargingCount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llContentView = llContentView;
    this.llGearRoot = llGearRoot;
    this.tvAmount = tvAmount;
    this.tvChargingCount = tvChargingCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root element layout params from the
    // parent while still returning the item's own root for bind.
    View root = inflater.inflate(R.layout.adapter_select_time_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTimeItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the view
    // that was not found.
    int id;
    missingId: {
      // ll_content_view is checked first. A layout missing both it and tv_amount therefore reports
      // ll_content_view.
      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_gear_root;
      LinearLayout llGearRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGearRoot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_charging_count;
      TextView tvChargingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing-id message.
      return new AdapterSelectTimeItemBinding((ConstraintLayout) rootView, llContentView,
          llGearRoot, tvAmount, tvChargingCount, tvUnit);
    }
    // getResourceName converts the failing int id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
