/*
 * Binds the activity_main layout, whose root must be a ConstraintLayout, to one required
 * RecyclerView field. inflate builds the layout and passes its root to bind, which looks the
 * RecyclerView up by id and either returns the binding or throws, naming the id that was not
 * found.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainBatteryCarRvTabBottomMenu;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainBatteryCarRvTabBottomMenu) {
    this.rootView = rootView;
    this.mainBatteryCarRvTabBottomMenu = mainBatteryCarRvTabBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params here; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.main_battery_car_rv_tab_bottom_menu;
      RecyclerView mainBatteryCarRvTabBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBatteryCarRvTabBottomMenu == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBatteryCarRvTabBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
