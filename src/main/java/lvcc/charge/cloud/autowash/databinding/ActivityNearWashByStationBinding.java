/*
 * Binds a ConstraintLayout root to eleven children, among them a TitleBar, a ClearEditText, a
 * CardView, a LinearLayout, a SmartRefreshLayout, a RecyclerView and a second ConstraintLayout.
 * inflate builds R.layout.activity_near_wash_by_station and passes it to bind, which resolves all
 * eleven by id in a fixed order. The public constructor only stores what it receives, so the
 * non-null guarantee on these fields holds when the instance comes from bind.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.ClearEditText;

public final class ActivityNearWashByStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNavigationMap;

  @NonNull
  public final ClearEditText etPrintSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Shares its type with rootView but is a separate child, found by R.id.not_result_view.
   */
  @NonNull
  public final ConstraintLayout notResultView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNearWashView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNearListView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearchEnter;

  public ActivityNearWashByStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNavigationMap, @NonNull ClearEditText etPrintSearch,
      @NonNull ImageView ivNoData, @NonNull LinearLayout linearSearch,
      @NonNull ConstraintLayout notResultView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNearWashView, @NonNull TitleBar titleBar,
      @NonNull TextView tvNearListView, @NonNull TextView tvNoData, @NonNull TextView tvSearchEnter) {
    this.rootView = rootView;
    this.cvNavigationMap = cvNavigationMap;
    this.etPrintSearch = etPrintSearch;
    this.ivNoData = ivNoData;
    this.linearSearch = linearSearch;
    this.notResultView = notResultView;
    this.refreshLayout = refreshLayout;
    this.rvNearWashView = rvNearWashView;
    this.titleBar = titleBar;
    this.tvNearListView = tvNearListView;
    this.tvNoData = tvNoData;
    this.tvSearchEnter = tvSearchEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearWashByStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearWashByStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the root is added below instead. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_near_wash_by_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearWashByStationBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in constructor-parameter order, and id is set just before each
    // search, so leaving the block keeps the id of the missing view. For example, a missing
    // rv_near_wash_view means the six earlier views were found and the four later ones are never
    // searched.
    missingId: {
      id = R.id.cv_navigation_map;
      CardView cvNavigationMap = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigationMap == null) {
        break missingId;
      }

      id = R.id.et_print_search;
      ClearEditText etPrintSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPrintSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.not_result_view;
      ConstraintLayout notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_near_wash_view;
      RecyclerView rvNearWashView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearWashView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written in camel case and matches the field name
      // exactly.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_near_list_view;
      TextView tvNearListView = ViewBindings.findChildViewById(rootView, id);
      if (tvNearListView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search_enter;
      TextView tvSearchEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEnter == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view, and rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityNearWashByStationBinding((ConstraintLayout) rootView, cvNavigationMap,
          etPrintSearch, ivNoData, linearSearch, notResultView, refreshLayout, rvNearWashView,
          titleBar, tvNearListView, tvNoData, tvSearchEnter);
    }
    // The message carries the full resource name that getResourceName gives for the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
