/*
 * Gives typed access to the RecyclerView of view_recharge_payment_select under a LinearLayout
 * root. inflate builds the tree, and bind finds rv_payment, throwing NullPointerException with its
 * resource name if it is absent. No adapter or layout manager is set here.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout view_recharge_payment_select.
 */
public final class ViewRechargePaymentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayment;

  private ViewRechargePaymentSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPayment) {
    this.rootView = rootView;
    this.rvPayment = rvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargePaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargePaymentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned view the inflated root, which the
    // LinearLayout cast in bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recharge_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargePaymentSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the message can name rv_payment if it is absent.
      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      return new ViewRechargePaymentSelectBinding((LinearLayout) rootView, rvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
