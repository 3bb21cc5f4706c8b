/*
 * Gives typed access to the views of the include_res_marker_item layout: a ConstraintLayout root
 * and five required children. Both inflate overloads build the tree from that layout and pass it
 * to bind. bind finds each child by id and hands them all to the constructor. bind throws instead
 * of returning a partly filled binding, so callers can read the final fields without null checks.
 */
package lvcc.charge.cloud.map.databinding;


import lvcc.charge.cloud.map.R;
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


public final class IncludeResMarkerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvFastChargeCount;

    @NonNull
    public final TextView tvMoneyTag;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSlowChargeCount;

    public IncludeResMarkerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvFastChargeCount, @NonNull TextView tvMoneyTag, @NonNull TextView tvPrice,
            @NonNull TextView tvSlowChargeCount) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvFastChargeCount = tvFastChargeCount;
        this.tvMoneyTag = tvMoneyTag;
        this.tvPrice = tvPrice;
        this.tvSlowChargeCount = tvSlowChargeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeResMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent, so the root gets no layout params from a container;
        // the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeResMarkerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the parent only supplies layout params. The
        // explicit addView below does the attaching, and only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_res_marker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeResMarkerItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_fast_charge_count;
            TextView tvFastChargeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFastChargeCount == null) {
                break missingId;
            }

            id = R.id.tv_money_tag;
            TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTag == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_slow_charge_count;
            TextView tvSlowChargeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSlowChargeCount == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new IncludeResMarkerItemBinding((ConstraintLayout) rootView, ivBg, tvFastChargeCount, tvMoneyTag,
                    tvPrice, tvSlowChargeCount);
        }
        // This is reached only through a break, and id still holds the lookup that failed. For
        // example, if iv_bg and tv_fast_charge_count are found but tv_money_tag is not, id is
        // R.id.tv_money_tag. getResourceName turns that id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
