/*
 * Binds one adapter_battery_detail layout: an image view and four text views under a
 * ConstraintLayout root. bind resolves the five children in order and throws with the first
 * missing id's resource name. The private constructor is reached only when all five are present.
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

public final class AdapterBatteryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElectricType;

  @NonNull
  public final TextView tvBatterySoc;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBatteryVolt;

  @NonNull
  public final TextView tvPortNum;

  private AdapterBatteryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivElectricType, @NonNull TextView tvBatterySoc, @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatteryVolt, @NonNull TextView tvPortNum) {
    this.rootView = rootView;
    this.ivElectricType = ivElectricType;
    this.tvBatterySoc = tvBatterySoc;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryVolt = tvBatteryVolt;
    this.tvPortNum = tvPortNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets LayoutParams from that parent even when attachToParent is
    // false, which keeps its layout_ width and height attributes.
    View root = inflater.inflate(R.layout.adapter_battery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatteryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block on a null keeps the missing id for the
    // message below.
    missingId: {
      id = R.id.iv_electric_type;
      ImageView ivElectricType = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricType == null) {
        break missingId;
      }

      id = R.id.tv_battery_soc;
      TextView tvBatterySoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySoc == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_volt;
      TextView tvBatteryVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVolt == null) {
        break missingId;
      }

      // tv_port_num is checked last, so it is reported only when the image view and the three
      // other text views were all found.
      id = R.id.tv_port_num;
      TextView tvPortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPortNum == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new AdapterBatteryDetailBinding((ConstraintLayout) rootView, ivElectricType, tvBatterySoc, tvBatteryStatus, tvBatteryVolt, tvPortNum);
    }
    // getResourceName gives the package:id/entry form, e.g. ending in id/tv_battery_soc if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
