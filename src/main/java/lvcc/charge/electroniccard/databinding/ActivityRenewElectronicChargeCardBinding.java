/*
 * Binds the renew-card purchase screen's layout to typed view references. inflate builds the view
 * tree from activity_renew_electronic_charge_card and passes it to bind. bind looks up the 19
 * required child views by ID in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first ID it could not find. The constructor is private, so every instance
 * comes from bind, and each public field holds a non-null view that is set once.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.electroniccard.view.ElectronicBuyCardView;
import lvcc.charge.electroniccard.view.ElectronicTabLayout;
import lvcc.charge.electroniccard.view.HelperForOtherBuyView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import lvcc.charge.electroniccard.R;

/**
 * View binding for the layout file <code>activity_renew_electronic_charge_card.xml</code>.
 */
public final class ActivityRenewElectronicChargeCardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type matches this
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ElectronicBuyCardView electronicBuyCardView;

    /**
     * Declared as ElectronicTabLayout under the ID pay_mode_select_view. If the view at that ID is
     * a different class, bind's typed assignment throws ClassCastException.
     */
    @NonNull
    public final ElectronicTabLayout payModeSelectView;

    @NonNull
    public final HelperForOtherBuyView linearHelperBuyCard;

    @NonNull
    public final ImageView ivEquityBanner;

    @NonNull
    public final TextView tvFaceValueTitle;

    /**
     * recyclerFaceValue and recyclerGiftEquity are bare RecyclerViews here; this class attaches no
     * adapter or layout manager to them.
     */
    @NonNull
    public final RecyclerView recyclerFaceValue;

    @NonNull
    public final LinearLayout linearGiftEquity;

    @NonNull
    public final TextView tvGiftEquityTitle;

    @NonNull
    public final RecyclerView recyclerGiftEquity;

    @NonNull
    public final LinearLayout clChargeInsuranceBg;

    @NonNull
    public final ImageView ivInsuranceSelect;

    @NonNull
    public final TextView tvInsuranceServiceContent;

    @NonNull
    public final TextView tvInsurancePrice;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final LinearLayout linearBuyHint;

    @NonNull
    public final TextView tvBuyHint;

    @NonNull
    public final TextView tvElectronicCardPrice;

    @NonNull
    public final TextView tvElectronicCardPriceHint;

    @NonNull
    public final TextView tvEnterBuy;

    /**
     * Private, so the only way to get an instance is through bind after all lookups have
     * succeeded; the arguments keep the order in which bind finds the views.
     */
    private ActivityRenewElectronicChargeCardBinding(@NonNull LinearLayout rootView, @NonNull ElectronicBuyCardView electronicBuyCardView, @NonNull ElectronicTabLayout payModeSelectView, @NonNull HelperForOtherBuyView linearHelperBuyCard, @NonNull ImageView ivEquityBanner, @NonNull TextView tvFaceValueTitle, @NonNull RecyclerView recyclerFaceValue, @NonNull LinearLayout linearGiftEquity, @NonNull TextView tvGiftEquityTitle, @NonNull RecyclerView recyclerGiftEquity, @NonNull LinearLayout clChargeInsuranceBg, @NonNull ImageView ivInsuranceSelect, @NonNull TextView tvInsuranceServiceContent, @NonNull TextView tvInsurancePrice, @NonNull TextView tvHint, @NonNull LinearLayout linearBuyHint, @NonNull TextView tvBuyHint, @NonNull TextView tvElectronicCardPrice, @NonNull TextView tvElectronicCardPriceHint, @NonNull TextView tvEnterBuy) {
        this.rootView = rootView;
        this.electronicBuyCardView = electronicBuyCardView;
        this.payModeSelectView = payModeSelectView;
        this.linearHelperBuyCard = linearHelperBuyCard;
        this.ivEquityBanner = ivEquityBanner;
        this.tvFaceValueTitle = tvFaceValueTitle;
        this.recyclerFaceValue = recyclerFaceValue;
        this.linearGiftEquity = linearGiftEquity;
        this.tvGiftEquityTitle = tvGiftEquityTitle;
        this.recyclerGiftEquity = recyclerGiftEquity;
        this.clChargeInsuranceBg = clChargeInsuranceBg;
        this.ivInsuranceSelect = ivInsuranceSelect;
        this.tvInsuranceServiceContent = tvInsuranceServiceContent;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvHint = tvHint;
        this.linearBuyHint = linearBuyHint;
        this.tvBuyHint = tvBuyHint;
        this.tvElectronicCardPrice = tvElectronicCardPrice;
        this.tvElectronicCardPriceHint = tvElectronicCardPriceHint;
        this.tvEnterBuy = tvEnterBuy;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
     * attached.
     */
    @NonNull
    public static ActivityRenewElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenewElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The returned view is then the
        // layout's own root rather than the parent, while parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_renew_electronic_charge_card, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation ends in the same lookups, so an inflated tree gets the same missing-view
        // checks as a tree handed straight to bind.
        return bind(root);
    }

    /**
     * Accepts any view tree that holds these IDs, not only one built by inflate.
     */
    @NonNull
    public static ActivityRenewElectronicChargeCardBinding bind(@NonNull View rootView) {
        // Holds the ID being searched. It is set before each lookup, so after a break it still
        // names the view that was missing.
        int id;
        // Labeled block: a break leaves it for the throw at its end, while success returns from
        // inside it.
        missingId: {
            id = R.id.electronic_buy_card_view;
            // findChildViewById returns null when no view under rootView carries the ID; that null
            // is the missing case handled after each lookup.
            ElectronicBuyCardView electronicBuyCardView = ViewBindings.findChildViewById(rootView, id);
            if (electronicBuyCardView == null) {
                break missingId;
            }
            id = R.id.pay_mode_select_view;
            ElectronicTabLayout payModeSelectView = ViewBindings.findChildViewById(rootView, id);
            if (payModeSelectView == null) {
                break missingId;
            }
            id = R.id.linear_helper_buy_card;
            HelperForOtherBuyView linearHelperBuyCard = ViewBindings.findChildViewById(rootView, id);
            if (linearHelperBuyCard == null) {
                break missingId;
            }
            id = R.id.iv_equity_banner;
            ImageView ivEquityBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivEquityBanner == null) {
                break missingId;
            }
            // Lookups run in field order. If tv_face_value_title and tv_gift_equity_title were
            // both absent, the break happens here and only the face-value ID is reported.
            id = R.id.tv_face_value_title;
            TextView tvFaceValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceValueTitle == null) {
                break missingId;
            }
            id = R.id.recycler_face_value;
            RecyclerView recyclerFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFaceValue == null) {
                break missingId;
            }
            id = R.id.linear_gift_equity;
            LinearLayout linearGiftEquity = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftEquity == null) {
                break missingId;
            }
            id = R.id.tv_gift_equity_title;
            TextView tvGiftEquityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftEquityTitle == null) {
                break missingId;
            }
            id = R.id.recycler_gift_equity;
            RecyclerView recyclerGiftEquity = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGiftEquity == null) {
                break missingId;
            }
            id = R.id.cl_charge_insurance_bg;
            LinearLayout clChargeInsuranceBg = ViewBindings.findChildViewById(rootView, id);
            if (clChargeInsuranceBg == null) {
                break missingId;
            }
            id = R.id.iv_insurance_select;
            ImageView ivInsuranceSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivInsuranceSelect == null) {
                break missingId;
            }
            id = R.id.tv_insurance_service_content;
            TextView tvInsuranceServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceServiceContent == null) {
                break missingId;
            }
            id = R.id.tv_insurance_price;
            TextView tvInsurancePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurancePrice == null) {
                break missingId;
            }
            // tv_hint and tv_buy_hint are separate IDs, and each is required on its own.
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.linear_buy_hint;
            LinearLayout linearBuyHint = ViewBindings.findChildViewById(rootView, id);
            if (linearBuyHint == null) {
                break missingId;
            }
            id = R.id.tv_buy_hint;
            TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyHint == null) {
                break missingId;
            }
            id = R.id.tv_electronic_card_price;
            TextView tvElectronicCardPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvElectronicCardPrice == null) {
                break missingId;
            }
            id = R.id.tv_electronic_card_price_hint;
            TextView tvElectronicCardPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvElectronicCardPriceHint == null) {
                break missingId;
            }
            // The last check; reaching the return means all 19 lookups returned a view.
            id = R.id.tv_enter_buy;
            TextView tvEnterBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterBuy == null) {
                break missingId;
            }
            // Casts rootView to LinearLayout; a root of any other class throws ClassCastException
            // instead of the missing-view error.
            return new ActivityRenewElectronicChargeCardBinding((LinearLayout) rootView, electronicBuyCardView, payModeSelectView, linearHelperBuyCard, ivEquityBanner, tvFaceValueTitle, recyclerFaceValue, linearGiftEquity, tvGiftEquityTitle, recyclerGiftEquity, clChargeInsuranceBg, ivInsuranceSelect, tvInsuranceServiceContent, tvInsurancePrice, tvHint, linearBuyHint, tvBuyHint, tvElectronicCardPrice, tvElectronicCardPriceHint, tvEnterBuy);
        }
        // getResourceName gives the full name in package:id/entry form, for instance ending in
        // id/tv_enter_buy when the final lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved resource name rather than the bare integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
