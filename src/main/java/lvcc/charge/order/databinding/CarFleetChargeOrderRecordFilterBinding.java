/*
 * Holds typed references to the views of the order-record filter layout: its root LinearLayout and
 * five text views for confirm, reset, start time, end time and the filter label. This class has no
 * inflate method, so it only wraps a view that has already been inflated, through bind. bind
 * checks the five text views in order and throws on the first one that is missing. contentLayout
 * is not looked up by id; it is the root itself, so rootView and contentLayout refer to the same
 * object.
 */
package lvcc.charge.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

public final class CarFleetChargeOrderRecordFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView orderFilter;

  public CarFleetChargeOrderRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView confirm, @NonNull TextView endTime,
      @NonNull TextView reset, @NonNull TextView startTime, @NonNull TextView orderFilter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.confirm = confirm;
    this.endTime = endTime;
    this.reset = reset;
    this.startTime = startTime;
    this.orderFilter = orderFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFleetChargeOrderRecordFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root view doubles as contentLayout, so this cast, unlike a child lookup, fails with
      // ClassCastException rather than the missing-view exception when the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id that could
      // not be found.
      id = R.id.tv_filter_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tv_filter_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_order_filter;
      TextView orderFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderFilter == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time, giving the same instance as contentLayout
      // to both fields.
      return new CarFleetChargeOrderRecordFilterBinding((LinearLayout) rootView, contentLayout,
          confirm, endTime, reset, startTime, orderFilter);
    }
    // Only a break reaches this line, because the success path returns inside the block;
    // contentLayout itself can never be the reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
