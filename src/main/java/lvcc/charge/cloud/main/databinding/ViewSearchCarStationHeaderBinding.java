/*
 * Binds the view_search_car_station_header layout to a LinearLayout root and one required
 * TextView. inflate creates the tree and optionally adds it to a parent. bind then resolves the
 * TextView and returns a new binding on each call, or throws when the TextView is absent.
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


public final class ViewSearchCarStationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchCondition;

  public ViewSearchCarStationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchCondition) {
    this.rootView = rootView;
    this.tvSearchCondition = tvSearchCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCarStationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCarStationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflation never adds the view; attachToParent true then relies on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_search_car_station_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCarStationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_search_condition;
      TextView tvSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCondition == null) {
        break missingId;
      }

      return new ViewSearchCarStationHeaderBinding((LinearLayout) rootView, tvSearchCondition);
    }
    // Only reached through the break, so id is R.id.tv_search_condition and the message ends in
    // id/tv_search_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
