/*
 * Holds typed references to the three TextViews of the activity_car_fleet_balance layout under its
 * LinearLayout root. inflate creates the layout detached, attaches it on request, and then
 * delegates to bind. bind resolves tv_balance, tv_charge_order_detail and tv_recharge_record in
 * that order and stops at the first one missing, reporting it by resource name in a
 * NullPointerException.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityCarFleetBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeOrderDetail;

  @NonNull
  public final TextView tvRechargeRecord;

  /**
   * Copies the references without checking them; callers that go through bind get views that are
   * all non-null.
   */
  public ActivityCarFleetBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvChargeOrderDetail,
      @NonNull TextView tvRechargeRecord) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvChargeOrderDetail = tvChargeOrderDetail;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFleetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFleetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching it keeps the parent's layout params, while
    // the addView below controls the attachment.
    View root = inflater.inflate(R.layout.activity_car_fleet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFleetBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so after a break id names the failing view; if only
    // tv_recharge_record is missing, the first two lookups succeed and the error names
    // tv_recharge_record.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_charge_order_detail;
      TextView tvChargeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCarFleetBalanceBinding((LinearLayout) rootView, tvBalance,
          tvChargeOrderDetail, tvRechargeRecord);
    }
    // getResourceName supplies the readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
