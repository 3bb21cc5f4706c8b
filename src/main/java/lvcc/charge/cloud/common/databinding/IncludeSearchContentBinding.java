/*
 * Binds an already inflated search bar whose LinearLayout root also serves as llCarSearch,
 * exposing a ClearEditText search field and a city selector text. bind resolves the two children
 * by ID and throws, naming the first one missing.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;
import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class IncludeSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchStation;

  @NonNull
  public final LinearLayout llCarSearch;

  @NonNull
  public final TextView tvCarSelectCity;

  public IncludeSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchStation, @NonNull LinearLayout llCarSearch,
      @NonNull TextView tvCarSelectCity) {
    this.rootView = rootView;
    this.etSearchStation = etSearchStation;
    this.llCarSearch = llCarSearch;
    this.tvCarSelectCity = tvCarSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_station;
      ClearEditText etSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStation == null) {
        break missingId;
      }

      // llCarSearch is the root itself rather than a looked-up child, so it and rootView are the
      // same object. The cast comes after the search field lookup, so a missing et_search_station
      // is reported before a wrong root type.
      LinearLayout llCarSearch = (LinearLayout) rootView;

      id = R.id.tv_car_select_city;
      TextView tvCarSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSelectCity == null) {
        break missingId;
      }

      return new IncludeSearchContentBinding((LinearLayout) rootView, etSearchStation, llCarSearch,
          tvCarSelectCity);
    }
    // id here is et_search_station or tv_car_select_city, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
