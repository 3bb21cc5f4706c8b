/*
 * Binds the views of the activity_car_interoperable_pay_way layout to typed fields: a title bar, a
 * pay-amount text, a pay-way list, and a pay button under a LinearLayout root. Callers either
 * inflate the layout with inflate, which passes the new view to bind, or call bind on a view they
 * already have. bind looks up all four children by ID and throws with the missing view's resource
 * name rather than returning a partial binding.
 */
package lvcc.charge.pay.databinding;

import lvcc.charge.pay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;

/**
 * Binding for the interconnected car charge's pay-way page: the amount, the pay ways and the pay button.
 */
public final class ActivityCarInteroperablePayWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvPay;

  public ActivityCarInteroperablePayWayBinding(@NonNull LinearLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvPayMoney, @NonNull RecyclerView rvPayWay,
      @NonNull TextView tvPay) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvPayMoney = tvPayMoney;
    this.rvPayWay = rvPayWay;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCarInteroperablePayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInteroperablePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // addView then attaches the view if asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_car_interoperable_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInteroperablePayWayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so when a break leaves this block, id names the
    // first view that was not found.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityCarInteroperablePayWayBinding((LinearLayout) rootView, titleBar, tvPayMoney,
          rvPayWay, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
