/*
 * Gives typed, final references to the views of one item layout whose root is a FrameLayout. They
 * are built either by inflating the layout or by binding a view that is already inflated. inflate
 * inflates without attaching, optionally adds the view to parent, and then delegates to bind. bind
 * searches nine children by id in a fixed order and throws on the first one absent. frameLayout is
 * never searched: it is the root itself, so it and rootLayout hold the same view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * View binding for the layout file <code>adapter_electricity_service_with_power_service_price_item.xml</code>.
 */
public final class AdapterElectricityServiceWithPowerServicePriceItemBinding implements ViewBinding {
    /**
     * The inflated root; bind casts rootView to FrameLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout priceDiscountType;

    /**
     * Same object as rootLayout, because bind fills both from one rootView; it is not a separate
     * child in the layout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView itemDiscountTag;

    @NonNull
    public final ImageView itemOriginalTag;

    @NonNull
    public final LinearLayout defaultHeadTitle;

    @NonNull
    public final TextView itemDiscountPriceUnit;

    @NonNull
    public final TextView itemDiscountPriceValue;

    @NonNull
    public final TextView itemOriginalPriceValue;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView time;

    /**
     * Only assigns the references as given; bind passes the same view for rootLayout and
     * frameLayout.
     */
    public AdapterElectricityServiceWithPowerServicePriceItemBinding(@NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout priceDiscountType, @NonNull FrameLayout frameLayout,
            @NonNull ImageView itemDiscountTag, @NonNull ImageView itemOriginalTag,
            @NonNull LinearLayout defaultHeadTitle, @NonNull TextView itemDiscountPriceUnit,
            @NonNull TextView itemDiscountPriceValue, @NonNull TextView itemOriginalPriceValue,
            @NonNull TextView price, @NonNull TextView time) {
        this.rootLayout = rootLayout;
        this.priceDiscountType = priceDiscountType;
        this.frameLayout = frameLayout;
        this.itemDiscountTag = itemDiscountTag;
        this.itemOriginalTag = itemOriginalTag;
        this.defaultHeadTitle = defaultHeadTitle;
        this.itemDiscountPriceUnit = itemDiscountPriceUnit;
        this.itemDiscountPriceValue = itemDiscountPriceValue;
        this.itemOriginalPriceValue = itemOriginalPriceValue;
        this.price = price;
        this.time = time;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToRoot stays false, so bind receives the inflated item rather than parent, and a
     * non-null parent only shapes the root's layout parameters. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AdapterElectricityServiceWithPowerServicePriceItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_electricity_service_with_power_service_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Worked case: suppose the root is a LinearLayout that contains cl_price_discount_type. The
     * first lookup succeeds and the cast to FrameLayout then throws ClassCastException. If
     * cl_price_discount_type were also missing, the block would break first, and the exception
     * would name that id instead, with no type check of the root.
     */
    @NonNull
    public static AdapterElectricityServiceWithPowerServicePriceItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is reassigned before every lookup, so on a break it holds exactly the id whose lookup
        // returned null.
        missingId: {
            id = R.id.cl_price_discount_type;
            ConstraintLayout priceDiscountType = ViewBindings.findChildViewById(rootView, id);
            if (priceDiscountType == null) {
                break missingId;
            }

            // The root is taken as frameLayout here, between lookups, so a wrong root type is
            // caught only after cl_price_discount_type was found.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.img_item_discount_tag;
            ImageView itemDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (itemDiscountTag == null) {
                break missingId;
            }

            id = R.id.img_item_original_tag;
            ImageView itemOriginalTag = ViewBindings.findChildViewById(rootView, id);
            if (itemOriginalTag == null) {
                break missingId;
            }

            id = R.id.ll_default_head_title;
            LinearLayout defaultHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (defaultHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_discount_price_unit;
            TextView itemDiscountPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDiscountPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_item_discount_price_value;
            TextView itemDiscountPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (itemDiscountPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_item_original_price_value;
            TextView itemOriginalPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (itemOriginalPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Both rootLayout and frameLayout receive rootView; this second cast cannot fail once
            // the earlier one passed.
            return new AdapterElectricityServiceWithPowerServicePriceItemBinding((FrameLayout) rootView,
                    priceDiscountType, frameLayout, itemDiscountTag, itemOriginalTag, defaultHeadTitle,
                    itemDiscountPriceUnit, itemDiscountPriceValue, itemOriginalPriceValue, price, time);
        }
        // Reached only by a break; the resource name of the failed id becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
