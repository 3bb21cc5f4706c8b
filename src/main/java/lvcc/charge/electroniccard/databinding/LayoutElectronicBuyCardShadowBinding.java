/*
 * Inflates or wraps the layout_electronic_buy_card_shadow view tree and keeps typed references to
 * its root and its named children, so callers can reach them without doing their own id lookups.
 * Control runs from inflate to bind. bind finds each required child by id, hands them all to the
 * constructor, and throws as soon as one is absent. The root is a ShadowLayout and is stored
 * twice, as rootView and as shadowLayout, so both fields point at the same object.
 */
package lvcc.charge.electroniccard.databinding;


import lvcc.charge.electroniccard.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.ShadowLayout;

public final class LayoutElectronicBuyCardShadowBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final TextView tvBuyTypeName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final LinearLayout linearElectronicBuyCard;

  @NonNull
  public final TextView tvElectronicCardBalance;

  @NonNull
  public final TextView tvElectronicGiftMoney;

  @NonNull
  public final ImageView imgWheelLogo;

  @NonNull
  public final TextView tvPurchaseBehalf;

  @NonNull
  public final LinearLayout linearElectronicTitle;

  @NonNull
  public final LinearLayout linearRenewBalanceView;

  /**
   * Same object as rootView. bind casts the root itself instead of looking up a child, so anything
   * done through one field is done through the other.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBuyStationAddress;

  @NonNull
  public final TextView ivElectronicTitle;

  @NonNull
  public final TextView tvUniversal;

  /**
   * Fields are assigned in a different order than the parameters are listed. Arguments must follow
   * parameter position (root, logo, title, the four LinearLayouts, shadow layout, then the
   * TextViews), not field order.
   */
  public LayoutElectronicBuyCardShadowBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imgWheelLogo, @NonNull TextView ivElectronicTitle,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearElectronicBuyCard,
      @NonNull LinearLayout linearElectronicTitle, @NonNull LinearLayout linearRenewBalanceView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvBuyStationAddress,
      @NonNull TextView tvBuyTypeName, @NonNull TextView tvCardNum,
      @NonNull TextView tvElectronicCardBalance, @NonNull TextView tvElectronicGiftMoney,
      @NonNull TextView tvPurchaseBehalf, @NonNull TextView tvUniversal) {
    this.rootView = rootView;
    this.linearAddress = linearAddress;
    this.tvBuyTypeName = tvBuyTypeName;
    this.tvCardNum = tvCardNum;
    this.linearElectronicBuyCard = linearElectronicBuyCard;
    this.tvElectronicCardBalance = tvElectronicCardBalance;
    this.tvElectronicGiftMoney = tvElectronicGiftMoney;
    this.imgWheelLogo = imgWheelLogo;
    this.tvPurchaseBehalf = tvPurchaseBehalf;
    this.linearElectronicTitle = linearElectronicTitle;
    this.linearRenewBalanceView = linearRenewBalanceView;
    this.shadowLayout = shadowLayout;
    this.tvBuyStationAddress = tvBuyStationAddress;
    this.ivElectronicTitle = ivElectronicTitle;
    this.tvUniversal = tvUniversal;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectronicBuyCardShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false still lets parent supply layout params, and the add is
    // done below only when asked for. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_electronic_buy_card_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectronicBuyCardShadowBinding bind(@NonNull View rootView) {
    // id always holds the id last tried. After a failed lookup breaks out of the block, the code
    // below the block can name exactly which view was missing.
    int id;
    missingId: {
      id = R.id.img_wheel_logo;
      // findChildViewById searches below rootView, and a null result means the inflated tree lacks
      // this id. The first such gap stops the binding, so later ids are never checked.
      ImageView imgWheelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWheelLogo == null) {
        break missingId;
      }

      id = R.id.iv_electronic_title;
      TextView ivElectronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicTitle == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_electronic_buy_card;
      LinearLayout linearElectronicBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicBuyCard == null) {
        break missingId;
      }

      id = R.id.linear_electronic_title;
      LinearLayout linearElectronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicTitle == null) {
        break missingId;
      }

      id = R.id.linear_renew_balance_view;
      LinearLayout linearRenewBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (linearRenewBalanceView == null) {
        break missingId;
      }

      // The root is cast, not looked up. The cast runs only after the six lookups above succeed,
      // so a missing earlier view is reported before any ClassCastException from a root that is
      // not a ShadowLayout.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_buy_station_address;
      TextView tvBuyStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_name;
      TextView tvBuyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTypeName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_balance;
      TextView tvElectronicCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_electronic_gift_money;
      TextView tvElectronicGiftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_purchase_behalf;
      TextView tvPurchaseBehalf = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseBehalf == null) {
        break missingId;
      }

      id = R.id.tv_universal;
      TextView tvUniversal = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every @NonNull field of the new
      // binding is filled.
      return new LayoutElectronicBuyCardShadowBinding(shadowLayout, imgWheelLogo, ivElectronicTitle,
          linearAddress, linearElectronicBuyCard, linearElectronicTitle, linearRenewBalanceView, shadowLayout,
          tvBuyStationAddress, tvBuyTypeName, tvCardNum, tvElectronicCardBalance,
          tvElectronicGiftMoney, tvPurchaseBehalf, tvUniversal);
    }
    // Runs only after a break. The id from the failed step becomes its full resource name; for
    // example, a missing tv_card_num gives a message that ends with the id/tv_card_num resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
