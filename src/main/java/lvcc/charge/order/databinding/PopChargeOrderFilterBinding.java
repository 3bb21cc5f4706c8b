/*
 * Binds a LinearLayout tree that is already inflated, exposing an order type list, start and end
 * time texts, reset and confirm texts and a header text. There is no inflate method, so the caller
 * creates the view and passes it to bind. bind finds the six children by id and throws naming the
 * first one that is absent.
 */
package lvcc.charge.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

/**
 * 充值订单筛选PopView
 */
public final class PopChargeOrderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so contentLayout and rootView refer to
   * the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvOrderTypeFilter;

  @NonNull
  public final TextView tvFilterConfirm;

  @NonNull
  public final TextView tvFilterEndTime;

  @NonNull
  public final TextView tvFilterReset;

  @NonNull
  public final TextView tvFilterStartTime;

  @NonNull
  public final TextView tvOrderFilter;

  public PopChargeOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvOrderTypeFilter,
      @NonNull TextView tvFilterConfirm, @NonNull TextView tvFilterEndTime,
      @NonNull TextView tvFilterReset, @NonNull TextView tvFilterStartTime,
      @NonNull TextView tvOrderFilter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvOrderTypeFilter = rvOrderTypeFilter;
    this.tvFilterConfirm = tvFilterConfirm;
    this.tvFilterEndTime = tvFilterEndTime;
    this.tvFilterReset = tvFilterReset;
    this.tvFilterStartTime = tvFilterStartTime;
    this.tvOrderFilter = tvOrderFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so when several ids are missing, the error names
   * rv_order_type_filter before tv_filter_confirm, and so on.
   */
  @NonNull
  public static PopChargeOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being checked, so an early exit from this block reports the right
    // name.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_order_type_filter;
      RecyclerView rvOrderTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_confirm;
      TextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_end_time;
      TextView tvFilterEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterEndTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.tv_filter_start_time;
      TextView tvFilterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_filter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and once as contentLayout.
      return new PopChargeOrderFilterBinding((LinearLayout) rootView, contentLayout,
          rvOrderTypeFilter, tvFilterConfirm, tvFilterEndTime, tvFilterReset, tvFilterStartTime,
          tvOrderFilter);
    }
    // getResourceName turns the numeric id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
