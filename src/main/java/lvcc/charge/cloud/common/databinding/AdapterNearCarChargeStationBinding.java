/*
 * Wraps the adapter_near_car_charge_station layout in one object that holds typed references to
 * its root and its named child views. The inflate methods build the view tree from the layout
 * resource and then call bind; bind looks up every required child by its R.id and passes all of
 * them to the constructor. Callers then read the public final fields instead of calling
 * findViewById on each bind of a row. The root of the layout must be a LinearLayout, because bind
 * casts it. If any lookup returns null, binding stops at that id and a NullPointerException names
 * it.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds view references only, with no other state: every field is final and is set once by the
 * constructor, so one instance stays tied to the view tree it was built from.
 */
public final class AdapterNearCarChargeStationBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to LinearLayout, and the value that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView businessSafeImage;

  @NonNull
  public final LinearLayout chargeCardLayout;

  @NonNull
  public final TextView chargeDistance;

  @NonNull
  public final TextView chargeStationName;

  @NonNull
  public final TextView chargeTip;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItemBottomRoot;

  @NonNull
  public final ConstraintLayout clNotAvailableRoot;

  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final TextView electronicChargeCardContent;

  @NonNull
  public final TextView fastAllCount;

  @NonNull
  public final TextView fastChargeCount;

  @NonNull
  public final LinearLayout fastChargeLayout;

  @NonNull
  public final TextView freeParking;

  @NonNull
  public final TextView moneyTag;

  @NonNull
  public final TextView notAvailableTip;

  @NonNull
  public final ImageView operationTypeImage;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView shopChargeCard;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView slowAllCount;

  @NonNull
  public final TextView slowChargeCount;

  @NonNull
  public final LinearLayout slowChargeLayout;

  @NonNull
  public final LinearLayout llPortRoot;

  /**
   * This CardView is looked up by R.id.linear_station_discounts. The field name does not follow
   * the id name, so search by id when tracing it in the layout.
   */
  @NonNull
  public final CardView stationDiscountsCard;

  @NonNull
  public final TextView stationDiscounts;

  @NonNull
  public final TextView stationDiscountsType;

  @NonNull
  public final TextView stationTag;

  @NonNull
  public final TextView stationTag1;

  /**
   * Typed as View rather than a subclass, so callers get only the base View API through this
   * field.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters are grouped by view type: ConstraintLayouts first, then ImageViews,
   * LinearLayouts, the CardView, llPortRoot, the TextViews and finally the View. The field
   * declarations use a different order. Several parameters share a type, so a swapped argument
   * would still compile. When adding a view, keep this list and the call at the end of bind in the
   * same order.
   */
  public AdapterNearCarChargeStationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clItemBottomRoot,
      @NonNull ConstraintLayout clNotAvailableRoot, @NonNull ConstraintLayout clTabRoot,
      @NonNull ImageView businessSafeImage, @NonNull ImageView operationTypeImage,
      @NonNull LinearLayout chargeCardLayout, @NonNull LinearLayout fastChargeLayout,
      @NonNull LinearLayout slowChargeLayout, @NonNull CardView stationDiscountsCard,
      @NonNull LinearLayout llPortRoot, @NonNull TextView chargeDistance,
      @NonNull TextView chargeStationName, @NonNull TextView chargeTip,
      @NonNull TextView electronicChargeCardContent, @NonNull TextView fastAllCount,
      @NonNull TextView fastChargeCount, @NonNull TextView freeParking,
      @NonNull TextView moneyTag, @NonNull TextView notAvailableTip,
      @NonNull TextView priceUnit, @NonNull TextView shopChargeCard,
      @NonNull TextView singlePrice, @NonNull TextView slowAllCount,
      @NonNull TextView slowChargeCount, @NonNull TextView stationDiscounts,
      @NonNull TextView stationDiscountsType, @NonNull TextView stationTag,
      @NonNull TextView stationTag1, @NonNull View viewLine) {
    // Nothing is checked here, since the @NonNull annotations are not enforced at run time. The
    // non-null guarantee comes from bind, which returns only after every lookup has succeeded.
    this.rootView = rootView;
    this.businessSafeImage = businessSafeImage;
    this.chargeCardLayout = chargeCardLayout;
    this.chargeDistance = chargeDistance;
    this.chargeStationName = chargeStationName;
    this.chargeTip = chargeTip;
    this.clContent = clContent;
    this.clItemBottomRoot = clItemBottomRoot;
    this.clNotAvailableRoot = clNotAvailableRoot;
    this.clTabRoot = clTabRoot;
    this.electronicChargeCardContent = electronicChargeCardContent;
    this.fastAllCount = fastAllCount;
    this.fastChargeCount = fastChargeCount;
    this.fastChargeLayout = fastChargeLayout;
    this.freeParking = freeParking;
    this.moneyTag = moneyTag;
    this.notAvailableTip = notAvailableTip;
    this.operationTypeImage = operationTypeImage;
    this.priceUnit = priceUnit;
    this.shopChargeCard = shopChargeCard;
    this.singlePrice = singlePrice;
    this.slowAllCount = slowAllCount;
    this.slowChargeCount = slowChargeCount;
    this.slowChargeLayout = slowChargeLayout;
    this.llPortRoot = llPortRoot;
    this.stationDiscountsCard = stationDiscountsCard;
    this.stationDiscounts = stationDiscounts;
    this.stationDiscountsType = stationDiscountsType;
    this.stationTag = stationTag;
    this.stationTag1 = stationTag1;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * so the root's layout_ attributes are not applied to the returned view.
   */
  @NonNull
  public static AdapterNearCarChargeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearCarChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent is
    // still used to build the root's LayoutParams. Attaching by hand below means root is always
    // the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.adapter_near_car_charge_station, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout or an equivalent tree, because the lookups
   * below all search from it and it is cast to LinearLayout at the end.
   */
  @NonNull
  public static AdapterNearCarChargeStationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and skips the return inside it, so control lands on the
    // throw after the block.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById returns null when no view with this id is found, and that null is what
      // triggers the break.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_item_bottom_root;
      ConstraintLayout clItemBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemBottomRoot == null) {
        break missingId;
      }

      id = R.id.cl_not_available_root;
      ConstraintLayout clNotAvailableRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNotAvailableRoot == null) {
        break missingId;
      }

      id = R.id.cl_tab_root;
      ConstraintLayout clTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTabRoot == null) {
        break missingId;
      }

      id = R.id.img_business_safe;
      ImageView businessSafeImage = ViewBindings.findChildViewById(rootView, id);
      if (businessSafeImage == null) {
        break missingId;
      }

      id = R.id.img_operation_type;
      ImageView operationTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeImage == null) {
        break missingId;
      }

      id = R.id.linear_charge_card;
      LinearLayout chargeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardLayout == null) {
        break missingId;
      }

      id = R.id.linear_fast_charge;
      LinearLayout fastChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeLayout == null) {
        break missingId;
      }

      id = R.id.linear_slow_charge;
      LinearLayout slowChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slowChargeLayout == null) {
        break missingId;
      }

      // The result is assigned to a CardView, so a view of another class under this id would fail
      // with a ClassCastException here rather than reaching the null check.
      id = R.id.linear_station_discounts;
      CardView stationDiscountsCard = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsCard == null) {
        break missingId;
      }

      id = R.id.ll_port_root;
      LinearLayout llPortRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPortRoot == null) {
        break missingId;
      }

      id = R.id.tv_charge_distance;
      TextView chargeDistance = ViewBindings.findChildViewById(rootView, id);
      if (chargeDistance == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      TextView chargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationName == null) {
        break missingId;
      }

      id = R.id.tv_charge_tip;
      TextView chargeTip = ViewBindings.findChildViewById(rootView, id);
      if (chargeTip == null) {
        break missingId;
      }

      id = R.id.tv_electronic_charge_card_content;
      TextView electronicChargeCardContent = ViewBindings.findChildViewById(rootView, id);
      if (electronicChargeCardContent == null) {
        break missingId;
      }

      id = R.id.tv_fast_all_count;
      TextView fastAllCount = ViewBindings.findChildViewById(rootView, id);
      if (fastAllCount == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge_count;
      TextView fastChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_free_parking;
      TextView freeParking = ViewBindings.findChildViewById(rootView, id);
      if (freeParking == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView moneyTag = ViewBindings.findChildViewById(rootView, id);
      if (moneyTag == null) {
        break missingId;
      }

      id = R.id.tv_not_available_tip;
      TextView notAvailableTip = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTip == null) {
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

      id = R.id.tv_slow_all_count;
      TextView slowAllCount = ViewBindings.findChildViewById(rootView, id);
      if (slowAllCount == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge_count;
      TextView slowChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (slowChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts;
      TextView stationDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_station_discounts_type;
      TextView stationDiscountsType = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountsType == null) {
        break missingId;
      }

      id = R.id.tv_station_tag;
      TextView stationTag = ViewBindings.findChildViewById(rootView, id);
      if (stationTag == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both tv_station_tag and tv_station_tag_1 are missing,
      // only tv_station_tag is reported, because the first failure ends the block.
      id = R.id.tv_station_tag_1;
      TextView stationTag1 = ViewBindings.findChildViewById(rootView, id);
      if (stationTag1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class under R.id.view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a non-LinearLayout root with all
      // its children present fails here with a ClassCastException.
      return new AdapterNearCarChargeStationBinding((LinearLayout) rootView, clContent,
          clItemBottomRoot, clNotAvailableRoot, clTabRoot, businessSafeImage, operationTypeImage,
          chargeCardLayout, fastChargeLayout, slowChargeLayout, stationDiscountsCard, llPortRoot,
          chargeDistance, chargeStationName, chargeTip, electronicChargeCardContent, fastAllCount,
          fastChargeCount, freeParking, moneyTag, notAvailableTip, priceUnit, shopChargeCard,
          singlePrice, slowAllCount, slowChargeCount, stationDiscounts, stationDiscountsType,
          stationTag, stationTag1, viewLine);
    }
    // Reached only through a break. Example: if every lookup up to R.id.tv_charge_tip succeeds and
    // that one returns null, id still holds R.id.tv_charge_tip, and getResourceName turns it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a null field, so no
    // instance with an absent view ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
