/*
 * Binds the two_wheel_port_detail_none_port_num layout, whose root must be a LinearLayout and
 * which has no child views to look up. Both inflate overloads end in bind, which only checks and
 * keeps the root.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.charge.chargedetail.R;

public final class TwoWheelPortDetailNonePortNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TwoWheelPortDetailNonePortNumBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoWheelPortDetailNonePortNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWheelPortDetailNonePortNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.two_wheel_port_detail_none_port_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWheelPortDetailNonePortNumBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoWheelPortDetailNonePortNumBinding((LinearLayout) rootView);
  }
}
