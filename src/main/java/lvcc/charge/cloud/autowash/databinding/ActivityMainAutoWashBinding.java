/*
 * Binds a ConstraintLayout root to a single RecyclerView. inflate creates
 * R.layout.activity_main_auto_wash and passes it to bind, which either finds that RecyclerView by
 * id and returns the holder or throws naming the missing id.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

public final class ActivityMainAutoWashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView batteryCarRvTabBottomMenu;

  public ActivityMainAutoWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView batteryCarRvTabBottomMenu) {
    this.rootView = rootView;
    this.batteryCarRvTabBottomMenu = batteryCarRvTabBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAutoWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_main_auto_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAutoWashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field batteryCarRvTabBottomMenu is filled from
      // R.id.main_battery_car_rv_tab_bottom_menu. If that view is absent, id still holds this
      // value when the block is left, so the exception names it.
      id = R.id.main_battery_car_rv_tab_bottom_menu;
      RecyclerView batteryCarRvTabBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (batteryCarRvTabBottomMenu == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityMainAutoWashBinding((ConstraintLayout) rootView,
          batteryCarRvTabBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
