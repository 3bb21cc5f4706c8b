/*
 * Connects the adapter_make_task layout to a LinearLayout root and nine required children: an
 * icon, an inner LinearLayout llEnter, six TextViews and a divider View vItemLine. inflate builds
 * the view tree and calls bind. bind walks the nine ids in a fixed sequence and either constructs
 * the binding with all of them or throws a NullPointerException naming the first id it could not
 * find. The constructor stores the references as given and does no checks of its own, so only bind
 * guarantees they are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterMakeTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemIcon;

    /**
     * A container inside the row, typed as LinearLayout, so the view with ll_enter must be of that
     * type or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llEnter;

    @NonNull
    public final TextView tvAppPoint;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvPointCount;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTaskState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any widget carrying v_item_line will bind.
     */
    @NonNull
    public final View vItemLine;

    public AdapterMakeTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon,
                                  @NonNull LinearLayout llEnter, @NonNull TextView tvAppPoint,
                                  @NonNull TextView tvEnter, @NonNull TextView tvPointCount,
                                  @NonNull TextView tvSubTitle, @NonNull TextView tvTaskState,
                                  @NonNull TextView tvTitle, @NonNull View vItemLine) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.llEnter = llEnter;
        this.tvAppPoint = tvAppPoint;
        this.tvEnter = tvEnter;
        this.tvPointCount = tvPointCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTaskState = tvTaskState;
        this.tvTitle = tvTitle;
        this.vItemLine = vItemLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMakeTaskBinding bind(@NonNull View rootView) {
        int id;
        // This block is the only route to a successful return. Every lookup below first writes its
        // id, then breaks out on null. With nine lookups, a missing tv_sub_title (the sixth) is
        // reported even if tv_title or v_item_line are also missing, because the search stops at
        // the first failure.
        missingId:
        {
            id = R.id.iv_item_icon;
            ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.ll_enter;
            LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
            if (llEnter == null) {
                break missingId;
            }

            id = R.id.tv_app_point;
            TextView tvAppPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPoint == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_point_count;
            TextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointCount == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_task_state;
            TextView tvTaskState = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all nine children exist under rootView.
            id = R.id.v_item_line;
            View vItemLine = ViewBindings.findChildViewById(rootView, id);
            if (vItemLine == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several are TextViews,
            // so swapping two would compile but bind the wrong views to fields such as tvEnter and
            // tvTitle.
            return new AdapterMakeTaskBinding((LinearLayout) rootView, ivItemIcon, llEnter, tvAppPoint, tvEnter,
                    tvPointCount, tvSubTitle, tvTaskState, tvTitle, vItemLine);
        }
        // Builds the error text from the failing id's full resource name. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterMakeTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself. That root is what
        // bind expects and later casts to LinearLayout.
        View root = inflater.inflate(R.layout.adapter_make_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
