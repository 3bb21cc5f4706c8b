/*
 * Exposes a LinearLayout root through `getRoot`. The field is public and non-final, and there is
 * no constructor or factory, so callers assign it.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomSafeChargeCenterScreenStyleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
