/*
 * Wraps an inflated activity_wash_confirm_payment view tree in typed final fields, so callers
 * reach its views without repeated ID lookups. A tree comes from one of the inflate overloads, or
 * from elsewhere, and goes into bind. bind resolves the required children one by one in a fixed
 * order. It builds the binding only after every lookup succeeds, and otherwise throws with the
 * name of the first absent ID. Several lookups expect custom view classes from this module and
 * from shared packages, so the layout has to declare those exact classes or subclasses for bind to
 * succeed.
 */
package lvcc.charge.cloud.autowash.databinding;


import lvcc.charge.cloud.autowash.R;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.view.WashOperatorQualificationsView;
import lvcc.charge.cloud.autowash.view.WashPaymentTabView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Holds the views of R.layout.activity_wash_confirm_payment: the ConstraintLayout root and 29
 * descendants found by ID. Some of these are custom view classes from this module and from shared
 * packages. All fields are final and non-null once bind returns.
 */
public final class ActivityWashConfirmPaymentBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carBg;

  @NonNull
  public final ConstraintLayout clMyCarInfo;

  @NonNull
  public final ConstraintLayout clPayType;

  /**
   * Typed as ConstraintLayout, the class bind uses for the fl_bind_car lookup.
   */
  @NonNull
  public final ConstraintLayout flBindCar;

  @NonNull
  public final FrameLayout flCarInfo;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final LinearLayout linearElectronicCardPriceView;

  /**
   * Filled from R.id.textview2; the field name differs from the ID only in letter case.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionBind;

  @NonNull
  public final TextView tvAddCarCount;

  /**
   * NoPaddingTextView comes from the shared framework weights package; bind looks this view up
   * with that exact type.
   */
  @NonNull
  public final NoPaddingTextView tvAddCarTitle;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvFreeParking;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvWashInstructions;

  /**
   * A custom view class from this module's view package, found by view_qualification_module; its
   * behaviour lives in that class, and this binding only holds the reference.
   */
  @NonNull
  public final WashOperatorQualificationsView viewQualificationModule;

  @NonNull
  public final LinearLayout washLinearBottom;

  /**
   * A custom view from this module's view package, found by wash_payment_view and held here
   * without further setup.
   */
  @NonNull
  public final WashPaymentTabView washPaymentView;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView washRvCollectStandardView;

  /**
   * Found by wash_scrollView, the one ID in this layout written in mixed case.
   */
  @NonNull
  public final NestedScrollView washScrollView;

  @NonNull
  public final TextView washTvFeeStandardRule;

  @NonNull
  public final TextView washTvParkingRule;

  @NonNull
  public final TextView washTvPayPrice;

  @NonNull
  public final TextView washTvPayTitle;

  @NonNull
  public final TextView washTvStartAutoWash;

  @NonNull
  public final TextView washTvStationAddress;

  @NonNull
  public final TextView washTvStationName;

  /**
   * Assigns the 30 references as given with no checks; bind is the path that ensures they are
   * non-null and belong to one tree.
   */
  public ActivityWashConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carBg, @NonNull ConstraintLayout clMyCarInfo,
      @NonNull ConstraintLayout clPayType, @NonNull ConstraintLayout flBindCar,
      @NonNull FrameLayout flCarInfo, @NonNull ImageView imgCarType,
      @NonNull LinearLayout linearElectronicCardPriceView, @NonNull TextView textView2,
      @NonNull TitleBar titleBar, @NonNull TextView tvActionBind, @NonNull TextView tvAddCarCount,
      @NonNull NoPaddingTextView tvAddCarTitle, @NonNull TextView tvCarName,
      @NonNull TextView tvCarTypeName, @NonNull TextView tvFreeParking,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvWashInstructions,
      @NonNull WashOperatorQualificationsView viewQualificationModule,
      @NonNull LinearLayout washLinearBottom, @NonNull WashPaymentTabView washPaymentView,
      @NonNull RecyclerView washRvCollectStandardView, @NonNull NestedScrollView washScrollView,
      @NonNull TextView washTvFeeStandardRule, @NonNull TextView washTvParkingRule,
      @NonNull TextView washTvPayPrice, @NonNull TextView washTvPayTitle,
      @NonNull TextView washTvStartAutoWash, @NonNull TextView washTvStationAddress,
      @NonNull TextView washTvStationName) {
    this.rootView = rootView;
    this.carBg = carBg;
    this.clMyCarInfo = clMyCarInfo;
    this.clPayType = clPayType;
    this.flBindCar = flBindCar;
    this.flCarInfo = flCarInfo;
    this.imgCarType = imgCarType;
    this.linearElectronicCardPriceView = linearElectronicCardPriceView;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvActionBind = tvActionBind;
    this.tvAddCarCount = tvAddCarCount;
    this.tvAddCarTitle = tvAddCarTitle;
    this.tvCarName = tvCarName;
    this.tvCarTypeName = tvCarTypeName;
    this.tvFreeParking = tvFreeParking;
    this.tvMoneyTag = tvMoneyTag;
    this.tvWashInstructions = tvWashInstructions;
    this.viewQualificationModule = viewQualificationModule;
    this.washLinearBottom = washLinearBottom;
    this.washPaymentView = washPaymentView;
    this.washRvCollectStandardView = washRvCollectStandardView;
    this.washScrollView = washScrollView;
    this.washTvFeeStandardRule = washTvFeeStandardRule;
    this.washTvParkingRule = washTvParkingRule;
    this.washTvPayPrice = washTvPayPrice;
    this.washTvPayTitle = washTvPayTitle;
    this.washTvStartAutoWash = washTvStartAutoWash;
    this.washTvStationAddress = washTvStationAddress;
    this.washTvStationName = washTvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the root
   * is added somewhere, and nothing is attached.
   */
  @NonNull
  public static ActivityWashConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root by hand. inflate would otherwise return
   * the parent, while bind needs the inflated root itself. The parent still supplies matching
   * LayoutParams. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityWashConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so when a null result leaves the labeled block, id still holds
   * the ID that failed. The lookups run in the order below, and the first absent view is the only
   * one reported. Each lookup is generic, so a view whose class differs from the local's declared
   * type fails with ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityWashConfirmPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search rootView's descendants only. A root that is not a ViewGroup finds nothing,
      // so the error then names carBg.
      id = R.id.carBg;
      ConstraintLayout carBg = ViewBindings.findChildViewById(rootView, id);
      if (carBg == null) {
        break missingId;
      }

      id = R.id.cl_my_car_info;
      ConstraintLayout clMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMyCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_type;
      ConstraintLayout clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.fl_bind_car;
      // Requires a ConstraintLayout under fl_bind_car; any other class throws ClassCastException
      // here.
      ConstraintLayout flBindCar = ViewBindings.findChildViewById(rootView, id);
      if (flBindCar == null) {
        break missingId;
      }

      id = R.id.fl_car_info;
      FrameLayout flCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (flCarInfo == null) {
        break missingId;
      }

      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_price_view;
      LinearLayout linearElectronicCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicCardPriceView == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // titleBar and textview2 are resource names this layout shares with activity_wash_my_order.
      // R.id holds one constant per name, and each tree resolves it to its own view.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_bind;
      TextView tvActionBind = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBind == null) {
        break missingId;
      }

      id = R.id.tv_add_car_count;
      TextView tvAddCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarCount == null) {
        break missingId;
      }

      id = R.id.tv_add_car_title;
      NoPaddingTextView tvAddCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_free_parking;
      TextView tvFreeParking = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeParking == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_wash_instructions;
      TextView tvWashInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvWashInstructions == null) {
        break missingId;
      }

      id = R.id.view_qualification_module;
      // Succeeds only if the layout inflates WashOperatorQualificationsView or a subclass under
      // this ID.
      WashOperatorQualificationsView viewQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (viewQualificationModule == null) {
        break missingId;
      }

      id = R.id.wash_linear_bottom;
      LinearLayout washLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (washLinearBottom == null) {
        break missingId;
      }

      id = R.id.wash_payment_view;
      // Like the qualifications view, this must be a WashPaymentTabView or a subclass, or the
      // assignment throws ClassCastException.
      WashPaymentTabView washPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (washPaymentView == null) {
        break missingId;
      }

      id = R.id.wash_rv_collect_standard_view;
      RecyclerView washRvCollectStandardView = ViewBindings.findChildViewById(rootView, id);
      if (washRvCollectStandardView == null) {
        break missingId;
      }

      id = R.id.wash_scrollView;
      NestedScrollView washScrollView = ViewBindings.findChildViewById(rootView, id);
      if (washScrollView == null) {
        break missingId;
      }

      id = R.id.wash_tv_fee_standard_rule;
      TextView washTvFeeStandardRule = ViewBindings.findChildViewById(rootView, id);
      if (washTvFeeStandardRule == null) {
        break missingId;
      }

      id = R.id.wash_tv_parking_rule;
      TextView washTvParkingRule = ViewBindings.findChildViewById(rootView, id);
      if (washTvParkingRule == null) {
        break missingId;
      }

      id = R.id.wash_tv_pay_price;
      TextView washTvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (washTvPayPrice == null) {
        break missingId;
      }

      id = R.id.wash_tv_pay_title;
      TextView washTvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (washTvPayTitle == null) {
        break missingId;
      }

      id = R.id.wash_tv_start_auto_wash;
      TextView washTvStartAutoWash = ViewBindings.findChildViewById(rootView, id);
      if (washTvStartAutoWash == null) {
        break missingId;
      }

      id = R.id.wash_tv_station_address;
      TextView washTvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (washTvStationAddress == null) {
        break missingId;
      }

      id = R.id.wash_tv_station_name;
      TextView washTvStationName = ViewBindings.findChildViewById(rootView, id);
      if (washTvStationName == null) {
        break missingId;
      }

      // Reached only when all 29 children exist. The root's ConstraintLayout type is checked only
      // now, after every child lookup.
      return new ActivityWashConfirmPaymentBinding((ConstraintLayout) rootView, carBg, clMyCarInfo,
          clPayType, flBindCar, flCarInfo, imgCarType, linearElectronicCardPriceView, textView2,
          titleBar, tvActionBind, tvAddCarCount, tvAddCarTitle, tvCarName, tvCarTypeName,
          tvFreeParking, tvMoneyTag, tvWashInstructions, viewQualificationModule, washLinearBottom,
          washPaymentView, washRvCollectStandardView, washScrollView, washTvFeeStandardRule,
          washTvParkingRule, washTvPayPrice, washTvPayTitle, washTvStartAutoWash,
          washTvStationAddress, washTvStationName);
    }
    // Produces a name such as "<package>:id/wash_payment_view" for the failed ID and puts it into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; an incomplete tree always ends here in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
