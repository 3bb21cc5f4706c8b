/*
 * Turns the activity_buy_electronic_card_async layout into an object holding typed references to
 * its root ConstraintLayout and twenty-seven child views. These include several ConstraintLayout
 * and LinearLayout containers, two RecyclerViews, text and image views, and the project's own
 * TitleBar, NoPaddingTextView and ElectronicBuyCardView. inflate builds the view tree and passes
 * its root to bind, which resolves every id in a fixed order and only then calls the constructor.
 * The binding keeps no state beyond those final references, so one instance stays tied to one
 * inflated tree.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.electroniccard.R;
import lvcc.charge.electroniccard.view.ElectronicBuyCardView;

/**
 * Every public field is final and is set once by the constructor. getRoot exposes the same
 * ConstraintLayout held in rootView.
 */
public final class ActivityBuyElectronicCardAsyncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields below are containers inside the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChargeInsuranceBg;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final ConstraintLayout clSelectBg;

  @NonNull
  public final ElectronicBuyCardView electronicBuyCardView;

  @NonNull
  public final ImageView imgEquityBanner;

  @NonNull
  public final ImageView ivElectronicInsurance;

  @NonNull
  public final ImageView ivInsuranceCheck;

  @NonNull
  public final ImageView ivLoadingImg;

  @NonNull
  public final ImageView ivPayWayCheck;

  @NonNull
  public final LinearLayout linearBuyHint;

  @NonNull
  public final LinearLayout linearElectronicCardPriceView;

  @NonNull
  public final LinearLayout linearGiftEquity;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvElectronicFaceValue;

  @NonNull
  public final RecyclerView rvElectronicGiftCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyHint;

  @NonNull
  public final TextView tvElectronicCardPriceHint;

  @NonNull
  public final TextView tvElectronicCardTotalPrice;

  @NonNull
  public final TextView tvEnterBuy;

  /**
   * tvFaceValueTitle and tvPayWayTitle are typed as NoPaddingTextView, so the views under those
   * ids must be that class or a subclass of it, not a plain TextView.
   */
  @NonNull
  public final NoPaddingTextView tvFaceValueTitle;

  @NonNull
  public final TextView tvGiftRenewEquityTitle;

  @NonNull
  public final TextView tvInsuranceContent;

  @NonNull
  public final TextView tvInsuranceServiceCount;

  @NonNull
  public final TextView tvInsuranceSinglePrice;

  @NonNull
  public final NoPaddingTextView tvPayWayTitle;

  /**
   * Fields, constructor arguments and lookups in bind all follow the alphabetical order of the
   * field names, clBottom first and tvPayWayTitle last. Swapping two arguments of the same type,
   * such as two TextViews, still compiles but binds the wrong views, so keep the three lists
   * matched when adding a view.
   */
  public ActivityBuyElectronicCardAsyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChargeInsuranceBg,
      @NonNull ConstraintLayout clPayWay, @NonNull ConstraintLayout clSelectBg,
      @NonNull ElectronicBuyCardView electronicBuyCardView, @NonNull ImageView imgEquityBanner,
      @NonNull ImageView ivElectronicInsurance, @NonNull ImageView ivInsuranceCheck,
      @NonNull ImageView ivLoadingImg, @NonNull ImageView ivPayWayCheck,
      @NonNull LinearLayout linearBuyHint, @NonNull LinearLayout linearElectronicCardPriceView,
      @NonNull LinearLayout linearGiftEquity, @NonNull LinearLayout llLoading,
      @NonNull RecyclerView rvElectronicFaceValue, @NonNull RecyclerView rvElectronicGiftCard,
      @NonNull TitleBar titleBar, @NonNull TextView tvBuyHint,
      @NonNull TextView tvElectronicCardPriceHint, @NonNull TextView tvElectronicCardTotalPrice,
      @NonNull TextView tvEnterBuy, @NonNull NoPaddingTextView tvFaceValueTitle,
      @NonNull TextView tvGiftRenewEquityTitle, @NonNull TextView tvInsuranceContent,
      @NonNull TextView tvInsuranceServiceCount, @NonNull TextView tvInsuranceSinglePrice,
      @NonNull NoPaddingTextView tvPayWayTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChargeInsuranceBg = clChargeInsuranceBg;
    this.clPayWay = clPayWay;
    this.clSelectBg = clSelectBg;
    this.electronicBuyCardView = electronicBuyCardView;
    this.imgEquityBanner = imgEquityBanner;
    this.ivElectronicInsurance = ivElectronicInsurance;
    this.ivInsuranceCheck = ivInsuranceCheck;
    this.ivLoadingImg = ivLoadingImg;
    this.ivPayWayCheck = ivPayWayCheck;
    this.linearBuyHint = linearBuyHint;
    this.linearElectronicCardPriceView = linearElectronicCardPriceView;
    this.linearGiftEquity = linearGiftEquity;
    this.llLoading = llLoading;
    this.rvElectronicFaceValue = rvElectronicFaceValue;
    this.rvElectronicGiftCard = rvElectronicGiftCard;
    this.titleBar = titleBar;
    this.tvBuyHint = tvBuyHint;
    this.tvElectronicCardPriceHint = tvElectronicCardPriceHint;
    this.tvElectronicCardTotalPrice = tvElectronicCardTotalPrice;
    this.tvEnterBuy = tvEnterBuy;
    this.tvFaceValueTitle = tvFaceValueTitle;
    this.tvGiftRenewEquityTitle = tvGiftRenewEquityTitle;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceServiceCount = tvInsuranceServiceCount;
    this.tvInsuranceSinglePrice = tvInsuranceSinglePrice;
    this.tvPayWayTitle = tvPayWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root that bind received, not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityBuyElectronicCardAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params and no attachment; the caller must
    // add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyElectronicCardAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params. It still returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_buy_electronic_card_async, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from a view the
   * caller already holds. The tree must already contain every id when this is called.
   */
  @NonNull
  public static ActivityBuyElectronicCardAsyncBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so the error can name the missing view.
    int id;
    // The labeled block has a single success exit, the return at its end. Every failed lookup
    // breaks out to the throw below with id still set to the missing view.
    missingId: {
      id = R.id.cl_bottom;
      // Each lookup is typed by the variable it is assigned to. A view of another class under the
      // id throws ClassCastException at this assignment, not the missing-view error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance_bg;
      ConstraintLayout clChargeInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (clChargeInsuranceBg == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.cl_select_bg;
      ConstraintLayout clSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBg == null) {
        break missingId;
      }

      // If every container is found but electronic_buy_card_view is absent, the break leaves id as
      // R.id.electronic_buy_card_view and the message names that entry.
      id = R.id.electronic_buy_card_view;
      ElectronicBuyCardView electronicBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (electronicBuyCardView == null) {
        break missingId;
      }

      id = R.id.img_equity_banner;
      ImageView imgEquityBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgEquityBanner == null) {
        break missingId;
      }

      id = R.id.iv_electronic_insurance;
      ImageView ivElectronicInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicInsurance == null) {
        break missingId;
      }

      id = R.id.iv_insurance_check;
      ImageView ivInsuranceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceCheck == null) {
        break missingId;
      }

      id = R.id.iv_loading_img;
      ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImg == null) {
        break missingId;
      }

      id = R.id.iv_payWay_check;
      ImageView ivPayWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayCheck == null) {
        break missingId;
      }

      id = R.id.linear_buy_hint;
      LinearLayout linearBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (linearBuyHint == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      LinearLayout linearElectronicCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicCardPriceView == null) {
        break missingId;
      }

      id = R.id.linear_gift_equity;
      LinearLayout linearGiftEquity = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftEquity == null) {
        break missingId;
      }

      // Only presence in the tree is checked, not visibility, so views that are hidden at runtime
      // must still exist in the layout.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here; their adapters and layout managers are left
      // to the caller.
      id = R.id.rv_electronic_face_value;
      RecyclerView rvElectronicFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (rvElectronicFaceValue == null) {
        break missingId;
      }

      id = R.id.rv_electronic_gift_card;
      RecyclerView rvElectronicGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvElectronicGiftCard == null) {
        break missingId;
      }

      // R.id.titleBar is the same constant used by ActivityAllElectronicChargingCardBinding, since
      // both bindings read ids from the same R class.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_price_hint;
      TextView tvElectronicCardPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCardPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_total_price;
      TextView tvElectronicCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_buy;
      TextView tvEnterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBuy == null) {
        break missingId;
      }

      id = R.id.tv_face_value_title;
      NoPaddingTextView tvFaceValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_renew_equity_title;
      TextView tvGiftRenewEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRenewEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_service_count;
      TextView tvInsuranceServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_single_price;
      TextView tvInsuranceSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSinglePrice == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-seven ids were found,
      // so the constructor never receives null from this path.
      id = R.id.tv_payWay_title;
      NoPaddingTextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException if it is not.
      return new ActivityBuyElectronicCardAsyncBinding((ConstraintLayout) rootView, clBottom,
          clChargeInsuranceBg, clPayWay, clSelectBg, electronicBuyCardView, imgEquityBanner,
          ivElectronicInsurance, ivInsuranceCheck, ivLoadingImg, ivPayWayCheck, linearBuyHint,
          linearElectronicCardPriceView, linearGiftEquity, llLoading, rvElectronicFaceValue,
          rvElectronicGiftCard, titleBar, tvBuyHint, tvElectronicCardPriceHint,
          tvElectronicCardTotalPrice, tvEnterBuy, tvFaceValueTitle, tvGiftRenewEquityTitle,
          tvInsuranceContent, tvInsuranceServiceCount, tvInsuranceSinglePrice, tvPayWayTitle);
    }
    // Only the first missing id is reported; after adding it, a later run may stop at the next
    // missing view further down the order. getResourceName gives the package:type/entry form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
