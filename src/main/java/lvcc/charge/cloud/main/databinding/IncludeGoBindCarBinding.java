/*
 * Keeps one public, non-final ConstraintLayout field filled in from outside, and getRoot simply
 * returns its current value.
 */
package lvcc.charge.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeGoBindCarBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
