/*
 * Binds the LinearLayout root and two TextViews, tv_gear_key and tv_gear_value, of the
 * adapter_ordered_charge_item layout. inflate builds the view detached, optionally adds it to the
 * parent, and calls bind. bind checks the key view and then the value view, and throws a
 * NullPointerException that names the first one missing.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterOrderedChargeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGearKey;

  @NonNull
  public final TextView tvGearValue;

  public AdapterOrderedChargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGearKey, @NonNull TextView tvGearValue) {
    this.rootView = rootView;
    this.tvGearKey = tvGearKey;
    this.tvGearValue = tvGearValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderedChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand makes the attach step depend only on
    // attachToParent, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_ordered_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderedChargeItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // tv_gear_key is checked first, so if both views were absent the message would name
    // tv_gear_key.
    missingId: {
      id = R.id.tv_gear_key;
      TextView tvGearKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGearKey == null) {
        break missingId;
      }

      id = R.id.tv_gear_value;
      TextView tvGearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGearValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AdapterOrderedChargeItemBinding((LinearLayout) rootView, tvGearKey, tvGearValue);
    }
    // id still holds the failed lookup's id when this line runs, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
