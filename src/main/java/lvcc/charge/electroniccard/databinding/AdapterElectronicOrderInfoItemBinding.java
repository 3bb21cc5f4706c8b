/*
 * Binds an order-info row from adapter_electronic_order_info_item: a label, a value and a voucher
 * RecyclerView under a LinearLayout root. bind checks the three IDs in order and returns the
 * binding, or throws naming the first one missing. inflate builds the tree and passes it to bind.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_electronic_order_info_item.xml (written by hand in the shape view binding generates). */
public final class AdapterElectronicOrderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Required like the two text views, so a layout without rv_voucher fails bind; this class
   * attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvVoucher;

  private AdapterElectronicOrderInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull RecyclerView rvVoucher) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.rvVoucher = rvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectronicOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row to parent only on request. Attaching needs a non-null
   * parent.
   */
  @NonNull
  public static AdapterElectronicOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_electronic_order_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectronicOrderInfoItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. For example, a tree lacking only rv_voucher passes two checks
    // and reports id/rv_voucher.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another class.
      return new AdapterElectronicOrderInfoItemBinding((LinearLayout) rootView, tvLabel, tvValue, rvVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
