/*
 * Inflates activity_frequently_use_device, or binds an existing tree, and holds an EmptyDataView,
 * a SmartRefreshLayout and a RecyclerView. inflate produces the root detached, adds it to the
 * parent on request, then hands it to bind. bind resolves the three IDs in order and either builds
 * the binding or throws NullPointerException naming the first view it did not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.main.R;

public final class ActivityFrequentlyUseDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView notResultView;

  /**
   * Looked up under refresh_layout, in snake case. The gold-detail binding instead uses
   * refreshLayout, so the two layouts do not share this ID name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUseView;

  public ActivityFrequentlyUseDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView notResultView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUseView) {
    this.rootView = rootView;
    this.notResultView = notResultView;
    this.refreshLayout = refreshLayout;
    this.rvUseView = rvUseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentlyUseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is left to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentlyUseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below is the only place the
    // root joins the parent.
    View root = inflater.inflate(R.layout.activity_frequently_use_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentlyUseDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Order is not_result_view, refresh_layout, rv_use_view. For example, with refresh_layout
    // absent, id is left at R.id.refresh_layout and rv_use_view is skipped.
    missingId: {
      id = R.id.not_result_view;
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_use_view;
      RecyclerView rvUseView = ViewBindings.findChildViewById(rootView, id);
      if (rvUseView == null) {
        break missingId;
      }

      return new ActivityFrequentlyUseDeviceBinding((LinearLayout) rootView, notResultView,
          refreshLayout, rvUseView);
    }
    // Builds the message from the resource name of the failing ID, which makes the layout mismatch
    // visible in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
