/*
 * Exposes a LinearLayout as the ViewBinding root, and getRoot simply returns the public, mutable
 * rootView field.
 */
package lvcc.charge.pay.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterFooterDiscountItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
