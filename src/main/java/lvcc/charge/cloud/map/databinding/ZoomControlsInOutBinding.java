/*
 * Gives typed access to the zoom_controls_in_out layout: a LinearLayout root holding two
 * ImageViews for zooming in and out. inflate builds the tree, optionally attaches it to a parent,
 * and passes it to bind. bind finds both images by id and builds the binding, or throws naming the
 * first one missing. Callers then set listeners or images through ivZoomHigh and ivZoomLow
 * directly.
 */
package lvcc.charge.cloud.map.databinding;


import lvcc.charge.cloud.map.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ZoomControlsInOutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivZoomHigh;

    @NonNull
    public final ImageView ivZoomLow;

    public ZoomControlsInOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZoomHigh,
            @NonNull ImageView ivZoomLow) {
        this.rootView = rootView;
        this.ivZoomHigh = ivZoomHigh;
        this.ivZoomLow = ivZoomLow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZoomControlsInOutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached from any parent, so the caller must add getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZoomControlsInOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps control of attaching here: the parent only
        // provides layout params, and addView runs just when attachToParent is true.
        View root = inflater.inflate(R.layout.zoom_controls_in_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZoomControlsInOutBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.iv_zoom_high;
            ImageView ivZoomHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomHigh == null) {
                break missingId;
            }

            id = R.id.iv_zoom_low;
            ImageView ivZoomLow = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomLow == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, matching the type
            // getRoot returns.
            return new ZoomControlsInOutBinding((LinearLayout) rootView, ivZoomHigh, ivZoomLow);
        }
        // If iv_zoom_high is found but iv_zoom_low is not, id is still R.id.iv_zoom_low here, and
        // that name is put in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
