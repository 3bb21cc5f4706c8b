/*
 * Ties the adapter_home_ad_item layout to typed fields: an ImageView ivAdRes and a TextView
 * tvAdName under a ConstraintLayout root. Callers get an instance either from inflate, which
 * builds the view tree and hands it to bind, or from bind directly on an existing tree. bind fills
 * the final fields once, so they are never null afterwards.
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

public final class AdapterHomeAdItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdRes;

    @NonNull
    public final TextView tvAdName;

    public AdapterHomeAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdRes,
                                    @NonNull TextView tvAdName) {
        this.rootView = rootView;
        this.ivAdRes = ivAdRes;
        this.tvAdName = tvAdName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeAdItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching, so a break out of this
        // labeled block carries the id of the first view not found. Here that is iv_ad_res before
        // tv_ad_name.
        missingId:
        {
            id = R.id.iv_ad_res;
            ImageView ivAdRes = ViewBindings.findChildViewById(rootView, id);
            if (ivAdRes == null) {
                break missingId;
            }

            id = R.id.tv_ad_name;
            TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdName == null) {
                break missingId;
            }

            return new AdapterHomeAdItemBinding((ConstraintLayout) rootView, ivAdRes, tvAdName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterHomeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // matching the parent without attaching. Attaching is done by hand below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_home_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
