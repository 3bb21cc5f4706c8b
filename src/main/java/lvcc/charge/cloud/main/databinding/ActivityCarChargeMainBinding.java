/*
 * Holds typed references to the activity_car_charge_main layout, made up of a ConstraintLayout
 * root and one RecyclerView child. inflate builds the layout detached, attaches it only when
 * asked, and then calls bind, which throws a NullPointerException naming the RecyclerView's id if
 * that view is absent.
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

public final class ActivityCarChargeMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainCarRvTabBottomMenu;

  /**
   * Stores both references unchecked; bind performs the presence check.
   */
  public ActivityCarChargeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainCarRvTabBottomMenu) {
    this.rootView = rootView;
    this.mainCarRvTabBottomMenu = mainCarRvTabBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarChargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarChargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to the parent at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_car_charge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarChargeMainBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single exit: either the binding is
    // returned or control falls through to the error.
    missingId: {
      id = R.id.main_car_rv_tab_bottom_menu;
      RecyclerView mainCarRvTabBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainCarRvTabBottomMenu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityCarChargeMainBinding((ConstraintLayout) rootView, mainCarRvTabBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
