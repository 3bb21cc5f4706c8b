/*
 * Binds the activity_charge_order_record layout into a holder with thirteen child references. One
 * of them, layoutEmpty, is a nested ViewChargeOrderNoDateBinding built from an included subtree,
 * not a plain view. inflate produces the tree and calls bind. bind searches twelve ids in a fixed
 * order and delegates the include to the nested binding's own bind. It then builds the holder
 * around a RelativeLayout root, or throws on the first id it cannot find.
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
import lvcc.charge.order.R;

public final class ActivityChargeOrderRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FloatingMagnetView floatingMagnetView;

  /**
   * Unlike the other fields, this holds a binding, so code reaches the included layout's children
   * through it rather than through this class.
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
  public final TextView tvInvoicing;

  @NonNull
  public final TextView tvOrderFilter;

  @NonNull
  public final View vTitleBarLine;

  /**
   * Takes the finished nested binding, not the included View, so the caller must have already
   * bound the include before constructing.
   */
  public ActivityChargeOrderRecordBinding(@NonNull RelativeLayout root,
      @NonNull FloatingMagnetView floatingMagnetView,
      @NonNull ViewChargeOrderNoDateBinding layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull RadioButton rbOrderAll, @NonNull RadioButton rbOrderChargeDone,
      @NonNull RadioButton rbOrderInCharge, @NonNull RadioButton rbOrderUnPay,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgOrderStatus,
      @NonNull RecyclerView rvChargeList, @NonNull TextView tvInvoicing,
      @NonNull TextView tvOrderFilter, @NonNull View vTitleBarLine) {
    this.root = root;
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
    this.tvInvoicing = tvInvoicing;
    this.tvOrderFilter = tvOrderFilter;
    this.vTitleBarLine = vTitleBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own RelativeLayout rather than
    // parent. The optional addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderRecordBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Ids are searched in the order written, and id is updated before each search, so only the
    // earliest missing id is ever reported.
    missingId: {
      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnetView = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnetView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The include is looked up as a plain View because only the nested binding's bind knows what
      // lies inside it.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before ll_filter and all later ids.
      // Anything it throws therefore leaves this method directly, without passing through the
      // missing-id message below.
      ViewChargeOrderNoDateBinding binding_layoutEmpty = ViewChargeOrderNoDateBinding.bind(layoutEmpty);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // The four radio buttons are each found as separate children of the root, so each must carry
      // its own id in the layout.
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

      // The cast requires the layout's top view to be a RelativeLayout, matching the type of the
      // root field and getRoot; any other type throws ClassCastException.
      return new ActivityChargeOrderRecordBinding((RelativeLayout) rootView, floatingMagnetView,
          binding_layoutEmpty, llFilter, rbOrderAll, rbOrderChargeDone, rbOrderInCharge, rbOrderUnPay,
          refreshLayout, rgOrderStatus, rvChargeList, tvInvoicing, tvOrderFilter, vTitleBarLine);
    }
    // id still holds the value from the step that broke out, so the message names exactly that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
