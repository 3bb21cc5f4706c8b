/*
 * Gives typed access to the views of the adapter_wash_order_item layout: a LinearLayout root and
 * five TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child id in a fixed order and constructs the binding only once all of them are found, so
 * every field is non-null for the object's whole life. bind can also wrap a tree inflated
 * elsewhere, and getRoot returns the root that was given to bind.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class AdapterWashOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderAmount;

  public AdapterWashOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderStatus, @NonNull TextView tvPlateNumber, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlateNumber = tvPlateNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for parent from
    // the layout root, while attaching stays a separate step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_wash_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the labeled break leaves it naming the first view not
    // found. For example, with tv_plate_number absent, the title and status lookups pass and the
    // exception reports id/tv_plate_number.
    missingId: {
      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }
      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }
      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }
      return new AdapterWashOrderItemBinding((LinearLayout) rootView, tvOrderTitle, tvOrderStatus, tvPlateNumber, tvOrderTime, tvOrderAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
