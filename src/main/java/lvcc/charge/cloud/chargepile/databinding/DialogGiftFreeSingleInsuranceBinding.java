/*
 * Exposes one public, non-final ConstraintLayout field as the ViewBinding root; getRoot returns
 * whatever value is currently assigned to it.
 */
package lvcc.charge.cloud.chargepile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogGiftFreeSingleInsuranceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
