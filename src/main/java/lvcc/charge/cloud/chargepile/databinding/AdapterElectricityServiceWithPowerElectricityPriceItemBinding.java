/*
 * Gives typed, final references to the views of one inflated item layout. You can get them by
 * inflating the layout or by binding a view that is already inflated. inflate always inflates
 * without attaching, optionally adds the result to the parent, and then hands it to bind, so both
 * paths run the same lookups. bind resolves eleven children by id in a fixed order and treats the
 * root as a LinearLayout. It returns a new instance only when every lookup succeeds, and otherwise
 * throws with the resource name of the first id not found.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the layout file <code>adapter_electricity_service_with_power_electricity_price_item.xml</code>.
 */
public final class AdapterElectricityServiceWithPowerElectricityPriceItemBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child; because bind casts rootView to LinearLayout, the
     * layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout electricPriceContent;

    @NonNull
    public final ConstraintLayout priceDiscountType;

    @NonNull
    public final ImageView dialogTimeTag;

    @NonNull
    public final ImageView itemDiscountTag;

    @NonNull
    public final ImageView itemOriginalTag;

    @NonNull
    public final LinearLayout defaultHeadTitle;

    @NonNull
    public final TextView electricPrice;

    @NonNull
    public final TextView itemDiscountPriceUnit;

    @NonNull
    public final TextView itemDiscountPriceValue;

    @NonNull
    public final TextView itemOriginalPriceValue;

    @NonNull
    public final TextView time;

    /**
     * Only assigns the references as given, with no lookup or check; bind is the path that
     * verifies each view exists before calling this.
     */
    public AdapterElectricityServiceWithPowerElectricityPriceItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout electricPriceContent, @NonNull ConstraintLayout priceDiscountType,
            @NonNull ImageView dialogTimeTag, @NonNull ImageView itemDiscountTag,
            @NonNull ImageView itemOriginalTag, @NonNull LinearLayout defaultHeadTitle,
            @NonNull TextView electricPrice, @NonNull TextView itemDiscountPriceUnit,
            @NonNull TextView itemDiscountPriceValue, @NonNull TextView itemOriginalPriceValue,
            @NonNull TextView time) {
        this.rootLayout = rootLayout;
        this.electricPriceContent = electricPriceContent;
        this.priceDiscountType = priceDiscountType;
        this.dialogTimeTag = dialogTimeTag;
        this.itemDiscountTag = itemDiscountTag;
        this.itemOriginalTag = itemOriginalTag;
        this.defaultHeadTitle = defaultHeadTitle;
        this.electricPrice = electricPrice;
        this.itemDiscountPriceUnit = itemDiscountPriceUnit;
        this.itemDiscountPriceValue = itemDiscountPriceValue;
        this.itemOriginalPriceValue = itemOriginalPriceValue;
        this.time = time;
    }

    /**
     * Returns the same view that bind received, so the caller can place the whole item through
     * this one reference.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true. That way, the view handed
     * to bind is the item root rather than the parent, which LayoutInflater would return on an
     * attaching inflate. A non-null parent still supplies the layout parameters generated during
     * inflation. When attachToParent is true, parent is dereferenced, so it must not be null.
     */
    @NonNull
    public static AdapterElectricityServiceWithPowerElectricityPriceItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_electricity_service_with_power_electricity_price_item, parent, false);
        // addView keeps the layout parameters the inflater generated from parent, so attaching
        // here matches an attaching inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh view also goes through bind, so a layout lacking a required id fails here with
        // the same exception as a direct bind.
        return bind(root);
    }

    /**
     * Worked case: suppose the layout has neither tv_electric_price nor tv_time. The six lookups
     * from cl_electric_price_content to ll_default_head_title succeed, tv_electric_price returns
     * null, and the block breaks with id holding that id. The exception names tv_electric_price,
     * and tv_time is never searched. A rootView that is not a LinearLayout passes every lookup and
     * then throws ClassCastException at the constructor call.
     */
    @NonNull
    public static AdapterElectricityServiceWithPowerElectricityPriceItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return, so control reaches the throw below
        // only after a failed lookup. id is set before each lookup, so at that point it names the
        // view just searched.
        missingId: {
            id = R.id.cl_electric_price_content;
            ConstraintLayout electricPriceContent = ViewBindings.findChildViewById(rootView, id);
            if (electricPriceContent == null) {
                break missingId;
            }

            id = R.id.cl_price_discount_type;
            ConstraintLayout priceDiscountType = ViewBindings.findChildViewById(rootView, id);
            if (priceDiscountType == null) {
                break missingId;
            }

            id = R.id.img_dialog_time_tag;
            ImageView dialogTimeTag = ViewBindings.findChildViewById(rootView, id);
            if (dialogTimeTag == null) {
                break missingId;
            }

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

            id = R.id.tv_electric_price;
            TextView electricPrice = ViewBindings.findChildViewById(rootView, id);
            if (electricPrice == null) {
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

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views; rootView itself
            // becomes rootLayout, and this cast is the only check of its type.
            return new AdapterElectricityServiceWithPowerElectricityPriceItemBinding((LinearLayout) rootView,
                    electricPriceContent, priceDiscountType, dialogTimeTag, itemDiscountTag, itemOriginalTag,
                    defaultHeadTitle, electricPrice, itemDiscountPriceUnit, itemDiscountPriceValue,
                    itemOriginalPriceValue, time);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull contract of bind for every value it
        // does return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
