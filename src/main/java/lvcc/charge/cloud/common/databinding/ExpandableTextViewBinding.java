/*
 * Holds a mutable ConstraintLayout root that getRoot returns as is; nothing here assigns it, so it
 * stays null until a caller sets it.
 */
package lvcc.charge.cloud.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExpandableTextViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
