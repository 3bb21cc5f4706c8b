/*
 * Exposes a single public ConstraintLayout field through getRoot, with no inflate, bind or
 * child-view lookups of its own.
 */
package lvcc.charge.cloud.chargepile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTwoWheelChargeInsuranceTipsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
