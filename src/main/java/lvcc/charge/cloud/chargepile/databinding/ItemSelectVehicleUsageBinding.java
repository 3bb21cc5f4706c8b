/*
 * Binds the item_select_vehicle_usage layout. inflate creates the tree and calls bind, which finds
 * four children by id in order. bind then builds the object around the ConstraintLayout root, or
 * throws naming the first child not found. The object just holds these view references for
 * callers.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemSelectVehicleUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Bound from rl_item_root; it cannot be the same object as rootView, which getRoot returns,
   * since a ConstraintLayout is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvCarTypeName;

  public ItemSelectVehicleUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCarType, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvCarTypeName) {
    this.rootView = rootView;
    this.imgCarType = imgCarType;
    this.ivSelect = ivSelect;
    this.rlItemRoot = rlItemRoot;
    this.tvCarTypeName = tvCarTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation rather than by the inflater; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_vehicle_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVehicleUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id in hand at a break; if img_car_type is
      // missing, the later three lookups never run.
      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_item_root;
      RelativeLayout rlItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once all four children were found.
      return new ItemSelectVehicleUsageBinding((ConstraintLayout) rootView, imgCarType, ivSelect,
          rlItemRoot, tvCarTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
