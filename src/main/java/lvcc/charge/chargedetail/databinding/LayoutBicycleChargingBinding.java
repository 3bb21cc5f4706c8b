/*
 * Collects the thirty-four child views of the layout_bicycle_charging layout under its
 * ConstraintLayout root into final fields, so callers reach each one without findViewById. The
 * views include LinearLayouts, text and image views, a NestedScrollView, three numbered
 * FrameLayouts and a MarqueeView from lvcc.charge.cloud.framework. inflate creates the tree and
 * passes its root to bind. bind walks the ids in the same order as the fields and throws at the
 * first one missing, so a binding exists only when the layout supplies every id.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.framework.weights.marquee.MarqueeView;

/**
 * Immutable after construction: each public field is final and non-null, and the root is reachable
 * only through getRoot.
 */
public final class LayoutBicycleChargingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a root lacking every id reports ll_page_top_tip_root.
   */
  @NonNull
  public final LinearLayout llPageTopTipRoot;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final ImageView imgCloseTopTip;

  /**
   * The lookup in bind assigns its result to this type. A view of any other class under
   * scroll_charging_root therefore fails with ClassCastException rather than at the null check.
   */
  @NonNull
  public final NestedScrollView scrollChargingRoot;

  @NonNull
  public final FrameLayout flRotate;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvAlreadyChargePower;

  @NonNull
  public final LinearLayout llCurrentPower;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final LinearLayout llPriceRow;

  @NonNull
  public final TextView tvPrePayText;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout llElectronicTipRoot;

  @NonNull
  public final TextView tvElectronicTip;

  @NonNull
  public final LinearLayout linearChargingTime;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvChargingTimeUnit;

  @NonNull
  public final TextView tvChargingType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ImageView ivInsuranceBuyAd;

  @NonNull
  public final ConstraintLayout clInsuranceChargeService;

  @NonNull
  public final ImageView ivInsuranceRotate;

  /**
   * The layout must declare this class, or a subclass, under tips_switcher for bind to succeed.
   */
  @NonNull
  public final MarqueeView tipsSwitcher;

  /**
   * Like clInsuranceChargeService, this is a ConstraintLayout found beneath the root. Neither is
   * the root itself, which getRoot returns separately.
   */
  @NonNull
  public final ConstraintLayout clSubChargingInfo;

  @NonNull
  public final LinearLayout linearAdView;

  /**
   * The three adv frame layouts have separate ids, and bind checks 1, then 2, then 3. A layout
   * missing adv_frame_layout_2 therefore reports that id even if 3 is also absent.
   */
  @NonNull
  public final FrameLayout advFrameLayout1;

  @NonNull
  public final FrameLayout advFrameLayout2;

  @NonNull
  public final FrameLayout advFrameLayout3;

  @NonNull
  public final TextView tvFinishCharge;

  @NonNull
  public final LinearLayout llOtherCar;

  /**
   * Takes rootView plus thirty-four views by position, fourteen of them TextViews. Misordering two
   * same-typed arguments at the single call in bind still compiles but wires each field to the
   * other's view.
   */
  private LayoutBicycleChargingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llPageTopTipRoot, @NonNull TextView tvTopTip, @NonNull ImageView imgCloseTopTip, @NonNull NestedScrollView scrollChargingRoot, @NonNull FrameLayout flRotate, @NonNull ImageView ivRotate, @NonNull TextView tvCountdown, @NonNull TextView tvDeviceName, @NonNull TextView tvAlreadyChargePower, @NonNull LinearLayout llCurrentPower, @NonNull TextView tvCurrentPower, @NonNull LinearLayout llPriceRow, @NonNull TextView tvPrePayText, @NonNull TextView tvPayPrice, @NonNull TextView tvPrice, @NonNull ImageView imgUpArrow, @NonNull LinearLayout llElectronicTipRoot, @NonNull TextView tvElectronicTip, @NonNull LinearLayout linearChargingTime, @NonNull TextView tvChargingTime, @NonNull TextView tvChargingTimeUnit, @NonNull TextView tvChargingType, @NonNull TextView tvStartTime, @NonNull ImageView ivInsuranceBuyAd, @NonNull ConstraintLayout clInsuranceChargeService, @NonNull ImageView ivInsuranceRotate, @NonNull MarqueeView tipsSwitcher, @NonNull ConstraintLayout clSubChargingInfo, @NonNull LinearLayout linearAdView, @NonNull FrameLayout advFrameLayout1, @NonNull FrameLayout advFrameLayout2, @NonNull FrameLayout advFrameLayout3, @NonNull TextView tvFinishCharge, @NonNull LinearLayout llOtherCar) {
    this.rootView = rootView;
    this.llPageTopTipRoot = llPageTopTipRoot;
    this.tvTopTip = tvTopTip;
    this.imgCloseTopTip = imgCloseTopTip;
    this.scrollChargingRoot = scrollChargingRoot;
    this.flRotate = flRotate;
    this.ivRotate = ivRotate;
    this.tvCountdown = tvCountdown;
    this.tvDeviceName = tvDeviceName;
    this.tvAlreadyChargePower = tvAlreadyChargePower;
    this.llCurrentPower = llCurrentPower;
    this.tvCurrentPower = tvCurrentPower;
    this.llPriceRow = llPriceRow;
    this.tvPrePayText = tvPrePayText;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.imgUpArrow = imgUpArrow;
    this.llElectronicTipRoot = llElectronicTipRoot;
    this.tvElectronicTip = tvElectronicTip;
    this.linearChargingTime = linearChargingTime;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTimeUnit = tvChargingTimeUnit;
    this.tvChargingType = tvChargingType;
    this.tvStartTime = tvStartTime;
    this.ivInsuranceBuyAd = ivInsuranceBuyAd;
    this.clInsuranceChargeService = clInsuranceChargeService;
    this.ivInsuranceRotate = ivInsuranceRotate;
    this.tipsSwitcher = tipsSwitcher;
    this.clSubChargingInfo = clSubChargingInfo;
    this.linearAdView = linearAdView;
    this.advFrameLayout1 = advFrameLayout1;
    this.advFrameLayout2 = advFrameLayout2;
    this.advFrameLayout3 = advFrameLayout3;
    this.tvFinishCharge = tvFinishCharge;
    this.llOtherCar = llOtherCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers can use ConstraintLayout API on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static LayoutBicycleChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and attachToParent false; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBicycleChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps LayoutInflater from attaching, which would make it return the parent instead
    // of the inflated view. bind therefore receives the layout's own root, and the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.layout_bicycle_charging, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that attach must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated by another caller, as long as its root is a
   * ConstraintLayout containing each id; bind performs no inflation itself.
   */
  @NonNull
  public static LayoutBicycleChargingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw, so the block is the only route to construction.
    missingId: {
      id = R.id.ll_page_top_tip_root;
      // findChildViewById yields null when it finds no view under rootView carrying the id, which
      // is the case each following check handles.
      LinearLayout llPageTopTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPageTopTipRoot == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.img_close_top_tip;
      ImageView imgCloseTopTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTopTip == null) {
        break missingId;
      }

      id = R.id.scroll_charging_root;
      NestedScrollView scrollChargingRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollChargingRoot == null) {
        break missingId;
      }

      id = R.id.fl_rotate;
      FrameLayout flRotate = ViewBindings.findChildViewById(rootView, id);
      if (flRotate == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_already_charge_power;
      TextView tvAlreadyChargePower = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyChargePower == null) {
        break missingId;
      }

      id = R.id.ll_current_power;
      LinearLayout llCurrentPower = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPower == null) {
        break missingId;
      }

      id = R.id.tv_current_power;
      TextView tvCurrentPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPower == null) {
        break missingId;
      }

      id = R.id.ll_price_row;
      LinearLayout llPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRow == null) {
        break missingId;
      }

      id = R.id.tv_pre_pay_text;
      TextView tvPrePayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.img_up_arrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.ll_electronic_tip_root;
      LinearLayout llElectronicTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (llElectronicTipRoot == null) {
        break missingId;
      }

      id = R.id.tv_electronic_tip;
      TextView tvElectronicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicTip == null) {
        break missingId;
      }

      id = R.id.linear_charging_time;
      LinearLayout linearChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (linearChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_unit;
      TextView tvChargingTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      TextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.iv_insurance_buy_ad;
      ImageView ivInsuranceBuyAd = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBuyAd == null) {
        break missingId;
      }

      id = R.id.cl_insurance_charge_service;
      ConstraintLayout clInsuranceChargeService = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceChargeService == null) {
        break missingId;
      }

      id = R.id.iv_insurance_rotate;
      ImageView ivInsuranceRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceRotate == null) {
        break missingId;
      }

      id = R.id.tips_switcher;
      MarqueeView tipsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tipsSwitcher == null) {
        break missingId;
      }

      id = R.id.cl_sub_charging_info;
      ConstraintLayout clSubChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSubChargingInfo == null) {
        break missingId;
      }

      id = R.id.linear_ad_view;
      LinearLayout linearAdView = ViewBindings.findChildViewById(rootView, id);
      if (linearAdView == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout_1;
      FrameLayout advFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout_2;
      FrameLayout advFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout_3;
      FrameLayout advFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_finish_charge;
      TextView tvFinishCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCharge == null) {
        break missingId;
      }

      id = R.id.ll_other_car;
      LinearLayout llOtherCar = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCar == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast requires the inflated root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutBicycleChargingBinding((ConstraintLayout) rootView, llPageTopTipRoot, tvTopTip, imgCloseTopTip, scrollChargingRoot, flRotate, ivRotate, tvCountdown, tvDeviceName, tvAlreadyChargePower, llCurrentPower, tvCurrentPower, llPriceRow, tvPrePayText, tvPayPrice, tvPrice, imgUpArrow, llElectronicTipRoot, tvElectronicTip, linearChargingTime, tvChargingTime, tvChargingTimeUnit, tvChargingType, tvStartTime, ivInsuranceBuyAd, clInsuranceChargeService, ivInsuranceRotate, tipsSwitcher, clSubChargingInfo, linearAdView, advFrameLayout1, advFrameLayout2, advFrameLayout3, tvFinishCharge, llOtherCar);
    }
    // getResourceName expands the stored int into the id's full resource name. With ll_other_car
    // absent but the other thirty-three present, the message names ll_other_car, the last id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout and binding mismatch by throwing rather than returning null, in line with
    // the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
