/*
 * Holds the three child views of the activity_wash_payment_list layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required id
 * in order and either returns a binding or throws, naming the first id not found.
 */
package lvcc.charge.cloud.autowash.databinding;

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
import lvcc.charge.cloud.autowash.R;

public final class ActivityWashPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvActionPay;

  private ActivityWashPaymentListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull RecyclerView rvPayment, @NonNull TextView tvActionPay) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.rvPayment = rvPayment;
    this.tvActionPay = tvActionPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done on
    // the next lines, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_wash_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves it naming that
    // view. For example, if tv_amount is found but rv_payment is not, the message names
    // rv_payment.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }
      id = R.id.tv_action_pay;
      TextView tvActionPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPay == null) {
        break missingId;
      }
      return new ActivityWashPaymentListBinding((LinearLayout) rootView, tvAmount, rvPayment, tvActionPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
