/*
 * Maps the adapter_my_wallet layout onto a ConstraintLayout root with an ImageView ivIcon, a
 * divider View line and a TextView txTitle. bind checks the three children in order and throws a
 * NullPointerException naming the first one absent. inflate builds the tree from the layout
 * resource and passes it to bind, attaching it to the parent only when asked.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterMyWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Kept as a plain View, so whatever view has the line id is accepted without a type
     * requirement.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView txTitle;

    public AdapterMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
                                  @NonNull View line, @NonNull TextView txTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.line = line;
        this.txTitle = txTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyWalletBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw. The
        // id assigned just before the failed search decides the message; if both line and tx_title
        // are absent, line is named.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tx_title;
            TextView txTitle = ViewBindings.findChildViewById(rootView, id);
            if (txTitle == null) {
                break missingId;
            }

            // Reaching this point means all three lookups succeeded. The cast then requires the
            // root to be a ConstraintLayout.
            return new AdapterMyWalletBinding((ConstraintLayout) rootView, ivIcon, line, txTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params suited to that
        // parent. The explicit addView then controls attaching separately.
        View root = inflater.inflate(R.layout.adapter_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
