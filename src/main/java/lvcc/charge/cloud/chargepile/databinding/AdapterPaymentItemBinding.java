/*
 * Binds one payment method row: a LinearLayout root holding a check image, an icon, a name label
 * and a divider view. inflate creates the row and passes its root to bind, which looks up all four
 * children and throws if any is absent. The resulting object only exposes those references.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterPaymentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxPay;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Typed as plain View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  public AdapterPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxPay, @NonNull ImageView ivPaymentIcon,
      @NonNull TextView tvPaymentName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkboxPay = checkboxPay;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentName = tvPaymentName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the row is attached by addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The root is not cast until the constructor call, so a root that is not a LinearLayout is
    // rejected with ClassCastException only after all four lookups succeed.
    missingId: {
      id = R.id.checkbox_pay;
      ImageView checkboxPay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPay == null) {
        break missingId;
      }

      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterPaymentItemBinding((LinearLayout) rootView, checkboxPay, ivPaymentIcon,
          tvPaymentName, viewLine);
    }
    // Reached only through a break, with id naming the absent view. For example, a row without
    // view_line passes three lookups and reports view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
