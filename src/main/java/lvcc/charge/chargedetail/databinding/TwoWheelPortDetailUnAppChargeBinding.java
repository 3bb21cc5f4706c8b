/*
 * Binds the two_wheel_port_detail_un_app_charge layout: a LinearLayout root holding one required
 * TextView with id tv_fail_msg, exposed as failMsg. The inflate overloads create the view and hand
 * it to bind, which either returns a complete binding or throws, so no binding exists with failMsg
 * missing.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;

public final class TwoWheelPortDetailUnAppChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView failMsg;

  public TwoWheelPortDetailUnAppChargeBinding(@NonNull LinearLayout root,
      @NonNull TextView failMsg) {
    this.root = root;
    this.failMsg = failMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoWheelPortDetailUnAppChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWheelPortDetailUnAppChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_wheel_port_detail_un_app_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWheelPortDetailUnAppChargeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id holding the id that was not found.
    missingId: {
      id = R.id.tv_fail_msg;
      TextView failMsg = ViewBindings.findChildViewById(rootView, id);
      if (failMsg == null) {
        break missingId;
      }

      return new TwoWheelPortDetailUnAppChargeBinding((LinearLayout) rootView, failMsg);
    }
    // getResourceName gives the package:type/entry form, so the message ends in :id/tv_fail_msg
    // when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
