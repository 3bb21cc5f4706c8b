/*
 * Maps the adapter_item_static_res layout onto a CardView root with four children: ivItemRes,
 * llMenuRoot, tvItemSubTitle and tvItemTitle. bind looks the children up in a fixed order and
 * either returns a full binding or throws for the first one missing. inflate creates the tree from
 * the layout resource and routes it through the same bind, so both paths enforce the same checks.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterItemStaticResBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivItemRes;

    @NonNull
    public final LinearLayout llMenuRoot;

    @NonNull
    public final TextView tvItemSubTitle;

    @NonNull
    public final TextView tvItemTitle;

    public AdapterItemStaticResBinding(@NonNull CardView rootView, @NonNull ImageView ivItemRes,
                                       @NonNull LinearLayout llMenuRoot, @NonNull TextView tvItemSubTitle,
                                       @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemRes = ivItemRes;
        this.llMenuRoot = llMenuRoot;
        this.tvItemSubTitle = tvItemSubTitle;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemStaticResBinding bind(@NonNull View rootView) {
        int id;
        // The block acts as a forward jump. Each null check breaks out of it to the shared error
        // path, and only the path where all four lookups succeed reaches the return inside it.
        missingId:
        {
            id = R.id.iv_item_res;
            ImageView ivItemRes = ViewBindings.findChildViewById(rootView, id);
            if (ivItemRes == null) {
                break missingId;
            }

            // The search order sets which id the error reports. If both ll_menu_root and
            // tv_item_title are missing, the message names ll_menu_root, because that lookup runs
            // earlier.
            id = R.id.ll_menu_root;
            LinearLayout llMenuRoot = ViewBindings.findChildViewById(rootView, id);
            if (llMenuRoot == null) {
                break missingId;
            }

            id = R.id.tv_item_sub_title;
            TextView tvItemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed. The constructor argument order
            // must match the field order declared above.
            return new AdapterItemStaticResBinding((CardView) rootView, ivItemRes, llMenuRoot, tvItemSubTitle,
                    tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterItemStaticResBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params here. The root is added to the parent
        // separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_static_res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
