/*
 * Returns the LinearLayout held in its public, reassignable rootView field as the binding's root
 * view.
 */
package lvcc.charge.chargedetail.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDisclaimerViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
