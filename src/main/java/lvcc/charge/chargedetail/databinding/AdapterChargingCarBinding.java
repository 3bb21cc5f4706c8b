/*
 * Binds the adapter_charging_car layout, a ConstraintLayout root containing an ImageView and two
 * TextViews exposed as public final fields. inflate creates the tree and bind fills the holder,
 * failing on the first id not found under the root. The fields are set once in the private
 * constructor, so bind is the only way to get an instance.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class AdapterChargingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLicenseNum;

  /**
   * Reached only from bind, after each view has passed its null check. The two TextView parameters
   * share a type, so swapping them at the call site would still compile yet bind tv_device_name to
   * tvLicenseNum.
   */
  private AdapterChargingCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarIcon, @NonNull TextView tvDeviceName, @NonNull TextView tvLicenseNum) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvLicenseNum = tvLicenseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_charging_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargingCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_license_num;
      TextView tvLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNum == null) {
        break missingId;
      }

      return new AdapterChargingCarBinding((ConstraintLayout) rootView, ivCarIcon, tvDeviceName, tvLicenseNum);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout with
    // the other two ids but no tv_license_num ends here with id set to R.id.tv_license_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
