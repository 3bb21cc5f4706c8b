/*
 * Binds an item layout with two TextViews under a LinearLayout root. inflate inflates it
 * unattached, optionally adds it to parent and then calls bind, which finds both children by id or
 * throws naming the first one absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * View binding for the layout file <code>adapter_equity_item.xml</code>.
 */
public final class AdapterEquityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView equityContent;

    @NonNull
    public final TextView equityCount;

    public AdapterEquityItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView equityContent,
            @NonNull TextView equityCount) {
        this.rootLayout = rootLayout;
        this.equityContent = equityContent;
        this.equityCount = equityCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent, when non-null, only shapes the root's layout parameters; when attachToParent is true
     * it must be non-null because addView is called on it.
     */
    @NonNull
    public static AdapterEquityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_equity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEquityItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // If tv_equity_content is missing, tv_equity_count is never searched and the exception
        // names tv_equity_content.
        missingId: {
            id = R.id.tv_equity_content;
            TextView equityContent = ViewBindings.findChildViewById(rootView, id);
            if (equityContent == null) {
                break missingId;
            }

            id = R.id.tv_equity_count;
            TextView equityCount = ViewBindings.findChildViewById(rootView, id);
            if (equityCount == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a root of the wrong
            // type would be detected.
            return new AdapterEquityItemBinding((LinearLayout) rootView, equityContent, equityCount);
        }
        // Reached only by a break, with id holding the last id assigned, which is the one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
