/*
 * Gives typed, final references to the views of one list item with a ConstraintLayout root. They
 * are built by inflating the layout or by binding a view that is already inflated. inflate
 * inflates without attaching, optionally adds the view to parent, and passes it to bind. bind
 * casts the root first, then resolves twenty children by id in the listed order, stopping at the
 * first absent one and throwing with its resource name. rootContent is not a separate child but
 * the root cast again, and four text fields require NoPaddingTextView views.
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
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * View binding for the layout file <code>adapter_near_charge_pile_item.xml</code>.
 */
public final class AdapterNearChargePileItemBinding implements ViewBinding {
    /**
     * The inflated root; bind casts rootView to ConstraintLayout before any lookup, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Not looked up by id: bind fills it with the root cast, so it is the same view as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final ImageView businessSafe;

    @NonNull
    public final ImageView operationType;

    @NonNull
    public final LinearLayout chargeCard;

    @NonNull
    public final LinearLayout deviceStatus;

    @NonNull
    public final LinearLayout mapNavigation;

    @NonNull
    public final LinearLayout minCharge;

    /**
     * The view found under linear_not_use_tag is held as a ConstraintLayout, so in the layout it
     * must be one, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout notUseTag;

    @NonNull
    public final LinearLayout itemTitle;

    @NonNull
    public final TextView chargeDistance;

    /**
     * Typed as NoPaddingTextView, as are chargeState, chargeTotalCount and itemAddress; a plain
     * TextView under any of those ids fails in bind.
     */
    @NonNull
    public final NoPaddingTextView chargeIdleCount;

    @NonNull
    public final NoPaddingTextView chargeState;

    @NonNull
    public final NoPaddingTextView chargeTotalCount;

    @NonNull
    public final TextView electronicChargeCardContent;

    @NonNull
    public final NoPaddingTextView itemAddress;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView moneyTag;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final TextView shopChargeCard;

    @NonNull
    public final TextView singlePrice;

    /**
     * Typed as plain View, so any view class under view_line satisfies bind; only its absence
     * fails.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only assigns the twenty-two references in field order, with no checks; bind passes the same
     * view for both rootLayout and rootContent.
     */
    public AdapterNearChargePileItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout rootContent, @NonNull ImageView businessSafe,
            @NonNull ImageView operationType, @NonNull LinearLayout chargeCard,
            @NonNull LinearLayout deviceStatus, @NonNull LinearLayout mapNavigation,
            @NonNull LinearLayout minCharge, @NonNull ConstraintLayout notUseTag,
            @NonNull LinearLayout itemTitle, @NonNull TextView chargeDistance,
            @NonNull NoPaddingTextView chargeIdleCount, @NonNull NoPaddingTextView chargeState,
            @NonNull NoPaddingTextView chargeTotalCount, @NonNull TextView electronicChargeCardContent,
            @NonNull NoPaddingTextView itemAddress, @NonNull TextView itemName,
            @NonNull TextView moneyTag, @NonNull TextView priceUnit,
            @NonNull TextView shopChargeCard, @NonNull TextView singlePrice, @NonNull View viewLine) {
        this.rootLayout = rootLayout;
        this.rootContent = rootContent;
        this.businessSafe = businessSafe;
        this.operationType = operationType;
        this.chargeCard = chargeCard;
        this.deviceStatus = deviceStatus;
        this.mapNavigation = mapNavigation;
        this.minCharge = minCharge;
        this.notUseTag = notUseTag;
        this.itemTitle = itemTitle;
        this.chargeDistance = chargeDistance;
        this.chargeIdleCount = chargeIdleCount;
        this.chargeState = chargeState;
        this.chargeTotalCount = chargeTotalCount;
        this.electronicChargeCardContent = electronicChargeCardContent;
        this.itemAddress = itemAddress;
        this.itemName = itemName;
        this.moneyTag = moneyTag;
        this.priceUnit = priceUnit;
        this.shopChargeCard = shopChargeCard;
        this.singlePrice = singlePrice;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToRoot stays false, so bind receives the inflated item rather than parent, and a
     * non-null parent only supplies layout parameters. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static AdapterNearChargePileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_near_charge_pile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Worked case: suppose the root is a ConstraintLayout that lacks both tv_item_name and
     * view_line. The first fourteen lookups, img_business_safe through tv_item_address, succeed,
     * and the fifteenth returns null. The exception then names tv_item_name, and tv_money_tag
     * through view_line are never searched. With a FrameLayout root, the opening cast throws
     * ClassCastException before any id is searched.
     */
    @NonNull
    public static AdapterNearChargePileItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The root cast comes first, so a root of the wrong type is reported as
            // ClassCastException even when children are also missing.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            // id is set before each lookup, so after a break it names the view whose lookup
            // returned null.
            id = R.id.img_business_safe;
            ImageView businessSafe = ViewBindings.findChildViewById(rootView, id);
            if (businessSafe == null) {
                break missingId;
            }

            id = R.id.img_operation_type;
            ImageView operationType = ViewBindings.findChildViewById(rootView, id);
            if (operationType == null) {
                break missingId;
            }

            id = R.id.linear_charge_card;
            LinearLayout chargeCard = ViewBindings.findChildViewById(rootView, id);
            if (chargeCard == null) {
                break missingId;
            }

            id = R.id.linear_device_status;
            LinearLayout deviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatus == null) {
                break missingId;
            }

            id = R.id.linear_map_navigation;
            LinearLayout mapNavigation = ViewBindings.findChildViewById(rootView, id);
            if (mapNavigation == null) {
                break missingId;
            }

            id = R.id.linear_min_charge;
            LinearLayout minCharge = ViewBindings.findChildViewById(rootView, id);
            if (minCharge == null) {
                break missingId;
            }

            id = R.id.linear_not_use_tag;
            ConstraintLayout notUseTag = ViewBindings.findChildViewById(rootView, id);
            if (notUseTag == null) {
                break missingId;
            }

            id = R.id.ll_item_title;
            LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.tv_charge_distance;
            TextView chargeDistance = ViewBindings.findChildViewById(rootView, id);
            if (chargeDistance == null) {
                break missingId;
            }

            id = R.id.tv_charge_idle_count;
            // The generic lookup result is checked against NoPaddingTextView on assignment, so a
            // plain TextView with this id throws ClassCastException here instead of taking the
            // missing-id path.
            NoPaddingTextView chargeIdleCount = ViewBindings.findChildViewById(rootView, id);
            if (chargeIdleCount == null) {
                break missingId;
            }

            id = R.id.tv_charge_state;
            NoPaddingTextView chargeState = ViewBindings.findChildViewById(rootView, id);
            if (chargeState == null) {
                break missingId;
            }

            id = R.id.tv_charge_total_count;
            NoPaddingTextView chargeTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (chargeTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_electronic_charge_card_content;
            TextView electronicChargeCardContent = ViewBindings.findChildViewById(rootView, id);
            if (electronicChargeCardContent == null) {
                break missingId;
            }

            id = R.id.tv_item_address;
            NoPaddingTextView itemAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemAddress == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.tv_money_tag;
            TextView moneyTag = ViewBindings.findChildViewById(rootView, id);
            if (moneyTag == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
            if (priceUnit == null) {
                break missingId;
            }

            id = R.id.tv_shop_charge_card;
            TextView shopChargeCard = ViewBindings.findChildViewById(rootView, id);
            if (shopChargeCard == null) {
                break missingId;
            }

            id = R.id.tv_single_price;
            TextView singlePrice = ViewBindings.findChildViewById(rootView, id);
            if (singlePrice == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Any View subtype matches, so only a missing view_line can fail this last step.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the second cast of rootView for
            // rootLayout cannot fail once the first passed.
            return new AdapterNearChargePileItemBinding((ConstraintLayout) rootView, rootContent,
                    businessSafe, operationType, chargeCard, deviceStatus, mapNavigation, minCharge,
                    notUseTag, itemTitle, chargeDistance, chargeIdleCount, chargeState, chargeTotalCount,
                    electronicChargeCardContent, itemAddress, itemName, moneyTag, priceUnit,
                    shopChargeCard, singlePrice, viewLine);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
