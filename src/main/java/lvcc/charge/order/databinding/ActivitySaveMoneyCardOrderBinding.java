/*
 * Wraps the save money card order list screen: a ConstraintLayout root holding an empty-result
 * view, a SmartRefreshLayout, the order RecyclerView and a title bar. inflate hands the fresh
 * hierarchy to bind. bind checks the four ids in order and either constructs this holder or
 * throws, naming the first id not found.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivitySaveMoneyCardOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView notResultView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySaveMoneyCardOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView notResultView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrderList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.notResultView = notResultView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. Attaching then
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_money_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyCardOrderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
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

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      // If both titleBar and rv_order_list are missing, only rv_order_list is reported, since it
      // is checked first.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySaveMoneyCardOrderBinding((ConstraintLayout) rootView, notResultView,
          refreshLayout, rvOrderList, titleBar);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
