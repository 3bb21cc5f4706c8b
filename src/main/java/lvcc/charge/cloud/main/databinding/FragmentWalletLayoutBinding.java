/*
 * Resolves the views of the fragment_wallet_layout resource into one object of public final
 * fields, so callers reach each view without repeated lookups. Both inflate methods build the view
 * tree and hand its root to bind. bind looks up 23 descendants by id, wraps two of them in nested
 * bindings and passes everything to the constructor. The first lookup that returns null stops bind
 * and throws a NullPointerException naming the missing id, so bind never builds an instance with a
 * null field. The fields are final and set once, and getRoot returns the same root that bind
 * received.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.ObservableScrollView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

/**
 * 我的钱包-视图
 */
public final class FragmentWalletLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; it is the top of the inflated tree and what
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdBanner;

    @NonNull
    public final FrameLayout flAdView;

    @NonNull
    public final FrameLayout flNewWallet;

    /**
     * A binding built from the view with id fl_old_wallet, not the view itself, so that layout's
     * own children are reached through this field.
     */
    @NonNull
    public final LayoutIncludeOldWalletBinding flOldWallet;

    @NonNull
    public final FloatingMagnetView floatingBannerView;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final LinearLayout linearActivitySquare;

    @NonNull
    public final LinearLayout linearBankDiscounts;

    @NonNull
    public final LinearLayout linearMakeBalance;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTopAd;

    /**
     * A RelativeLayout found under the root by R.id.root_view; it is a separate field from
     * rootView, which is the object handed to bind.
     */
    @NonNull
    public final RelativeLayout rootView1;

    @NonNull
    public final RecyclerView rvBankView;

    @NonNull
    public final RecyclerView rvChargingEventsView;

    @NonNull
    public final RecyclerView rvMakeTaskView;

    @NonNull
    public final ObservableScrollView scrollInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvBankDiscountsMore;

    @NonNull
    public final NoPaddingTextView tvBankSubTitle;

    @NonNull
    public final NoPaddingTextView tvBankTitle;

    @NonNull
    public final NoPaddingTextView tvMakeTaskName;

    @NonNull
    public final NoPaddingTextView tvMakeTaskSubName;

    /**
     * Nested binding for the view with id wallet_layout, built by IncludeWalletCardBinding.bind,
     * so that view must be a ConstraintLayout holding every id that method requires.
     */
    @NonNull
    public final IncludeWalletCardBinding walletLayout;

    /**
     * Stores each argument in its matching final field without checks; bind guarantees none is
     * null, but a direct caller must keep that rule itself.
     */
    public FragmentWalletLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdBanner,
            @NonNull FrameLayout flAdView, @NonNull FrameLayout flNewWallet,
            @NonNull LayoutIncludeOldWalletBinding flOldWallet,
            @NonNull FloatingMagnetView floatingBannerView, @NonNull ImageView ivAdClose,
            @NonNull LinearLayout linearActivitySquare, @NonNull LinearLayout linearBankDiscounts,
            @NonNull LinearLayout linearMakeBalance, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlTopAd, @NonNull RelativeLayout rootView1,
            @NonNull RecyclerView rvBankView, @NonNull RecyclerView rvChargingEventsView,
            @NonNull RecyclerView rvMakeTaskView, @NonNull ObservableScrollView scrollInfo,
            @NonNull TitleBar titleBar, @NonNull TextView tvBankDiscountsMore,
            @NonNull NoPaddingTextView tvBankSubTitle, @NonNull NoPaddingTextView tvBankTitle,
            @NonNull NoPaddingTextView tvMakeTaskName, @NonNull NoPaddingTextView tvMakeTaskSubName,
            @NonNull IncludeWalletCardBinding walletLayout) {
        this.rootView = rootView;
        this.flAdBanner = flAdBanner;
        this.flAdView = flAdView;
        this.flNewWallet = flNewWallet;
        this.flOldWallet = flOldWallet;
        this.floatingBannerView = floatingBannerView;
        this.ivAdClose = ivAdClose;
        this.linearActivitySquare = linearActivitySquare;
        this.linearBankDiscounts = linearBankDiscounts;
        this.linearMakeBalance = linearMakeBalance;
        this.refreshLayout = refreshLayout;
        this.rlTopAd = rlTopAd;
        this.rootView1 = rootView1;
        this.rvBankView = rvBankView;
        this.rvChargingEventsView = rvChargingEventsView;
        this.rvMakeTaskView = rvMakeTaskView;
        this.scrollInfo = scrollInfo;
        this.titleBar = titleBar;
        this.tvBankDiscountsMore = tvBankDiscountsMore;
        this.tvBankSubTitle = tvBankSubTitle;
        this.tvBankTitle = tvBankTitle;
        this.tvMakeTaskName = tvMakeTaskName;
        this.tvMakeTaskSubName = tvMakeTaskSubName;
        this.walletLayout = walletLayout;
    }

    /**
     * Returns the exact root object bind received, so it is the view to attach or hand on as this
     * screen's content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until something adds it.
     */
    @NonNull
    public static FragmentWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the root is then
     * added with parent.addView.
     */
    @NonNull
    public static FragmentWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the new layout's root
        // rather than the parent; a non-null parent still lets the inflater build the root's
        // layout params from its XML attributes.
        View root = inflater.inflate(R.layout.fragment_wallet_layout, parent, false);
        // Attaching by hand after inflation gives the same end state as letting the inflater
        // attach, while root keeps pointing at the wallet layout itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent from the fresh tree, so inflate fails instead
        // of returning a partial binding.
        return bind(root);
    }

    /**
     * Accepts an already inflated view whose root is a RelativeLayout and that contains every
     * required id; it inflates nothing itself.
     */
    @NonNull
    public static FragmentWalletLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is reassigned before each search, it
        // still names the failing view after a break.
        int id;
        // Labeled block: any null lookup breaks out to the throw below, and only the full success
        // path reaches the return inside.
        missingId: {
            id = R.id.fl_ad_banner;
            // findChildViewById is generic, so the result is cast to the declared type at
            // assignment; a view of another class under this id throws ClassCastException rather
            // than breaking.
            FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (flAdBanner == null) {
                break missingId;
            }

            id = R.id.fl_ad_view;
            FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
            if (flAdView == null) {
                break missingId;
            }

            id = R.id.fl_new_wallet;
            FrameLayout flNewWallet = ViewBindings.findChildViewById(rootView, id);
            if (flNewWallet == null) {
                break missingId;
            }

            id = R.id.fl_old_wallet;
            // Fetched as a plain View because the next step wraps it with
            // LayoutIncludeOldWalletBinding.bind instead of storing the view.
            View flOldWallet = ViewBindings.findChildViewById(rootView, id);
            if (flOldWallet == null) {
                break missingId;
            }
            // Any exception this nested bind throws leaves this method too, before the later
            // lookups run.
            LayoutIncludeOldWalletBinding binding_flOldWallet = LayoutIncludeOldWalletBinding.bind(flOldWallet);

            id = R.id.floatingBannerView;
            FloatingMagnetView floatingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (floatingBannerView == null) {
                break missingId;
            }

            id = R.id.iv_ad_close;
            ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }

            id = R.id.linear_activity_square;
            LinearLayout linearActivitySquare = ViewBindings.findChildViewById(rootView, id);
            if (linearActivitySquare == null) {
                break missingId;
            }

            id = R.id.linear_bank_discounts;
            LinearLayout linearBankDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (linearBankDiscounts == null) {
                break missingId;
            }

            id = R.id.linear_make_balance;
            LinearLayout linearMakeBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearMakeBalance == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top_ad;
            RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
            if (rlTopAd == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: if both rl_top_ad and root_view were
            // absent, only rl_top_ad would appear in the exception.
            id = R.id.root_view;
            RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.rv_bank_view;
            RecyclerView rvBankView = ViewBindings.findChildViewById(rootView, id);
            if (rvBankView == null) {
                break missingId;
            }

            id = R.id.rv_charging_events_view;
            RecyclerView rvChargingEventsView = ViewBindings.findChildViewById(rootView, id);
            if (rvChargingEventsView == null) {
                break missingId;
            }

            id = R.id.rv_make_task_view;
            RecyclerView rvMakeTaskView = ViewBindings.findChildViewById(rootView, id);
            if (rvMakeTaskView == null) {
                break missingId;
            }

            id = R.id.scroll_info;
            ObservableScrollView scrollInfo = ViewBindings.findChildViewById(rootView, id);
            if (scrollInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bank_discounts_more;
            TextView tvBankDiscountsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDiscountsMore == null) {
                break missingId;
            }

            id = R.id.tv_bank_sub_title;
            NoPaddingTextView tvBankSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_bank_title;
            NoPaddingTextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankTitle == null) {
                break missingId;
            }

            id = R.id.tv_make_task_name;
            NoPaddingTextView tvMakeTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeTaskName == null) {
                break missingId;
            }

            id = R.id.tv_make_task_sub_name;
            NoPaddingTextView tvMakeTaskSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeTaskSubName == null) {
                break missingId;
            }

            id = R.id.wallet_layout;
            // Fetched as a plain View and wrapped next; IncludeWalletCardBinding.bind casts it to
            // ConstraintLayout and checks its own 25 ids, so errors can also come from that inner
            // method.
            View walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }
            IncludeWalletCardBinding binding_walletLayout = IncludeWalletCardBinding.bind(walletLayout);

            // Reached only when all 23 lookups succeed; the cast of rootView to RelativeLayout
            // happens here, so a wrong root type surfaces as ClassCastException only after every
            // id was found.
            return new FragmentWalletLayoutBinding((RelativeLayout) rootView, flAdBanner, flAdView,
                    flNewWallet, binding_flOldWallet, floatingBannerView, ivAdClose,
                    linearActivitySquare, linearBankDiscounts, linearMakeBalance, refreshLayout,
                    rlTopAd, rootView1, rvBankView, rvChargingEventsView, rvMakeTaskView,
                    scrollInfo, titleBar, tvBankDiscountsMore, tvBankSubTitle, tvBankTitle,
                    tvMakeTaskName, tvMakeTaskSubName, binding_walletLayout);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so if
        // fl_new_wallet was the null lookup the message ends in id/fl_new_wallet.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached by a break from the block above; when an id is renamed or removed, the
        // layout and this class must change together or every bind ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
