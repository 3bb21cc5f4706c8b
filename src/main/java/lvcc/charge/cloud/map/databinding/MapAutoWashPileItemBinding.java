/*
 * Holds direct references to the twelve views of the map_auto_wash_pile_item layout: a CardView
 * root plus eleven required descendants. Code can then fill one entry without repeated
 * findViewById calls. Both inflate overloads create the tree from that layout and delegate to
 * bind, which also serves views that already exist. bind checks the children in a fixed order and
 * throws on the first missing one, so a returned binding never carries a null field. Every field
 * is final and set once, in the constructor.
 */
package lvcc.charge.cloud.map.databinding;


import lvcc.charge.cloud.map.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.flowview.TagFlowLayout;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class MapAutoWashPileItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout linearFreeView;

    @NonNull
    public final TextView tvFreeDeviceCount;

    @NonNull
    public final TextView tvTotalDeviceCount;

    @NonNull
    public final ConstraintLayout clNotAvailableRoot;

    /**
     * The declared type is the project's TagFlowLayout. bind therefore needs the view with id
     * wash_cl_tab_root to be that class, and a view of another class fails with ClassCastException
     * when the generic lookup result is assigned.
     */
    @NonNull
    public final TagFlowLayout clTabRoot;

    @NonNull
    public final ImageView imgOperationType;

    @NonNull
    public final LinearLayout linearDistanceAndNavigation;

    /**
     * As with clTabRoot, the view with id wash_tv_charge_station_name must be a NoPaddingTextView
     * for bind to succeed.
     */
    @NonNull
    public final NoPaddingTextView tvChargeStationName;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFreeParking;

    @NonNull
    public final TextView tvNotAvailableTip;

    /**
     * The constructor only stores the views it is given and does no lookup or null check. Any
     * caller other than bind must therefore pass views that match the layout and the non-null
     * annotations.
     */
    public MapAutoWashPileItemBinding(@NonNull CardView rootView, @NonNull LinearLayout linearFreeView,
            @NonNull TextView tvFreeDeviceCount, @NonNull TextView tvTotalDeviceCount,
            @NonNull ConstraintLayout clNotAvailableRoot, @NonNull TagFlowLayout clTabRoot,
            @NonNull ImageView imgOperationType, @NonNull LinearLayout linearDistanceAndNavigation,
            @NonNull NoPaddingTextView tvChargeStationName, @NonNull TextView tvDistance,
            @NonNull TextView tvFreeParking, @NonNull TextView tvNotAvailableTip) {
        this.rootView = rootView;
        this.linearFreeView = linearFreeView;
        this.tvFreeDeviceCount = tvFreeDeviceCount;
        this.tvTotalDeviceCount = tvTotalDeviceCount;
        this.clNotAvailableRoot = clNotAvailableRoot;
        this.clTabRoot = clTabRoot;
        this.imgOperationType = imgOperationType;
        this.linearDistanceAndNavigation = linearDistanceAndNavigation;
        this.tvChargeStationName = tvChargeStationName;
        this.tvDistance = tvDistance;
        this.tvFreeParking = tvFreeParking;
        this.tvNotAvailableTip = tvNotAvailableTip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapAutoWashPileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This equals inflating with a null parent and attachToParent false. The caller gets a
        // detached tree and decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapAutoWashPileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. The addView below does the
        // actual attaching, and only when attachToParent is true, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.map_auto_wash_pile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapAutoWashPileItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path with id left
        // at the failing lookup. For example, if wash_tv_distance is absent, the first eight
        // lookups succeed, id stays R.id.wash_tv_distance, and the return is skipped.
        missingId: {
            // The first three ids carry the auto_wash_ prefix and the remaining eight carry wash_.
            // bind depends on these exact ids existing somewhere under rootView.
            id = R.id.auto_wash_linear_free_view;
            LinearLayout linearFreeView = ViewBindings.findChildViewById(rootView, id);
            if (linearFreeView == null) {
                break missingId;
            }

            id = R.id.auto_wash_tv_free_device_count;
            TextView tvFreeDeviceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDeviceCount == null) {
                break missingId;
            }

            id = R.id.auto_wash_tv_total_device_count;
            TextView tvTotalDeviceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDeviceCount == null) {
                break missingId;
            }

            id = R.id.wash_cl_not_available_root;
            ConstraintLayout clNotAvailableRoot = ViewBindings.findChildViewById(rootView, id);
            if (clNotAvailableRoot == null) {
                break missingId;
            }

            id = R.id.wash_cl_tab_root;
            TagFlowLayout clTabRoot = ViewBindings.findChildViewById(rootView, id);
            if (clTabRoot == null) {
                break missingId;
            }

            id = R.id.wash_img_operation_type;
            ImageView imgOperationType = ViewBindings.findChildViewById(rootView, id);
            if (imgOperationType == null) {
                break missingId;
            }

            id = R.id.wash_linear_distance_and_navigation;
            LinearLayout linearDistanceAndNavigation = ViewBindings.findChildViewById(rootView, id);
            if (linearDistanceAndNavigation == null) {
                break missingId;
            }

            id = R.id.wash_tv_charge_station_name;
            NoPaddingTextView tvChargeStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeStationName == null) {
                break missingId;
            }

            id = R.id.wash_tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.wash_tv_free_parking;
            TextView tvFreeParking = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeParking == null) {
                break missingId;
            }

            id = R.id.wash_tv_not_available_tip;
            TextView tvNotAvailableTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailableTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CardView, matching the type
            // getRoot returns.
            return new MapAutoWashPileItemBinding((CardView) rootView, linearFreeView, tvFreeDeviceCount,
                    tvTotalDeviceCount, clNotAvailableRoot, clTabRoot, imgOperationType, linearDistanceAndNavigation,
                    tvChargeStationName, tvDistance, tvFreeParking, tvNotAvailableTip);
        }
        // The id here is always one of the eleven looked up above, so the message names the exact
        // child that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
