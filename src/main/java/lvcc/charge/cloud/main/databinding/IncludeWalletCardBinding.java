/*
 * Wraps an already inflated card layout so its views are reachable as public final fields. There
 * are no inflate methods: instances come from bind or the public constructor, and
 * FragmentWalletLayoutBinding.bind calls bind with the view found under wallet_layout. bind casts
 * the given root to ConstraintLayout, looks up 25 descendants by id in a fixed order and passes
 * them, with the root, to the constructor. The first lookup returning null ends the search and
 * throws a NullPointerException carrying that id's resource name. rootView and cardLayout refer to
 * the same object.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

/**
 *
 * @File: IncludeWalletCardBinding.java
 * @Description: 我的钱包-卡片视图
 */
public final class IncludeWalletCardBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the same cast of the bind argument as rootView, so both fields point at one object
     * rather than at a child looked up by id.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final LinearLayout flCoupon;

    @NonNull
    public final LinearLayout linearBackCharge;

    /**
     * Declared as ConstraintLayout, so the view with id linear_balance must be of that class or
     * bind throws ClassCastException on assignment.
     */
    @NonNull
    public final ConstraintLayout linearBalance;

    @NonNull
    public final LinearLayout linearChargeGold;

    @NonNull
    public final LinearLayout linearElectronic;

    @NonNull
    public final LinearLayout linearMonthly;

    @NonNull
    public final LinearLayout linearPointsCount;

    @NonNull
    public final TextView tvBackCharge;

    @NonNull
    public final TextView tvBalanceGuarantee;

    @NonNull
    public final TextView tvBalanceRefund;

    /**
     * Looked up by R.id.tv_balance_refund_1, an id separate from the one behind tvBalanceRefund.
     */
    @NonNull
    public final TextView tvBalanceRefund1;

    @NonNull
    public final TextView tvChargingBalance;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvCouponTip;

    @NonNull
    public final TextView tvElectronicChargeCardCount;

    @NonNull
    public final TextView tvElectronicChargeCardTotalPrice;

    /**
     * The lookup uses R.id.tv_monehly_count exactly, so renaming that id in the layout without
     * changing bind stops the build.
     */
    @NonNull
    public final TextView tvMonehlyCount;

    @NonNull
    public final TextView tvPointTitle;

    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final TextView tvRecharge;

    /**
     * Looked up by R.id.tv_recharge_1, distinct from the id behind tvRecharge.
     */
    @NonNull
    public final TextView tvRecharge1;

    @NonNull
    public final TextView tvUserBalance;

    @NonNull
    public final TextView tvUserBalanceEyes;

    /**
     * Typed as plain View, so any view class under view_dot is accepted without a cast failure;
     * the same holds for viewLine.
     */
    @NonNull
    public final View viewDot;

    @NonNull
    public final View viewLine;

    /**
     * Copies each argument into its matching field with no checks; passing the same
     * ConstraintLayout as rootView and cardLayout keeps an instance consistent with what bind
     * builds.
     */
    public IncludeWalletCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout flCoupon,
            @NonNull LinearLayout linearBackCharge, @NonNull ConstraintLayout linearBalance,
            @NonNull LinearLayout linearChargeGold, @NonNull LinearLayout linearElectronic,
            @NonNull LinearLayout linearMonthly, @NonNull LinearLayout linearPointsCount,
            @NonNull TextView tvBackCharge, @NonNull TextView tvBalanceGuarantee,
            @NonNull TextView tvBalanceRefund, @NonNull TextView tvBalanceRefund1,
            @NonNull TextView tvChargingBalance, @NonNull TextView tvCouponCount,
            @NonNull TextView tvCouponTip, @NonNull TextView tvElectronicChargeCardCount,
            @NonNull TextView tvElectronicChargeCardTotalPrice, @NonNull TextView tvMonehlyCount,
            @NonNull TextView tvPointTitle, @NonNull TextView tvPointsCount,
            @NonNull TextView tvRecharge, @NonNull TextView tvRecharge1,
            @NonNull TextView tvUserBalance, @NonNull TextView tvUserBalanceEyes,
            @NonNull View viewDot, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.flCoupon = flCoupon;
        this.linearBackCharge = linearBackCharge;
        this.linearBalance = linearBalance;
        this.linearChargeGold = linearChargeGold;
        this.linearElectronic = linearElectronic;
        this.linearMonthly = linearMonthly;
        this.linearPointsCount = linearPointsCount;
        this.tvBackCharge = tvBackCharge;
        this.tvBalanceGuarantee = tvBalanceGuarantee;
        this.tvBalanceRefund = tvBalanceRefund;
        this.tvBalanceRefund1 = tvBalanceRefund1;
        this.tvChargingBalance = tvChargingBalance;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponTip = tvCouponTip;
        this.tvElectronicChargeCardCount = tvElectronicChargeCardCount;
        this.tvElectronicChargeCardTotalPrice = tvElectronicChargeCardTotalPrice;
        this.tvMonehlyCount = tvMonehlyCount;
        this.tvPointTitle = tvPointTitle;
        this.tvPointsCount = tvPointsCount;
        this.tvRecharge = tvRecharge;
        this.tvRecharge1 = tvRecharge1;
        this.tvUserBalance = tvUserBalance;
        this.tvUserBalanceEyes = tvUserBalanceEyes;
        this.viewDot = viewDot;
        this.viewLine = viewLine;
    }

    /**
     * Returns the object bind received, which is the same object as cardLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a ConstraintLayout containing all 25 ids; when called from
     * FragmentWalletLayoutBinding.bind, any throw here aborts that outer bind too.
     */
    @NonNull
    public static IncludeWalletCardBinding bind(@NonNull View rootView) {
        // Reassigned before each search so that, after a break, it holds exactly the id whose
        // lookup returned null.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another class fails with
            // ClassCastException even when every id exists, unlike the outer binding, which casts
            // last.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;

            id = R.id.fl_coupon;
            // Generic lookup whose result is cast to LinearLayout at assignment; a null result is
            // checked on the next line, while a wrong class throws at once.
            LinearLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.linear_back_charge;
            LinearLayout linearBackCharge = ViewBindings.findChildViewById(rootView, id);
            if (linearBackCharge == null) {
                break missingId;
            }

            id = R.id.linear_balance;
            ConstraintLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearBalance == null) {
                break missingId;
            }

            id = R.id.linear_charge_gold;
            LinearLayout linearChargeGold = ViewBindings.findChildViewById(rootView, id);
            if (linearChargeGold == null) {
                break missingId;
            }

            id = R.id.linear_electronic;
            LinearLayout linearElectronic = ViewBindings.findChildViewById(rootView, id);
            if (linearElectronic == null) {
                break missingId;
            }

            id = R.id.linear_monthly;
            LinearLayout linearMonthly = ViewBindings.findChildViewById(rootView, id);
            if (linearMonthly == null) {
                break missingId;
            }

            id = R.id.linear_points_count;
            LinearLayout linearPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (linearPointsCount == null) {
                break missingId;
            }

            id = R.id.tv_back_charge;
            TextView tvBackCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvBackCharge == null) {
                break missingId;
            }

            id = R.id.tv_balance_guarantee;
            TextView tvBalanceGuarantee = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceGuarantee == null) {
                break missingId;
            }

            id = R.id.tv_balance_refund;
            TextView tvBalanceRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceRefund == null) {
                break missingId;
            }

            id = R.id.tv_balance_refund_1;
            TextView tvBalanceRefund1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceRefund1 == null) {
                break missingId;
            }

            id = R.id.tv_charging_balance;
            TextView tvChargingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingBalance == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tip;
            TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTip == null) {
                break missingId;
            }

            id = R.id.tv_electronic_charge_card_count;
            TextView tvElectronicChargeCardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvElectronicChargeCardCount == null) {
                break missingId;
            }

            id = R.id.tv_electronic_charge_card_total_price;
            TextView tvElectronicChargeCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvElectronicChargeCardTotalPrice == null) {
                break missingId;
            }

            // Example of the stop rule: if tv_monehly_count is absent, id holds
            // R.id.tv_monehly_count, the break skips the remaining eight lookups, and the message
            // names that id.
            id = R.id.tv_monehly_count;
            TextView tvMonehlyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMonehlyCount == null) {
                break missingId;
            }

            id = R.id.tv_point_title;
            TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTitle == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_recharge_1;
            TextView tvRecharge1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge1 == null) {
                break missingId;
            }

            id = R.id.tv_user_balance;
            TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBalance == null) {
                break missingId;
            }

            id = R.id.tv_user_balance_eyes;
            TextView tvUserBalanceEyes = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBalanceEyes == null) {
                break missingId;
            }

            // Like viewLine below, fetched as View with no cast, so only a null result can stop
            // bind here.
            id = R.id.view_dot;
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Passes rootView cast a second time alongside cardLayout, so the first two
            // constructor arguments are the same object.
            return new IncludeWalletCardBinding((ConstraintLayout) rootView, cardLayout, flCoupon,
                    linearBackCharge, linearBalance, linearChargeGold, linearElectronic,
                    linearMonthly, linearPointsCount, tvBackCharge, tvBalanceGuarantee,
                    tvBalanceRefund, tvBalanceRefund1, tvChargingBalance, tvCouponCount,
                    tvCouponTip, tvElectronicChargeCardCount, tvElectronicChargeCardTotalPrice,
                    tvMonehlyCount, tvPointTitle, tvPointsCount, tvRecharge, tvRecharge1,
                    tvUserBalance, tvUserBalanceEyes, viewDot, viewLine);
        }
        // getResourceName yields the full package:id/entry name of the failing id, which lets the
        // message point to the view in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached by a break from the block above; the successful path returns inside it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
