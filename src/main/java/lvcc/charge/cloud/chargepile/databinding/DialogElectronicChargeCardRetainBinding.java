/*
 * Binds the charge-card retain dialog's view tree to typed fields. bind looks up six required
 * child views by id under a given root and stops at the first one it cannot find, throwing an
 * exception that names that id. Otherwise it builds an instance holding the root and those six
 * children. The fields are final, so one instance keeps the same views for its lifetime.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 电子充电卡挽留弹窗
 */
public final class DialogElectronicChargeCardRetainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView buyCardText;

    @NonNull
    public final TextView cancelText;

    public DialogElectronicChargeCardRetainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImage, @NonNull ImageView image,
            @NonNull LinearLayout btnLayout, @NonNull LinearLayout titleLayout,
            @NonNull TextView buyCardText, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.image = image;
        this.btnLayout = btnLayout;
        this.titleLayout = titleLayout;
        this.buyCardText = buyCardText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogElectronicChargeCardRetainBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block is the single exit for every failed lookup. Each break skips the
        // return and lands on the error path below, so that path runs only when some view is
        // absent.
        missingId: {
            // Lookups run in this fixed order. If several ids are absent, only the first in the
            // order (iv_close here) is named, and later ids are never searched.
            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_btn_view;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_buy_card;
            TextView buyCardText = ViewBindings.findChildViewById(rootView, id);
            if (buyCardText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root is cast rather than checked, so a root that is not a ConstraintLayout
            // throws ClassCastException even when every child was found.
            return new DialogElectronicChargeCardRetainBinding((ConstraintLayout) rootView,
                    closeImage, image, btnLayout, titleLayout, buyCardText, cancelText);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception shows
        // a view name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
