/*
 * Binds the adapter_interoperable_pay_way layout to typed fields. inflate builds the tree
 * unattached, optionally adds it to parent, and calls bind. bind looks up each child by id and
 * throws NullPointerException naming the first one that is absent; otherwise it casts the root to
 * ConstraintLayout and stores everything through the constructor.
 */
package lvcc.charge.pay.databinding;


import lvcc.charge.pay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterInteroperablePayWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final ConstraintLayout payWay;

  @NonNull
  public final TextView payTypeName;

  /**
   * The argument order here, with payWay before checkbox, differs from the field order, and bind
   * passes them in this order; the two ImageView parameters can be swapped without a compile
   * error.
   */
  public AdapterInteroperablePayWayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout payWay, @NonNull ImageView checkbox, @NonNull ImageView payIcon,
      @NonNull View line, @NonNull TextView payTypeName) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.line = line;
    this.payIcon = payIcon;
    this.payWay = payWay;
    this.payTypeName = payTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterInteroperablePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root; parent only supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_interoperable_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteroperablePayWayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cl_pay_way;
      ConstraintLayout payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class satisfies it; only its presence is checked.
      id = R.id.lineView;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView payTypeName = ViewBindings.findChildViewById(rootView, id);
      if (payTypeName == null) {
        break missingId;
      }

      // payWay comes from a descendant found by R.id.cl_pay_way, not from the root, so rootLayout
      // and payWay are different objects.
      return new AdapterInteroperablePayWayBinding((ConstraintLayout) rootView, payWay, checkbox,
          payIcon, line, payTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
