/*
 * Binds the list footer layout, a LinearLayout root holding four required child views. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout and passes
 * its root to bind; bind resolves the four children in order and either returns the filled binding
 * or throws naming the first id it missed.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.EmptyDataView;

public final class AutoWashViewHomeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EmptyDataView, so the view with id empty_view must be that class or bind's lookup
   * throws ClassCastException.
   */
  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout linearNotLocationPermission;

  @NonNull
  public final LinearLayout llEmptyViewRoot;

  @NonNull
  public final TextView tvOpenLocation;

  public AutoWashViewHomeFooterBinding(@NonNull LinearLayout rootView,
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
  public static AutoWashViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are computed from a container and attachToParent is
    // false, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWashViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the footer's own root; attaching is a separate
    // addView so bind still receives that root.
    View root = inflater.inflate(R.layout.auto_wash_view_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWashViewHomeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so if empty_view is found but tv_open_location is not,
    // the exception names tv_open_location.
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

      return new AutoWashViewHomeFooterBinding((LinearLayout) rootView, emptyView,
          linearNotLocationPermission, llEmptyViewRoot, tvOpenLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
