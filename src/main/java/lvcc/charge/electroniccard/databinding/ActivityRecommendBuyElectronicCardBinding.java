/*
 * Wraps the inflated recommend-buy layout, a LinearLayout root, and keeps typed references to its
 * five required descendants. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind builds the object only when every child is
 * found, and otherwise throws. Each call creates a new binding, and its final fields stay tied to
 * that one view tree.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.framework.weights.ClearEditText;
import lvcc.charge.electroniccard.R;

public final class ActivityRecommendBuyElectronicCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ClearEditText etSearchStation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvSearch;

  /**
   * The arguments are stored as given, with no checks; bind is what ensures that none of them is
   * null.
   */
  public ActivityRecommendBuyElectronicCardBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull ClearEditText etSearchStation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearchStation = etSearchStation;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBuyElectronicCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBuyElectronicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. Inflating with true would return the
    // parent instead of the layout root, and bind needs the root. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_recommend_buy_electronic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBuyElectronicCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are tried in alphabetical order. If empty_view and tv_search are both absent, the
      // message names empty_view.
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search_station;
      ClearEditText etSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStation == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityRecommendBuyElectronicCardBinding((LinearLayout) rootView, emptyView,
          etSearchStation, refreshLayout, rvRecommend, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
