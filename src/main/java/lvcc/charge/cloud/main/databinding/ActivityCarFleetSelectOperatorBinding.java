/*
 * Holds typed references to the activity_car_fleet_select_operator layout, made up of a
 * LinearLayout root and one RecyclerView named rvOperatorList. inflate creates the layout
 * detached, attaches it on request, and then calls bind. Because only one view is required, bind
 * checks it with a single if and throws a NullPointerException naming its id when it is absent.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityCarFleetSelectOperatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOperatorList;

  /**
   * Stores both references as given; bind is the only method here that confirms the RecyclerView
   * exists.
   */
  public ActivityCarFleetSelectOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOperatorList) {
    this.rootView = rootView;
    this.rvOperatorList = rvOperatorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFleetSelectOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFleetSelectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so the root is
    // added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_car_fleet_select_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFleetSelectOperatorBinding bind(@NonNull View rootView) {
    // The id is kept in a local variable so that the failure path can turn it into a resource
    // name.
    int id = R.id.rv_operator_list;
    RecyclerView rvOperatorList = ViewBindings.findChildViewById(rootView, id);
    if (rvOperatorList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout and throws ClassCastException
    // otherwise.
    return new ActivityCarFleetSelectOperatorBinding((LinearLayout) rootView, rvOperatorList);
  }
}
