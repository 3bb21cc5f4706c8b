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

import lvcc.charge.cloud.chargepile.insuranceview.ChargePileInsuranceOnceView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.electroniccard.R;
import lvcc.charge.electroniccard.view.ElectronicBuyCardView;
import lvcc.charge.electroniccard.view.ElectronicTabLayout;
import lvcc.charge.electroniccard.view.HelperForOtherBuyView;

/**
 * Binding for R.layout.activity_renew_car_pile_electronic_card. All twenty-one child views are
 * required, and getRoot is the layout's ConstraintLayout root.
 */
public final class ActivityRenewCarPileElectronicCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ChargePileInsuranceOnceView chargeInsuranceBg;

  @NonNull
  public final ElectronicBuyCardView electronicBuyCardView;

  @NonNull
  public final LinearLayout giftEquityLayout;

  @NonNull
  public final LinearLayout buyHintLayout;

  @NonNull
  public final TextView buyHint;

  @NonNull
  public final ElectronicTabLayout tabLayout;

  @NonNull
  public final ImageView payWayCheck;

  @NonNull
  public final ConstraintLayout payWayLayout;

  @NonNull
  public final RecyclerView faceValueList;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView giftCardList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final HelperForOtherBuyView helperBuyCardView;

  @NonNull
  public final ConstraintLayout selectBg;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView enterBuy;

  @NonNull
  public final NoPaddingTextView faceValueTitle;

  @NonNull
  public final TextView giftRenewEquityTitle;

  @NonNull
  public final NoPaddingTextView payWayTitle;

  /**
   * Arguments are matched by position from the call in bind. Several parameters share a type, such
   * as the ConstraintLayouts, LinearLayouts, RecyclerViews and TextViews, so swapping two of them
   * still compiles and binds the wrong views.
   */
  public ActivityRenewCarPileElectronicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ChargePileInsuranceOnceView chargeInsuranceBg,
      @NonNull ConstraintLayout payWayLayout, @NonNull ConstraintLayout selectBg,
      @NonNull ElectronicBuyCardView electronicBuyCardView, @NonNull ImageView payWayCheck,
      @NonNull LinearLayout buyHintLayout, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout giftEquityLayout, @NonNull HelperForOtherBuyView helperBuyCardView,
      @NonNull ElectronicTabLayout tabLayout, @NonNull RecyclerView faceValueList,
      @NonNull RecyclerView giftCardList, @NonNull TitleBar titleBar, @NonNull TextView buyHint,
      @NonNull TextView priceHint, @NonNull TextView totalPrice, @NonNull TextView enterBuy,
      @NonNull NoPaddingTextView faceValueTitle, @NonNull TextView giftRenewEquityTitle,
      @NonNull NoPaddingTextView payWayTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chargeInsuranceBg = chargeInsuranceBg;
    this.payWayLayout = payWayLayout;
    this.selectBg = selectBg;
    this.electronicBuyCardView = electronicBuyCardView;
    this.payWayCheck = payWayCheck;
    this.buyHintLayout = buyHintLayout;
    this.priceLayout = priceLayout;
    this.giftEquityLayout = giftEquityLayout;
    this.helperBuyCardView = helperBuyCardView;
    this.tabLayout = tabLayout;
    this.faceValueList = faceValueList;
    this.giftCardList = giftCardList;
    this.titleBar = titleBar;
    this.buyHint = buyHint;
    this.priceHint = priceHint;
    this.totalPrice = totalPrice;
    this.enterBuy = enterBuy;
    this.faceValueTitle = faceValueTitle;
    this.giftRenewEquityTitle = giftRenewEquityTitle;
    this.payWayTitle = payWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewCarPileElectronicCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewCarPileElectronicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_renew_car_pile_electronic_card, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewCarPileElectronicCardBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the exception after the block can name it.
    int id;
    // Any lookup that returns null jumps past the constructor call to the throw. Order matters
    // only for which missing id gets reported first.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance_bg;
      ChargePileInsuranceOnceView chargeInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (chargeInsuranceBg == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWayLayout == null) {
        break missingId;
      }

      id = R.id.cl_select_bg;
      ConstraintLayout selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.electronic_buy_card_view;
      ElectronicBuyCardView electronicBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (electronicBuyCardView == null) {
        break missingId;
      }

      id = R.id.iv_payWay_check;
      ImageView payWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (payWayCheck == null) {
        break missingId;
      }

      id = R.id.linear_buy_hint;
      LinearLayout buyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyHintLayout == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.linear_gift_equity;
      LinearLayout giftEquityLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftEquityLayout == null) {
        break missingId;
      }

      id = R.id.linear_helper_buy_card;
      HelperForOtherBuyView helperBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (helperBuyCardView == null) {
        break missingId;
      }

      id = R.id.linear_tab;
      ElectronicTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rv_electronic_face_value;
      RecyclerView faceValueList = ViewBindings.findChildViewById(rootView, id);
      if (faceValueList == null) {
        break missingId;
      }

      id = R.id.rv_electronic_gift_card;
      RecyclerView giftCardList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView buyHint = ViewBindings.findChildViewById(rootView, id);
      if (buyHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_price_hint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_buy;
      TextView enterBuy = ViewBindings.findChildViewById(rootView, id);
      if (enterBuy == null) {
        break missingId;
      }

      id = R.id.tv_face_value_title;
      // The lookup result is cast to the declared type on assignment. If the XML element here
      // stops being a NoPaddingTextView, this throws ClassCastException instead of the
      // missing-view exception.
      NoPaddingTextView faceValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_renew_equity_title;
      TextView giftRenewEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftRenewEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_payWay_title;
      NoPaddingTextView payWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityRenewCarPileElectronicCardBinding((ConstraintLayout) rootView, bottomLayout,
          chargeInsuranceBg, payWayLayout, selectBg, electronicBuyCardView, payWayCheck,
          buyHintLayout, priceLayout, giftEquityLayout, helperBuyCardView, tabLayout,
          faceValueList, giftCardList, titleBar, buyHint, priceHint, totalPrice, enterBuy,
          faceValueTitle, giftRenewEquityTitle, payWayTitle);
    }
    // Reports the resource name rather than the raw integer, e.g. a name ending in
    // "id/tv_enter_buy" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
