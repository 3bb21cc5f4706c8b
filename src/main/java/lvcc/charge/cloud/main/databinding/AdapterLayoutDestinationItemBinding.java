/*
 * Holds typed references into the adapter_layout_destination_item layout: two ImageViews, a plain
 * TextView for the distance, two NoPaddingTextViews for the name and subname, and a divider View,
 * all under a ConstraintLayout. bind resolves the six children one by one and stops at the first
 * one missing. inflate produces the tree from the layout resource and delegates to bind. Every
 * field is final and non-null once construction succeeds.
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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

public final class AdapterLayoutDestinationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLocationIcon;

    @NonNull
    public final ImageView ivMapDestination;

    @NonNull
    public final TextView tvDestinationDistance;

    @NonNull
    public final NoPaddingTextView tvDestinationName;

    @NonNull
    public final NoPaddingTextView tvDestinationSubname;

    /**
     * Declared as a bare View because only its presence and layout properties are bound. Any view
     * type with the view_line id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    public AdapterLayoutDestinationItemBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivLocationIcon,
                                               @NonNull ImageView ivMapDestination,
                                               @NonNull TextView tvDestinationDistance,
                                               @NonNull NoPaddingTextView tvDestinationName,
                                               @NonNull NoPaddingTextView tvDestinationSubname,
                                               @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivLocationIcon = ivLocationIcon;
        this.ivMapDestination = ivMapDestination;
        this.tvDestinationDistance = tvDestinationDistance;
        this.tvDestinationName = tvDestinationName;
        this.tvDestinationSubname = tvDestinationSubname;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLayoutDestinationItemBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in field order and share one failure exit. After each assignment of
        // id, a null result breaks out, and the throw below reads id to report that exact view.
        // For example, if iv_location_icon and iv_map_destination are found but
        // tv_destination_distance is not, id holds R.id.tv_destination_distance at the break.
        missingId:
        {
            id = R.id.iv_location_icon;
            ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIcon == null) {
                break missingId;
            }

            id = R.id.iv_map_destination;
            ImageView ivMapDestination = ViewBindings.findChildViewById(rootView, id);
            if (ivMapDestination == null) {
                break missingId;
            }

            id = R.id.tv_destination_distance;
            TextView tvDestinationDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationDistance == null) {
                break missingId;
            }

            id = R.id.tv_destination_name;
            NoPaddingTextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationName == null) {
                break missingId;
            }

            id = R.id.tv_destination_subname;
            NoPaddingTextView tvDestinationSubname = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationSubname == null) {
                break missingId;
            }

            // The final check. Reaching the return below means all six children were found.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the bound view is the layout's own root.
            // Binding a different view type throws ClassCastException instead of the missing-view
            // error.
            return new AdapterLayoutDestinationItemBinding((ConstraintLayout) rootView, ivLocationIcon,
                    ivMapDestination, tvDestinationDistance, tvDestinationName, tvDestinationSubname, viewLine);
        }
        // This is reached only through a break, so id always holds a real lookup id here, never an
        // unset value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterLayoutDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind can check it before it joins the hierarchy. It
        // is attached only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_layout_destination_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
