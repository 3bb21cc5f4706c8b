/*
 * Returns its RelativeLayout field from getRoot; nothing in this class assigns that non-final
 * field, so it is null until set.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterBelieveChargingYearItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
