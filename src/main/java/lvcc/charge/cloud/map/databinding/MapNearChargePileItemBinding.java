/*
 * Exposes a ConstraintLayout through the ViewBinding interface. rootView is public and non-final
 * and is set from outside, and getRoot returns its current value.
 */
package lvcc.charge.cloud.map.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MapNearChargePileItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
