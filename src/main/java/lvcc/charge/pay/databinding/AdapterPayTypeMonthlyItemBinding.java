/*
 * Binds the adapter_pay_type_monthly_item layout to typed fields for its ConstraintLayout root and
 * seven required children. inflate builds the tree and passes its root to bind, and bind can also
 * be called directly on an existing tree. Unlike the general pay type item, this layout has no
 * recommend icon, bank list, discount text or recharge text, so bind checks fewer ids. A missing
 * child stops bind with an exception naming that id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterPayTypeMonthlyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearChargeInfo;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvSubTitle;

  public AdapterPayTypeMonthlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout clPayWay,
      @NonNull ImageView ivPayIcon, @NonNull View lineView,
      @NonNull LinearLayout linearChargeInfo, @NonNull TextView tvPayTypeName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPayWay = clPayWay;
    this.ivPayIcon = ivPayIcon;
    this.lineView = lineView;
    this.linearChargeInfo = linearChargeInfo;
    this.tvPayTypeName = tvPayTypeName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeMonthlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than parent; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_pay_type_monthly_item, parent, false);
    // A null parent combined with attachToParent true raises a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeMonthlyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run checkbox first and tv_sub_title last, and the first one that fails decides the id
    // named in the exception.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linear_charge_info;
      LinearLayout linearChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearChargeInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new AdapterPayTypeMonthlyItemBinding((ConstraintLayout) rootView, checkbox, clPayWay,
          ivPayIcon, lineView, linearChargeInfo, tvPayTypeName, tvSubTitle);
    }
    // getResourceName converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
