/*
 * Exposes a LinearLayout through getRoot; nothing here assigns the public rootView field, so
 * getRoot returns whatever a caller set.
 */
package lvcc.charge.cloud.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PickerviewOptionsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
