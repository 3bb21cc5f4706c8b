/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot returns whatever the caller stored in
 * the public, non-final rootView field.
 */
package lvcc.charge.order.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 订单没有更多
 */
public final class RechargeOrderNoMoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
