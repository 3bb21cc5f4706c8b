/*
 * Binds the activity_two_wheel_charging layout: two background images, a custom menu row with two
 * marker views, a tab RecyclerView, and two included layouts wrapped in their own binding classes.
 * inflate builds the tree and calls bind, which finds each required view by id in order and turns
 * the two include roots into nested bindings as it goes. bind throws with the first missing id's
 * resource name, so only a fully resolved set reaches the private constructor.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class ActivityTwoWheelChargingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChargeBg;

  @NonNull
  public final ImageView imgCustomBg;

  @NonNull
  public final LinearLayout llCustomMenu;

  /**
   * Typed as plain View, so whatever class sits under v_menu_charging is accepted and the lookup
   * cannot fail with a ClassCastException. The same holds for vMenuCustom.
   */
  @NonNull
  public final View vMenuCharging;

  @NonNull
  public final View vMenuCustom;

  /**
   * Holds a nested binding built from the view found under layout_charging, so the widgets of that
   * include are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutBicycleChargingBinding layoutCharging;

  @NonNull
  public final LayoutBicycleBatteryHealthBinding layoutBatteryHealth;

  @NonNull
  public final RecyclerView rvTabMenu;

  private ActivityTwoWheelChargingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChargeBg, @NonNull ImageView imgCustomBg, @NonNull LinearLayout llCustomMenu, @NonNull View vMenuCharging, @NonNull View vMenuCustom, @NonNull LayoutBicycleChargingBinding layoutCharging, @NonNull LayoutBicycleBatteryHealthBinding layoutBatteryHealth, @NonNull RecyclerView rvTabMenu) {
    this.rootView = rootView;
    this.imgChargeBg = imgChargeBg;
    this.imgCustomBg = imgCustomBg;
    this.llCustomMenu = llCustomMenu;
    this.vMenuCharging = vMenuCharging;
    this.vMenuCustom = vMenuCustom;
    this.layoutCharging = layoutCharging;
    this.layoutBatteryHealth = layoutBatteryHealth;
    this.rvTabMenu = rvTabMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoWheelChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoWheelChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_two_wheel_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoWheelChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_charge_bg;
      ImageView imgChargeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeBg == null) {
        break missingId;
      }

      id = R.id.img_custom_bg;
      ImageView imgCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomBg == null) {
        break missingId;
      }

      id = R.id.ll_custom_menu;
      LinearLayout llCustomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llCustomMenu == null) {
        break missingId;
      }

      id = R.id.v_menu_charging;
      View vMenuCharging = ViewBindings.findChildViewById(rootView, id);
      if (vMenuCharging == null) {
        break missingId;
      }

      id = R.id.v_menu_custom;
      View vMenuCustom = ViewBindings.findChildViewById(rootView, id);
      if (vMenuCustom == null) {
        break missingId;
      }

      id = R.id.layout_charging;
      // The include is first found as a plain View, so a missing id takes the same break path as
      // the other lookups before any nested binding is attempted.
      View layoutChargingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargingView == null) {
        break missingId;
      }
      // Runs before layout_battery_health and rv_tab_menu are looked up, so this nested binding is
      // built even in a call that goes on to throw for one of those later ids.
      LayoutBicycleChargingBinding layoutCharging = LayoutBicycleChargingBinding.bind(layoutChargingView);

      id = R.id.layout_battery_health;
      View layoutBatteryHealthView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryHealthView == null) {
        break missingId;
      }
      LayoutBicycleBatteryHealthBinding layoutBatteryHealth = LayoutBicycleBatteryHealthBinding.bind(layoutBatteryHealthView);

      id = R.id.rv_tab_menu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityTwoWheelChargingBinding((ConstraintLayout) rootView, imgChargeBg, imgCustomBg, llCustomMenu, vMenuCharging, vMenuCustom, layoutCharging, layoutBatteryHealth, rvTabMenu);
    }
    // id still holds the last id searched, which is layout_charging or layout_battery_health when
    // an include is the piece missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
