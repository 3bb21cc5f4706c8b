/*
 * Gives typed access to the card selection dialog's views. The static inflate methods create the
 * dialog_electronic_select_use layout and hand its root to bind. bind fetches ten required child
 * views by id and packs them, with the root, into one holder of final fields. Any absent child
 * stops bind at that point with a NullPointerException naming the id. Callers then use getRoot to
 * place the tree and the fields to reach individual views.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 充电卡选择使用
 */
public final class DialogElectronicSelectUseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout chargeNowLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout selectContentLayout;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView chargeNowText;

    @NonNull
    public final TextView chargeTagText;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView warningTip;

    /**
     * The constructor only stores the references; all lookup and presence checking happen in bind.
     */
    public DialogElectronicSelectUseBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout chargeNowLayout, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout selectContentLayout, @NonNull RecyclerView cardList,
            @NonNull TextView leftButton, @NonNull TextView rightButton,
            @NonNull TextView chargeNowText, @NonNull TextView chargeTagText,
            @NonNull TextView dialogTitle, @NonNull TextView warningTip) {
        this.rootView = rootView;
        this.chargeNowLayout = chargeNowLayout;
        this.bottomLayout = bottomLayout;
        this.selectContentLayout = selectContentLayout;
        this.cardList = cardList;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.chargeNowText = chargeNowText;
        this.chargeTagText = chargeTagText;
        this.dialogTitle = dialogTitle;
        this.warningTip = warningTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogElectronicSelectUseBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call. Reaching the
        // code after the block therefore means one lookup returned null, and id names it.
        missingId: {
            // Order matters only for reporting. With several ids absent, the earliest here
            // (fl_charge_now first) is the one reported, and later ones are never searched.
            id = R.id.fl_charge_now;
            FrameLayout chargeNowLayout = ViewBindings.findChildViewById(rootView, id);
            if (chargeNowLayout == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_select_content;
            LinearLayout selectContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectContentLayout == null) {
                break missingId;
            }

            id = R.id.rv_card_list;
            RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
            if (cardList == null) {
                break missingId;
            }

            id = R.id.tv_button_left;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.tv_button_right;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.tv_charge_now;
            TextView chargeNowText = ViewBindings.findChildViewById(rootView, id);
            if (chargeNowText == null) {
                break missingId;
            }

            id = R.id.tv_charge_tag;
            TextView chargeTagText = ViewBindings.findChildViewById(rootView, id);
            if (chargeTagText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_warning_tip;
            TextView warningTip = ViewBindings.findChildViewById(rootView, id);
            if (warningTip == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new DialogElectronicSelectUseBinding((ConstraintLayout) rootView,
                    chargeNowLayout, bottomLayout, selectContentLayout, cardList, leftButton,
                    rightButton, chargeNowText, chargeTagText, dialogTitle, warningTip);
        }
        // This is reached only after a break, so id is the id whose lookup failed. Its resource
        // name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogElectronicSelectUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() wherever it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogElectronicSelectUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and attaching is done by hand below, so bind always
        // receives the layout's own root rather than the parent. Passing parent still lets the
        // inflater build layout params for the root.
        View root = inflater.inflate(R.layout.dialog_electronic_select_use, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }
}
