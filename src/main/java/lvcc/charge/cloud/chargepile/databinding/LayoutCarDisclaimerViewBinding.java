/*
 * Exposes a LinearLayout through getRoot, which returns whatever the public rootView field holds.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCarDisclaimerViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
