/*
 * Binds the hint dialog's two text actions. inflate creates the dialog_fragment_cmb_hint layout
 * and passes its root to bind. bind requires tv_cancel and tv_go_use and throws a
 * NullPointerException naming whichever is absent first.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 去使用提示弹窗
 */
public final class DialogFragmentCmbHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView goUseText;

    public DialogFragmentCmbHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelText, @NonNull TextView goUseText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.goUseText = goUseText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCmbHintBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks past the return to the throw; on success, the method returns from
        // inside the block.
        missingId: {
            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_go_use;
            TextView goUseText = ViewBindings.findChildViewById(rootView, id);
            if (goUseText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, because the cast is unchecked.
            return new DialogFragmentCmbHintBinding((ConstraintLayout) rootView, cancelText,
                    goUseText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentCmbHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root rather than parent; attaching
        // is done by hand next.
        View root = inflater.inflate(R.layout.dialog_fragment_cmb_hint, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }
}
