/*
 * Exposes a ConstraintLayout as a binding root. rootLayout is a public mutable field with no
 * constructor, so it must be assigned before getRoot is used.
 */
package lvcc.charge.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdapterFrequentlyUseDeviceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
