/*
 * Binds the fragment_wash_order_list layout, whose LinearLayout root holds a refresh layout, an
 * order RecyclerView and an empty-state group with an image and text. The inflate overloads create
 * the tree and pass its root to bind, which resolves five children in order and throws, naming the
 * first id it cannot find. Choosing between the list and the empty state is left to callers; the
 * binding only keeps references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;

public final class FragmentWashOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivNoData and tvNoData are found by their own ids anywhere under the root, so this binding does
   * not confirm that they sit inside emptyView.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderListView;

  @NonNull
  public final TextView tvNoData;

  public FragmentWashOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrderListView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvOrderListView = rvOrderListView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not parent; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_wash_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // As in the other bindings, a failed check breaks out with id still naming that lookup; if
    // empty_view and iv_no_data exist but refresh_layout does not, the message names
    // refresh_layout.
    missingId: {
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order_list_view;
      RecyclerView rvOrderListView = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderListView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, unlike the ConstraintLayout roots of the other two
      // bindings, so a tree with another root type throws ClassCastException here after all five
      // lookups pass.
      return new FragmentWashOrderListBinding((LinearLayout) rootView, emptyView, ivNoData,
          refreshLayout, rvOrderListView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
