/*
 * Inflates the activity_charge_gold_detail layout, or wraps a tree that is already inflated, and
 * holds typed references to its empty-data view, its RecyclerView and its SmartRefreshLayout. Both
 * inflate overloads end in bind. bind looks up each required child by ID and either builds the
 * holder or throws, naming the first view it could not find. getRoot returns the LinearLayout
 * root, which the caller places on screen.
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

public final class ActivityChargeGoldDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView notResultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityChargeGoldDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView notResultView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.notResultView = notResultView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root comes back detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout params, and the addView below does the attaching, so the root is added just
    // once.
    View root = inflater.inflate(R.layout.activity_charge_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeGoldDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // absent view. For example, if not_result_view exists but recyclerView does not, the message
    // names recyclerView and refreshLayout is never looked up.
    missingId: {
      id = R.id.not_result_view;
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityChargeGoldDetailBinding((LinearLayout) rootView, notResultView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
