/*
 * Binds the item_occupy_device_fee_carpile layout, whose root is a LinearLayout, to two TextViews
 * found by the same ids as in ItemOccupyDeviceFeeBinding, tv_cycle_fee_1 and tv_cycle_minute_1.
 * inflate builds the layout detached, optionally adds it to parent and calls bind. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemOccupyDeviceFeeCarpileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain TextView, so any TextView subclass with this id satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvCycleFee1;

  @NonNull
  public final TextView tvCycleMinute1;

  public ItemOccupyDeviceFeeCarpileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCycleFee1, @NonNull TextView tvCycleMinute1) {
    this.rootView = rootView;
    this.tvCycleFee1 = tvCycleFee1;
    this.tvCycleMinute1 = tvCycleMinute1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOccupyDeviceFeeCarpileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_occupy_device_fee_carpile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOccupyDeviceFeeCarpileBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks to the error path with id set to the missing view; tv_cycle_fee_1 is
    // checked first.
    missingId: {
      id = R.id.tv_cycle_fee_1;
      TextView tvCycleFee1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleFee1 == null) {
        break missingId;
      }

      id = R.id.tv_cycle_minute_1;
      TextView tvCycleMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleMinute1 == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemOccupyDeviceFeeCarpileBinding((LinearLayout) rootView, tvCycleFee1,
          tvCycleMinute1);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
