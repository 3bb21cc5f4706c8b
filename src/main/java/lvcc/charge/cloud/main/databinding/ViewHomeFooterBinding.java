/*
 * Binds the view_home_footer layout, exposing its LinearLayout root and four required children: an
 * EmptyDataView, two LinearLayouts and a TextView. inflate builds the tree, and bind resolves each
 * child by id in a fixed order. bind stops at the first child that is absent and throws with that
 * id's resource name. Only when all four are found does it call the constructor.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;

public final class ViewHomeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout linearNotLocationPermission;

  @NonNull
  public final LinearLayout llEmptyViewRoot;

  @NonNull
  public final TextView tvOpenLocation;

  /**
   * Stores the views as given with no checks; bind is the path that verifies them against the
   * layout.
   */
  public ViewHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout linearNotLocationPermission,
      @NonNull LinearLayout llEmptyViewRoot, @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linearNotLocationPermission = linearNotLocationPermission;
    this.llEmptyViewRoot = llEmptyViewRoot;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. With attachToParent true, a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.view_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linear_not_location_permission;
      LinearLayout linearNotLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (linearNotLocationPermission == null) {
        break missingId;
      }

      // Example: if empty_view and linear_not_location_permission are found but ll_empty_view_root
      // is not, the break leaves id at R.id.ll_empty_view_root. The message then ends in
      // id/ll_empty_view_root, and tv_open_location is never searched.
      id = R.id.ll_empty_view_root;
      LinearLayout llEmptyViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewRoot == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewHomeFooterBinding((LinearLayout) rootView, emptyView,
          linearNotLocationPermission, llEmptyViewRoot, tvOpenLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
