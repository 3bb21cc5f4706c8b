/*
 * Links the adapter_more_service_item layout to a LinearLayout root, an ImageView ivItemIcon and a
 * NoPaddingTextView tvItemTitle. inflate creates the tree and calls bind. bind returns a binding
 * only when both children exist, and otherwise throws with the name of the first id missing.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

public final class AdapterMoreServiceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemIcon;

    @NonNull
    public final NoPaddingTextView tvItemTitle;

    public AdapterMoreServiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon,
                                         @NonNull NoPaddingTextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMoreServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // iv_item_icon is checked before tv_item_title, and id is set before each search, so the
        // throw below reports the first missing view.
        missingId:
        {
            id = R.id.iv_item_icon;
            ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            NoPaddingTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the view passed in is the layout root, not one of
            // its children.
            return new AdapterMoreServiceItemBinding((LinearLayout) rootView, ivItemIcon, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterMoreServiceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only on request. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.adapter_more_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
