/*
 * Maps the charging-standard dialog layout, whose root is a LinearLayout, onto final typed fields.
 * bind takes an inflated root and resolves eighteen required descendants by id in a fixed order.
 * It fails on the first absent one with a NullPointerException carrying that id's resource name.
 * The container field is not looked up; it is the root itself, so it and rootView always refer to
 * the same LinearLayout. The result gives dialog code direct access to its two lists, the discount
 * card, the price and tip texts, and the tab and menu layouts.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * 充电计费标准Dialog
 */
public final class DialogFragmentChargingStandardBinding implements ViewBinding {
    /**
     * This is the root of the bound tree, returned by getRoot; the same object is also stored in
     * container.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView stationDiscountsCard;

    @NonNull
    public final ConstraintLayout topView;

    /**
     * This is an alias of rootView. bind sets it by casting the root rather than by an id lookup,
     * so it can never be absent.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout listRoot;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout tabTitleLayout;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final LinearLayout unitPriceMenu;

    @NonNull
    public final RecyclerView chargingStandardList;

    @NonNull
    public final RecyclerView standardElectricList;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView stationDiscountsText;

    @NonNull
    public final TextView electricUnitPrice;

    @NonNull
    public final TextView electricityPriceUnit;

    @NonNull
    public final TextView fullPowerTip;

    @NonNull
    public final TextView serviceUnitPrice;

    @NonNull
    public final TextView standardElectricityTip;

    @NonNull
    public final TextView stationDiscountsType;

    @NonNull
    public final TextView subStandard;

    /**
     * Takes the root and nineteen views in declaration order and only stores them; bind is where
     * their presence is checked.
     */
    public DialogFragmentChargingStandardBinding(@NonNull LinearLayout rootView,
            @NonNull CardView stationDiscountsCard, @NonNull ConstraintLayout topView,
            @NonNull LinearLayout container, @NonNull FrameLayout listRoot,
            @NonNull ImageView closeImage, @NonNull LinearLayout tabTitleLayout,
            @NonNull LinearLayout tipsLayout, @NonNull LinearLayout unitPriceMenu,
            @NonNull RecyclerView chargingStandardList, @NonNull RecyclerView standardElectricList,
            @NonNull TextView messageTitle, @NonNull TextView stationDiscountsText,
            @NonNull TextView electricUnitPrice, @NonNull TextView electricityPriceUnit,
            @NonNull TextView fullPowerTip, @NonNull TextView serviceUnitPrice,
            @NonNull TextView standardElectricityTip, @NonNull TextView stationDiscountsType,
            @NonNull TextView subStandard) {
        this.rootView = rootView;
        this.stationDiscountsCard = stationDiscountsCard;
        this.topView = topView;
        this.container = container;
        this.listRoot = listRoot;
        this.closeImage = closeImage;
        this.tabTitleLayout = tabTitleLayout;
        this.tipsLayout = tipsLayout;
        this.unitPriceMenu = unitPriceMenu;
        this.chargingStandardList = chargingStandardList;
        this.standardElectricList = standardElectricList;
        this.messageTitle = messageTitle;
        this.stationDiscountsText = stationDiscountsText;
        this.electricUnitPrice = electricUnitPrice;
        this.electricityPriceUnit = electricityPriceUnit;
        this.fullPowerTip = fullPowerTip;
        this.serviceUnitPrice = serviceUnitPrice;
        this.standardElectricityTip = standardElectricityTip;
        this.stationDiscountsType = stationDiscountsType;
        this.subStandard = subStandard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the already inflated charging-standard layout. It does not inflate
     * anything itself, and each successful call returns a new holder.
     */
    @NonNull
    public static DialogFragmentChargingStandardBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up so a missing view can be reported by name.
        int id;
        // All eighteen lookups share this labeled block. Any null result breaks out to the throw
        // below, and only a complete set reaches the return.
        missingId: {
            // Lookups follow the alphabetical order of the id names, so with several ids absent,
            // card_dialog_station_discounts would be reported first. Because it is checked before
            // the root cast, it is reported even if the root type is also wrong.
            id = R.id.card_dialog_station_discounts;
            CardView stationDiscountsCard = ViewBindings.findChildViewById(rootView, id);
            if (stationDiscountsCard == null) {
                break missingId;
            }

            id = R.id.cl_top_view;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // This cast sits between two lookups. A root that is not a LinearLayout fails here
            // with ClassCastException once the first two views are found, before any later id is
            // checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.fl_list_root;
            FrameLayout listRoot = ViewBindings.findChildViewById(rootView, id);
            if (listRoot == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.linear_tab_title;
            LinearLayout tabTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleLayout == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.ll_unit_price_menu;
            LinearLayout unitPriceMenu = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceMenu == null) {
                break missingId;
            }

            // The two lists have distinct ids and each is required; either one being absent stops
            // the bind at its own lookup.
            id = R.id.rv_charging_standard;
            RecyclerView chargingStandardList = ViewBindings.findChildViewById(rootView, id);
            if (chargingStandardList == null) {
                break missingId;
            }

            id = R.id.rv_standard_electric;
            RecyclerView standardElectricList = ViewBindings.findChildViewById(rootView, id);
            if (standardElectricList == null) {
                break missingId;
            }

            // The lookup is limited to this root's tree, so any view using tv_dialog_message_title
            // in another dialog layout does not interfere.
            id = R.id.tv_dialog_message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_station_discounts;
            TextView stationDiscountsText = ViewBindings.findChildViewById(rootView, id);
            if (stationDiscountsText == null) {
                break missingId;
            }

            id = R.id.tv_electric_unit_price;
            TextView electricUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (electricUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_electricity_price_unit;
            TextView electricityPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (electricityPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_full_power_tip;
            TextView fullPowerTip = ViewBindings.findChildViewById(rootView, id);
            if (fullPowerTip == null) {
                break missingId;
            }

            id = R.id.tv_service_unit_price;
            TextView serviceUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (serviceUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_standard_electricity_tip;
            TextView standardElectricityTip = ViewBindings.findChildViewById(rootView, id);
            if (standardElectricityTip == null) {
                break missingId;
            }

            id = R.id.tv_station_discounts_type;
            TextView stationDiscountsType = ViewBindings.findChildViewById(rootView, id);
            if (stationDiscountsType == null) {
                break missingId;
            }

            id = R.id.tv_sub_standard;
            TextView subStandard = ViewBindings.findChildViewById(rootView, id);
            if (subStandard == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. The earlier cast of the same
            // object has already succeeded, so this one cannot fail.
            return new DialogFragmentChargingStandardBinding((LinearLayout) rootView,
                    stationDiscountsCard, topView, container, listRoot, closeImage, tabTitleLayout,
                    tipsLayout, unitPriceMenu, chargingStandardList, standardElectricList,
                    messageTitle, stationDiscountsText, electricUnitPrice, electricityPriceUnit,
                    fullPowerTip, serviceUnitPrice, standardElectricityTip, stationDiscountsType,
                    subStandard);
        }
        // This is reached only through a break, with id holding the failed lookup. getResourceName
        // gives the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
