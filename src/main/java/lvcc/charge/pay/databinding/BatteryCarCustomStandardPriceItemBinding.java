/*
 * Exposes a ConstraintLayout root through the ViewBinding contract with no view lookups. rootView
 * is mutable and has no constructor to set it, so getRoot returns whatever a caller last assigned.
 */
package lvcc.charge.pay.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BatteryCarCustomStandardPriceItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
