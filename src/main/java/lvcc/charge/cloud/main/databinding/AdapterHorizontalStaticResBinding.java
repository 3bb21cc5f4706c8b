/*
 * Wraps the adapter_horizontal_static_res layout in a holder of final fields: a LinearLayout root,
 * an ImageView ivItemRes and a NoPaddingTextView tvItemTitle. inflate builds the tree from the
 * layout resource, attaches it to a parent only if asked, and passes it to bind. bind finds each
 * required child and builds the instance, or throws naming the missing view.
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

public final class AdapterHorizontalStaticResBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemRes;

    @NonNull
    public final NoPaddingTextView tvItemTitle;

    public AdapterHorizontalStaticResBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemRes,
                                             @NonNull NoPaddingTextView tvItemTitle) {
        this.rootView = rootView;
        this.ivItemRes = ivItemRes;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHorizontalStaticResBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it is still in scope at the throw and names
        // whichever lookup failed. If both views are absent, only iv_item_res is reported, because
        // its lookup comes first.
        int id;
        missingId:
        {
            id = R.id.iv_item_res;
            ImageView ivItemRes = ViewBindings.findChildViewById(rootView, id);
            if (ivItemRes == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            NoPaddingTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout; any other root type
            // fails with ClassCastException even when both children were found.
            return new AdapterHorizontalStaticResBinding((LinearLayout) rootView, ivItemRes, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterHorizontalStaticResBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards keeps the returned
        // binding pointed at the layout root, not at the parent. A null parent with attachToParent
        // true ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_horizontal_static_res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
