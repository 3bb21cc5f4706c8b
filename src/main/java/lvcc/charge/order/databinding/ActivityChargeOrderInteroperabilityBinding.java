/*
 * Gives the charge order screen typed access to its ConstraintLayout root and the views inside it:
 * a nested empty-state binding, filter and header rows, four status radio buttons with their radio
 * group, a refresh container, the order list, two text views and a title bar line view. inflate
 * always goes through bind, which resolves thirteen ids in a fixed order and wraps the empty-state
 * view in its own binding along the way. Any missing id stops the lookup and becomes a
 * NullPointerException naming that id. So a layout edit that drops or renames one of these views
 * fails at bind time rather than later in screen code.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.order.R;

public final class ActivityChargeOrderInteroperabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view under layout_empty rather than the raw View.
   */
  @NonNull
  public final ViewChargeOrderNoDateBinding layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPageTop;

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
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvOrderFilter;

  @NonNull
  public final View vTitleBarLine;

  public ActivityChargeOrderInteroperabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChargeOrderNoDateBinding layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPageTop, @NonNull RadioButton rbOrderAll,
      @NonNull RadioButton rbOrderChargeDone, @NonNull RadioButton rbOrderInCharge,
      @NonNull RadioButton rbOrderUnPay, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgOrderStatus, @NonNull RecyclerView rvChargeList,
      @NonNull TextView tvInvoicing, @NonNull TextView tvOrderFilter, @NonNull View vTitleBarLine) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
    this.llPageTop = llPageTop;
    this.rbOrderAll = rbOrderAll;
    this.rbOrderChargeDone = rbOrderChargeDone;
    this.rbOrderInCharge = rbOrderInCharge;
    this.rbOrderUnPay = rbOrderUnPay;
    this.refreshLayout = refreshLayout;
    this.rgOrderStatus = rgOrderStatus;
    this.rvChargeList = rvChargeList;
    this.tvInvoicing = tvInvoicing;
    this.tvOrderFilter = tvOrderFilter;
    this.vTitleBarLine = vTitleBarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeOrderInteroperabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its own layout attributes have no parent
    // to be turned into layout parameters against; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderInteroperabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charge_order_interoperability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderInteroperabilityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Looked up as a plain View and then handed to ViewChargeOrderNoDateBinding.bind, which
      // works on that subtree.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the nested bind throws, that exception
      // leaves this method directly and any later missing id here is never reported.
      ViewChargeOrderNoDateBinding binding_layoutEmpty = ViewChargeOrderNoDateBinding.bind(layoutEmpty);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_page_top;
      LinearLayout llPageTop = ViewBindings.findChildViewById(rootView, id);
      if (llPageTop == null) {
        break missingId;
      }

      // The four radio buttons are looked up one by one: rb_order_all, rb_order_charge_done,
      // rb_order_in_charge, rb_order_un_pay. For example, with rb_order_charge_done and
      // rv_charge_list both absent, the message names only rb_order_charge_done.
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new ActivityChargeOrderInteroperabilityBinding((ConstraintLayout) rootView,
          binding_layoutEmpty, llFilter, llPageTop, rbOrderAll, rbOrderChargeDone, rbOrderInCharge,
          rbOrderUnPay, refreshLayout, rgOrderStatus, rvChargeList, tvInvoicing, tvOrderFilter,
          vTitleBarLine);
    }
    // getResourceName yields the full package:type/entry form, so the message shows which
    // package's resources defined the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
