/*
 * Holds the bicycle current-power dialog's views as typed fields, filled by bind from a root view
 * the caller has already inflated. bind looks up six children in turn and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a holder for the
 * root plus those six views, which include a no-data layout, a content frame and a list.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 电瓶车—当前功率
 */
public final class DialogFragmentBicycleCurrentPowerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout noDataLayout;

    @NonNull
    public final FrameLayout dialogContent;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView powerList;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    public DialogFragmentBicycleCurrentPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout noDataLayout, @NonNull FrameLayout dialogContent,
            @NonNull ImageView closeImage, @NonNull RecyclerView powerList,
            @NonNull TextView tipText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.dialogContent = dialogContent;
        this.closeImage = closeImage;
        this.powerList = powerList;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentBicycleCurrentPowerBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // Every null lookup breaks to the statement after this block. A full set of views leaves
        // through the return instead, so the throw is never reached on success.
        missingId: {
            // Because lookups stop at the first null, only the earliest absent id in this order is
            // ever reported.
            id = R.id.cl_dialog_no_data;
            ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.fl_dialog_content;
            FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            // The search is scoped to rootView, so views with the same id in other trees do not
            // interfere with this lookup.
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.rv_power_list;
            RecyclerView powerList = ViewBindings.findChildViewById(rootView, id);
            if (powerList == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root is unchecked; a root of another type throws ClassCastException at
            // this point.
            return new DialogFragmentBicycleCurrentPowerBinding((ConstraintLayout) rootView,
                    noDataLayout, dialogContent, closeImage, powerList, tipText, titleText);
        }
        // When control arrives here, id holds the failed lookup's id, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
