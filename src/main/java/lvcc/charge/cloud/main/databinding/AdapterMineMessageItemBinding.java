/*
 * Binds the adapter_mine_message_item layout: a LinearLayout root holding an ImageView
 * imgMessageType, three TextViews for content, date and title, and a divider View vLine.
 * Construction goes through bind, either directly or from inflate. bind stops at the first missing
 * child and throws with that child's resource name, so a returned binding has every field set.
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

public final class AdapterMineMessageItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgMessageType;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessageDate;

    @NonNull
    public final TextView tvMessageTitle;

    /**
     * A generic View, so the lookup accepts any view type with the v_line id.
     */
    @NonNull
    public final View vLine;

    public AdapterMineMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMessageType,
                                         @NonNull TextView tvMessageContent, @NonNull TextView tvMessageDate,
                                         @NonNull TextView tvMessageTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.imgMessageType = imgMessageType;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageDate = tvMessageDate;
        this.tvMessageTitle = tvMessageTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups share one exit. Because id is overwritten just before each search, the
        // break leaves the id of the view that came back null. For example, a missing
        // tv_message_date is reported even if tv_message_title is also absent.
        missingId:
        {
            id = R.id.img_message_type;
            ImageView imgMessageType = ViewBindings.findChildViewById(rootView, id);
            if (imgMessageType == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_date;
            TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageDate == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout. Passing a child view instead
            // would fail here, after all five lookups had succeeded.
            return new AdapterMineMessageItemBinding((LinearLayout) rootView, imgMessageType, tvMessageContent,
                    tvMessageDate, tvMessageTitle, vLine);
        }
        // Reached only via a break, so the message names exactly one view, the first one not found
        // in search order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterMineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only when attachToParent is false, because the addView call
        // below dereferences it.
        View root = inflater.inflate(R.layout.adapter_mine_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
