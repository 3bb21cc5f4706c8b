/*
 * getRoot returns whatever FrameLayout was assigned to the mutable rootLayout field; nothing here
 * inflates or looks up views.
 */
package lvcc.charge.cloud.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
