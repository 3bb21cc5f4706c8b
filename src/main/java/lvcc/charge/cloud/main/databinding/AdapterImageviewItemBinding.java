/*
 * Binds the one-image adapter_imageview_item layout, exposing its LinearLayout root and the
 * ImageView ivImg. With a single child to find, bind checks it directly without a labeled block.
 * The one-argument inflate is a shortcut for inflating detached, with no parent.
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

import lvcc.charge.cloud.main.R;

public final class AdapterImageviewItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    public AdapterImageviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterImageviewItemBinding bind(@NonNull View rootView) {
        // The only lookup: if iv_img is absent the method throws at once with its resource name,
        // so a returned binding always has ivImg set.
        int id = R.id.iv_img;
        ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdapterImageviewItemBinding((LinearLayout) rootView, ivImg);
    }

    @NonNull
    public static AdapterImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the view gets no parent-derived layout params and is not
        // attached anywhere; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterImageviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_imageview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
