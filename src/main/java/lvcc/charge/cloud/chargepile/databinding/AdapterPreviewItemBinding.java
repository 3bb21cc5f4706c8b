/*
 * Binds an item layout whose ConstraintLayout root holds one SubsamplingScaleImageView. inflate
 * inflates it unattached, optionally adds it to parent and calls bind, which finds photo_view by
 * id, wraps it with the root, or throws naming the missing id.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import lvcc.charge.cloud.chargepile.R;

/**
 * View binding for the layout file <code>adapter_preview_item.xml</code>.
 */
public final class AdapterPreviewItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SubsamplingScaleImageView photoView;

    public AdapterPreviewItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SubsamplingScaleImageView photoView) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToRoot stays false, so bind receives the inflated ConstraintLayout and not parent;
     * when attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPreviewItemBinding bind(@NonNull View rootView) {
        // The required child is looked up; if it is missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.photo_view;
            SubsamplingScaleImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing photo_view is reported before a
            // root of the wrong type is detected.
            return new AdapterPreviewItemBinding((ConstraintLayout) rootView, photoView);
        }
        // Reached only on a break, so id equals R.id.photo_view, the single id searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
