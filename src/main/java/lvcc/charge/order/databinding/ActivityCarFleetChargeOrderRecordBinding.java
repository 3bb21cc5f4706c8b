/*
 * Binds the views of the activity_car_fleet_charge_order_record layout to final, typed fields, so
 * callers reach them directly rather than by id. An inflate method builds the view tree and hands
 * its root to bind. bind looks up fourteen views in a fixed order and wraps the included
 * empty-state layout in its own nested binding. Either every field is set or an exception names
 * the first id that was not found. getRoot exposes the RelativeLayout at the top of the tree.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivityCarFleetChargeOrderRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingMagnetView floatingMagnetView;

  /**
   * Holds the binding of an included layout rather than a single view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewChargeOrderNoDateBinding layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RadioButton rbOrderAll;

  @NonNull
  public final RadioButton rbOrderChargeDone;

  @NonNull
  public final RadioButton rbOrderInCharge;

  @NonNull
  public final RadioButton rbOrderUnPay;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgOrderStatus;

  @NonNull
  public final RecyclerView rvChargeList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvOrderFilter;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vTitleBarLine;

  /**
   * Takes fifteen values in the order bind passes them. Several neighbouring parameters share a
   * type, so two RadioButtons or two TextViews given in swapped order would still compile.
   */
  public ActivityCarFleetChargeOrderRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingMagnetView floatingMagnetView, @NonNull ViewChargeOrderNoDateBinding layoutEmpty,
      @NonNull LinearLayout llFilter, @NonNull RadioButton rbOrderAll,
      @NonNull RadioButton rbOrderChargeDone, @NonNull RadioButton rbOrderInCharge,
      @NonNull RadioButton rbOrderUnPay, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgOrderStatus, @NonNull RecyclerView rvChargeList,
      @NonNull TitleBar titleBar, @NonNull TextView tvInvoicing, @NonNull TextView tvOrderFilter,
      @NonNull View vTitleBarLine) {
    this.rootView = rootView;
    this.floatingMagnetView = floatingMagnetView;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
    this.rbOrderAll = rbOrderAll;
    this.rbOrderChargeDone = rbOrderChargeDone;
    this.rbOrderInCharge = rbOrderInCharge;
    this.rbOrderUnPay = rbOrderUnPay;
    this.refreshLayout = refreshLayout;
    this.rgOrderStatus = rgOrderStatus;
    this.rvChargeList = rvChargeList;
    this.titleBar = titleBar;
    this.tvInvoicing = tvInvoicing;
    this.tvOrderFilter = tvOrderFilter;
    this.vTitleBarLine = vTitleBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFleetChargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFleetChargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent only shapes its layout
    // params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_fleet_charge_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFleetChargeOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, so when several views are absent, only the first one
    // reached is reported. Breaking out of this block skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnetView = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnetView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The included layout is fetched first as a plain View, because its typed holder comes from
      // the nested binding built next.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built before any later id is checked, so whatever this nested bind does on failure happens
      // before the remaining lookups here.
      ViewChargeOrderNoDateBinding binding_layoutEmpty = ViewChargeOrderNoDateBinding.bind(layoutEmpty);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rb_order_all;
      RadioButton rbOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderAll == null) {
        break missingId;
      }

      id = R.id.rb_order_charge_done;
      RadioButton rbOrderChargeDone = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderChargeDone == null) {
        break missingId;
      }

      id = R.id.rb_order_in_charge;
      RadioButton rbOrderInCharge = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderInCharge == null) {
        break missingId;
      }

      id = R.id.rb_order_un_pay;
      RadioButton rbOrderUnPay = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderUnPay == null) {
        break missingId;
      }

      // This screen uses the refresh_layout id, which is a different resource from the
      // refreshLayout id used by the export record and recharge record layouts.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_order_status;
      RadioGroup rgOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderStatus == null) {
        break missingId;
      }

      id = R.id.rv_charge_list;
      RecyclerView rvChargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invoicing;
      TextView tvInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicing == null) {
        break missingId;
      }

      id = R.id.tv_order_filter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }

      id = R.id.v_title_bar_line;
      View vTitleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBarLine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new ActivityCarFleetChargeOrderRecordBinding((RelativeLayout) rootView,
          floatingMagnetView, binding_layoutEmpty, llFilter, rbOrderAll, rbOrderChargeDone,
          rbOrderInCharge, rbOrderUnPay, refreshLayout, rgOrderStatus, rvChargeList, titleBar,
          tvInvoicing, tvOrderFilter, vTitleBarLine);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry. If
    // rv_charge_list were the first id not found, the message would end with that entry under the
    // id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
