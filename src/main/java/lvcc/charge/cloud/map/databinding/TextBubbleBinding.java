/*
 * Wraps a LinearLayout as a ViewBinding. The holder assigns the public mutable rootView field, and
 * getRoot returns whatever it holds at that moment.
 */
package lvcc.charge.cloud.map.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBubbleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
