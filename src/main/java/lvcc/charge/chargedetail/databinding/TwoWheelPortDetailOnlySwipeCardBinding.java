/*
 * Binds the two_wheel_port_detail_only_swipe_card layout, a LinearLayout root with no child views
 * exposed. The one-argument inflate delegates with no parent, and the three-argument one inflates
 * and optionally attaches; both return through bind.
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

public final class TwoWheelPortDetailOnlySwipeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TwoWheelPortDetailOnlySwipeCardBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TwoWheelPortDetailOnlySwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWheelPortDetailOnlySwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.two_wheel_port_detail_only_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWheelPortDetailOnlySwipeCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    return new TwoWheelPortDetailOnlySwipeCardBinding((LinearLayout) rootView);
  }
}
