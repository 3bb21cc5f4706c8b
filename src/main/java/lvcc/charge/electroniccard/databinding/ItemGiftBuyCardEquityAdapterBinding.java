/*
 * Binds item_gift_buy_card_equity_adapter, a LinearLayout row that holds two TextViews: one for a
 * gift name and one for its content. inflate inflates the row. bind looks up both text views by id
 * and builds the binding only when both exist; otherwise it throws a NullPointerException naming
 * the missing one.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.electroniccard.R;

/**
 * View binding for the layout file <code>item_gift_buy_card_equity_adapter.xml</code>.
 */
public final class ItemGiftBuyCardEquityAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftContent;

    private ItemGiftBuyCardEquityAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftContent) {
        this.rootView = rootView;
        this.tvGiftName = tvGiftName;
        this.tvGiftContent = tvGiftContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBuyCardEquityAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the row is added to it below when attachToParent
        // is true, and otherwise the caller attaches it later.
        View root = inflater.inflate(R.layout.item_gift_buy_card_equity_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBuyCardEquityAdapterBinding bind(@NonNull View rootView) {
        int id;
        // tv_gift_name is checked before tv_gift_content, so if both are missing the error names
        // tv_gift_name; id tracks whichever lookup failed.
        missingId: {
            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }
            id = R.id.tv_gift_content;
            TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftContent == null) {
                break missingId;
            }
            return new ItemGiftBuyCardEquityAdapterBinding((LinearLayout) rootView, tvGiftName, tvGiftContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
