/*
 * Exposes a ConstraintLayout as the ViewBinding root, and getRoot returns whatever has been
 * assigned to the public rootView field.
 */
package lvcc.charge.pay.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdapterCarPayTypeItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
