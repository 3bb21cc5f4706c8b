/*
 * Binds one station-detail item whose ConstraintLayout root also serves as contentLayout, exposing
 * a CardView, two LinearLayout groups and eight TextViews for times, prices and fees. inflate
 * creates the item from R.layout.adapter_station_detail_item and delegates to bind. bind casts the
 * root, then resolves the eleven children in field order. If any child is absent, bind throws a
 * NullPointerException naming that id's resource. Fields are final and set once in the
 * constructor, so the binding keeps pointing at the same views for its whole life.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterStationDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. It comes from casting the root, not from a child lookup, so no
   * separate id is searched for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Declared as CardView, so the view with id linear_station_discounts must be a CardView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView linearStationDiscounts;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout llOriginalPriceDuringTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStationDiscounts;

  @NonNull
  public final TextView tvStationDiscountsType;

  @NonNull
  public final TextView tvStationPrice;

  @NonNull
  public final TextView tvTimeTag;

  /**
   * Stores the references only. Validation lives in bind, so direct callers must supply non-null
   * views from the same item.
   */
  public AdapterStationDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView linearStationDiscounts,
      @NonNull LinearLayout linearTime, @NonNull LinearLayout llOriginalPriceDuringTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvMoneyTag, @NonNull TextView tvPriceTag,
      @NonNull TextView tvServiceFee, @NonNull TextView tvStationDiscounts,
      @NonNull TextView tvStationDiscountsType, @NonNull TextView tvStationPrice,
      @NonNull TextView tvTimeTag) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.linearStationDiscounts = linearStationDiscounts;
    this.linearTime = linearTime;
    this.llOriginalPriceDuringTime = llOriginalPriceDuringTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPriceTag = tvPriceTag;
    this.tvServiceFee = tvServiceFee;
    this.tvStationDiscounts = tvStationDiscounts;
    this.tvStationDiscountsType = tvStationDiscountsType;
    this.tvStationPrice = tvStationPrice;
    this.tvTimeTag = tvTimeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false; with attachToParent true, it must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static AdapterStationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while leaving attachToRoot false gives the root correct layout params
    // without attaching it twice.
    View root = inflater.inflate(R.layout.adapter_station_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // id is set before each lookup so that a break leaves the failing id in it. With several
      // children missing, only the earliest in this order is named.
      id = R.id.linear_station_discounts;
      CardView linearStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (linearStationDiscounts == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.ll_original_price_during_time;
      LinearLayout llOriginalPriceDuringTime = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPriceDuringTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView tvStationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts_type;
      TextView tvStationDiscountsType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDiscountsType == null) {
        break missingId;
      }

      id = R.id.tv_station_price;
      TextView tvStationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStationPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as rootView and
      // once as contentLayout.
      return new AdapterStationDetailItemBinding((ConstraintLayout) rootView, contentLayout,
          linearStationDiscounts, linearTime, llOriginalPriceDuringTime, tvCurrentTime, tvMoneyTag,
          tvPriceTag, tvServiceFee, tvStationDiscounts, tvStationDiscountsType, tvStationPrice,
          tvTimeTag);
    }
    // For example, if tv_service_fee is absent, the message ends with
    // "<package>:id/tv_service_fee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
