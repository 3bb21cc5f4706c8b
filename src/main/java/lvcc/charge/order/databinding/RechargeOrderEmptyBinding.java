package lvcc.charge.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

/**
 * 充值订单空出现头部布局
 */
public final class RechargeOrderEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgainRecharge;

  public RechargeOrderEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgainRecharge) {
    this.rootView = rootView;
    this.tvAgainRecharge = tvAgainRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so callers supply an inflated root. A missing tv_again_recharge
   * throws rather than returning a partial binding.
   */
  @NonNull
  public static RechargeOrderEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_again_recharge;
      TextView tvAgainRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainRecharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RechargeOrderEmptyBinding((LinearLayout) rootView, tvAgainRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
