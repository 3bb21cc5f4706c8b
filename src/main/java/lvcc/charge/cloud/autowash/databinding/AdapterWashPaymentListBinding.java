/*
 * Wraps an inflated adapter_wash_payment_list view tree, exposing two ImageViews, a TextView and a
 * plain View found beneath a ConstraintLayout root. The inflate overloads create the tree and
 * defer to bind. bind resolves the four ids in order and throws on the first one that is absent,
 * so a returned binding always has all fields set.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class AdapterWashPaymentListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final ImageView ivPaySelect;

  @NonNull
  public final View viewDivider;

  private AdapterWashPaymentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPayIcon, @NonNull TextView tvPayName, @NonNull ImageView ivPaySelect, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvPayName = tvPayName;
    this.ivPaySelect = ivPaySelect;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wash_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run icon, name, select, divider. If both iv_pay_select and view_divider are
    // missing, only iv_pay_select is reported, because the break happens at the first null.
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }
      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }
      id = R.id.iv_pay_select;
      ImageView ivPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelect == null) {
        break missingId;
      }
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // Throws ClassCastException when rootView is not a ConstraintLayout, even after every child
      // was found.
      return new AdapterWashPaymentListBinding((ConstraintLayout) rootView, ivPayIcon, tvPayName, ivPaySelect, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
