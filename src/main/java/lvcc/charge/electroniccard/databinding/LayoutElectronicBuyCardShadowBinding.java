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

/**
 * Holds the views of layout_electronic_buy_card_shadow, whose root must be a ShadowLayout.
 * rootView and shadowLayout are always the same object.
 */
public final class LayoutElectronicBuyCardShadowBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView buyTypeNameText;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final LinearLayout buyCardLayout;

  @NonNull
  public final TextView electronicCardBalanceText;

  @NonNull
  public final TextView electronicGiftMoneyText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView purchaseBehalfText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout renewBalanceLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView stationAddressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView universalText;

  /**
   * The arguments come in a different order from the field declarations. The root is passed twice,
   * once as rootView and once as shadowLayout.
   */
  public LayoutElectronicBuyCardShadowBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout buyCardLayout,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout renewBalanceLayout,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView stationAddressText,
      @NonNull TextView buyTypeNameText, @NonNull TextView cardNumText,
      @NonNull TextView electronicCardBalanceText, @NonNull TextView electronicGiftMoneyText,
      @NonNull TextView purchaseBehalfText, @NonNull TextView universalText) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.buyTypeNameText = buyTypeNameText;
    this.cardNumText = cardNumText;
    this.buyCardLayout = buyCardLayout;
    this.electronicCardBalanceText = electronicCardBalanceText;
    this.electronicGiftMoneyText = electronicGiftMoneyText;
    this.logoImage = logoImage;
    this.purchaseBehalfText = purchaseBehalfText;
    this.titleLayout = titleLayout;
    this.renewBalanceLayout = renewBalanceLayout;
    this.shadowLayout = shadowLayout;
    this.stationAddressText = stationAddressText;
    this.titleText = titleText;
    this.universalText = universalText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutElectronicBuyCardShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root itself, not the
    // parent. A parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_electronic_buy_card_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectronicBuyCardShadowBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so on failure the exception names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null. A binding is returned only when all thirteen
    // child views are found.
    missingId: {
      id = R.id.img_wheel_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_electronic_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.linear_electronic_buy_card;
      LinearLayout buyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCardLayout == null) {
        break missingId;
      }

      id = R.id.linear_electronic_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.linear_renew_balance_view;
      LinearLayout renewBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewBalanceLayout == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_buy_station_address;
      TextView stationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressText == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_name;
      TextView buyTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_balance;
      TextView electronicCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_gift_money;
      TextView electronicGiftMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (electronicGiftMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_behalf;
      TextView purchaseBehalfText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBehalfText == null) {
        break missingId;
      }

      id = R.id.tv_universal;
      TextView universalText = ViewBindings.findChildViewById(rootView, id);
      if (universalText == null) {
        break missingId;
      }

      return new LayoutElectronicBuyCardShadowBinding(shadowLayout, logoImage, titleText,
          addressLayout, buyCardLayout, titleLayout, renewBalanceLayout, shadowLayout,
          stationAddressText, buyTypeNameText, cardNumText, electronicCardBalanceText,
          electronicGiftMoneyText, purchaseBehalfText, universalText);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
