/*
 * Binds the activity_charge_member_order layout to typed view fields. inflate builds the view tree
 * and passes its root to bind, which looks up five required children by id. bind either builds the
 * holder or throws, naming the first id it could not find. All fields are final and set only in
 * the constructor, so one instance always points at the single tree it was built from.
 */
package lvcc.charge.order.databinding;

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
import lvcc.charge.order.R;

public final class ActivityChargeMemberOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout lineaEmptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderView;

  @NonNull
  public final TextView tvGoBuy;

  /**
   * Stores the given references as they are, with no lookup or null check, so the NonNull promise
   * on each field rests on bind having found every view.
   */
  public ActivityChargeMemberOrderBinding(@NonNull LinearLayout root,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout lineaEmptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrderView,
      @NonNull TextView tvGoBuy) {
    this.root = root;
    this.emptyView = emptyView;
    this.lineaEmptyView = lineaEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvOrderView = rvOrderView;
    this.tvGoBuy = tvGoBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChargeMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams, so the layout_ attributes on the
    // layout's top element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply LayoutParams. It also makes
    // inflate return the layout's own top view rather than parent, which is what bind needs.
    // Attaching is then done by hand, and when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_charge_member_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMemberOrderBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the failed one. For
    // example, if empty_view is found but linea_empty_view is not, id ends as
    // R.id.linea_empty_view and the three later ids are never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linea_empty_view;
      LinearLayout lineaEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lineaEmptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order_view;
      RecyclerView rvOrderView = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderView == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityChargeMemberOrderBinding((LinearLayout) rootView, emptyView,
          lineaEmptyView, refreshLayout, rvOrderView, tvGoBuy);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
