/*
 * Wraps the export-charging-orders dialog's views in a holder of final fields. bind resolves seven
 * children by id from an inflated root, checking each for null in turn. It throws a
 * NullPointerException that names the first absent id. On success it returns the root, a
 * dialogLayout alias of that root, a content layout, a close image and five text views.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 导出充电订单
 */
public final class DialogFragmentExportChargingOrdersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the id cl_root_view, so it is a descendant inside the root, not rootView itself.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    /**
     * This is not looked up: bind stores the root here, so dialogLayout and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView exportText;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView filterEndTime;

    @NonNull
    public final TextView filterStartTime;

    @NonNull
    public final TextView lookExportRecord;

    public DialogFragmentExportChargingOrdersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout dialogLayout,
            @NonNull ImageView closeImage, @NonNull TextView exportText,
            @NonNull TextView messageTitle, @NonNull TextView filterEndTime,
            @NonNull TextView filterStartTime, @NonNull TextView lookExportRecord) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.dialogLayout = dialogLayout;
        this.closeImage = closeImage;
        this.exportText = exportText;
        this.messageTitle = messageTitle;
        this.filterEndTime = filterEndTime;
        this.filterStartTime = filterStartTime;
        this.lookExportRecord = lookExportRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentExportChargingOrdersBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the throw after this block; only a full set reaches the
        // return.
        missingId: {
            id = R.id.cl_root_view;
            ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            // This unchecked cast comes after the first lookup. A root that is not a
            // ConstraintLayout fails here with ClassCastException, but only if cl_root_view was
            // found.
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = R.id.img_dialog_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_export;
            TextView exportText = ViewBindings.findChildViewById(rootView, id);
            if (exportText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the id names, so end time comes before
            // start time. The order only affects which absent id is reported.
            id = R.id.tv_filter_end_time;
            TextView filterEndTime = ViewBindings.findChildViewById(rootView, id);
            if (filterEndTime == null) {
                break missingId;
            }

            id = R.id.tv_filter_start_time;
            TextView filterStartTime = ViewBindings.findChildViewById(rootView, id);
            if (filterStartTime == null) {
                break missingId;
            }

            id = R.id.tv_look_export_record;
            TextView lookExportRecord = ViewBindings.findChildViewById(rootView, id);
            if (lookExportRecord == null) {
                break missingId;
            }

            return new DialogFragmentExportChargingOrdersBinding((ConstraintLayout) rootView,
                    contentRoot, dialogLayout, closeImage, exportText, messageTitle, filterEndTime,
                    filterStartTime, lookExportRecord);
        }
        // When this runs, id holds the id of the failed lookup, and its resource name is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
