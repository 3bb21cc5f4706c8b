/*
 * Binds the views of the activity_confirm_pay_interoperable_car layout to typed final fields, so
 * callers reach each view without their own lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by id in a fixed
 * order and passes them all to the constructor, which only stores references. bind throws on the
 * first id it cannot find, so a binding object exists only when every field holds a view.
 */
package lvcc.charge.pay.databinding;


import lvcc.charge.pay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Holds one non-null reference per bound view. The fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from and must be rebuilt for
 * a new tree.
 */
public final class ActivityConfirmPayInteroperableCarBinding implements ViewBinding {
  /**
   * The inflated root itself, not a child lookup; bind casts rootView to LinearLayout, so the
   * layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView addCarCount;

  @NonNull
  public final NoPaddingTextView addCarTitle;

  /**
   * Bound from R.id.addressTx, so the field name and the layout id differ; search the layout for
   * addressTx when changing this view.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView actionBind;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Bound from R.id.fl_bind_car and typed as ConstraintLayout, so the layout element with that id
   * must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout bindCar;

  @NonNull
  public final TextView carChargeName;

  @NonNull
  public final FrameLayout carInfo;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout carBg;

  @NonNull
  public final ImageView carTypeImage;

  @NonNull
  public final TextView carTypeName;

  @NonNull
  public final TextView chargeInstructions;

  @NonNull
  public final LinearLayout chargeInsurance;

  @NonNull
  public final ConstraintLayout chargeStationTag;

  @NonNull
  public final LinearLayout chargeTipFeedBackRoot;

  @NonNull
  public final TextView chargeStatus;

  @NonNull
  public final LinearLayout chargingInfo;

  @NonNull
  public final TextView chargingRecently;

  @NonNull
  public final TextView detectionStatus;

  @NonNull
  public final TextView electricCount;

  /**
   * The one editable view here, bound from R.id.et_gear_custom; text read from it is whatever the
   * user typed, including an empty string.
   */
  @NonNull
  public final EditText gearCustom;

  @NonNull
  public final LinearLayout gearCustomView;

  @NonNull
  public final TextView orderlyCharge;

  @NonNull
  public final ConstraintLayout myCarInfo;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RecyclerView paymentPre;

  @NonNull
  public final TextView paymentHintText;

  @NonNull
  public final ConstraintLayout payType;

  @NonNull
  public final LinearLayout prePayTab;

  @NonNull
  public final FrameLayout priceInfo;

  @NonNull
  public final TextView rechargeStateTip;

  @NonNull
  public final LinearLayout reliefCondition;

  @NonNull
  public final TextView reliefConditionText;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout stopCar;

  @NonNull
  public final TextView stopCarInstructions;

  @NonNull
  public final TextView subTitlePre;

  @NonNull
  public final TextView supportInvoicingTag;

  /**
   * Bound from R.id.textview2, all lowercase, while textViewTwo reads R.id.textView2.
   */
  @NonNull
  public final TextView textViewAlt;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView useStatus;

  /**
   * The parameter order differs both from the field order below and from the order in which bind
   * looks views up, and bind's call must list its arguments in exactly this order. Most parameters
   * share the type TextView, so swapping two of them still compiles and wires the wrong view to a
   * field.
   */
  public ActivityConfirmPayInteroperableCarBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView addressText, @NonNull ConstraintLayout carBg,
      @NonNull LinearLayout chargeInsurance, @NonNull ConstraintLayout chargeStationTag,
      @NonNull LinearLayout chargeTipFeedBackRoot, @NonNull ConstraintLayout myCarInfo,
      @NonNull ConstraintLayout payType, @NonNull FrameLayout priceInfo,
      @NonNull EditText gearCustom, @NonNull ConstraintLayout bindCar,
      @NonNull FrameLayout carInfo, @NonNull ImageView carTypeImage,
      @NonNull LinearLayout bottom, @NonNull LinearLayout chargingInfo,
      @NonNull LinearLayout prePayTab, @NonNull LinearLayout reliefCondition,
      @NonNull LinearLayout stopCar, @NonNull LinearLayout gearCustomView,
      @NonNull RecyclerView paymentPre, @NonNull NestedScrollView scrollContent,
      @NonNull TextView textViewTwo, @NonNull TextView textViewThree,
      @NonNull TextView textViewAlt, @NonNull TitleBar titleBar, @NonNull TextView actionBind,
      @NonNull TextView addCarCount, @NonNull NoPaddingTextView addCarTitle,
      @NonNull TextView carChargeName, @NonNull TextView carName, @NonNull TextView carTypeName,
      @NonNull TextView chargeInstructions, @NonNull TextView chargeStatus,
      @NonNull TextView chargingRecently, @NonNull TextView detectionStatus,
      @NonNull TextView electricCount, @NonNull TextView feedBack,
      @NonNull TextView orderlyCharge, @NonNull TextView pay, @NonNull TextView paymentHintText,
      @NonNull TextView rechargeStateTip, @NonNull TextView reliefConditionText,
      @NonNull TextView stopCarInstructions, @NonNull TextView subTitlePre,
      @NonNull TextView supportInvoicingTag, @NonNull TextView useStatus) {
    // Plain assignments with no null checks; the @NonNull contract relies on bind having already
    // rejected any missing view.
    this.rootLayout = rootLayout;
    this.addCarCount = addCarCount;
    this.addCarTitle = addCarTitle;
    this.addressText = addressText;
    this.actionBind = actionBind;
    this.bottom = bottom;
    this.bindCar = bindCar;
    this.carChargeName = carChargeName;
    this.carInfo = carInfo;
    this.carName = carName;
    this.carBg = carBg;
    this.carTypeImage = carTypeImage;
    this.carTypeName = carTypeName;
    this.chargeInstructions = chargeInstructions;
    this.chargeInsurance = chargeInsurance;
    this.chargeStationTag = chargeStationTag;
    this.chargeTipFeedBackRoot = chargeTipFeedBackRoot;
    this.chargeStatus = chargeStatus;
    this.chargingInfo = chargingInfo;
    this.chargingRecently = chargingRecently;
    this.detectionStatus = detectionStatus;
    this.electricCount = electricCount;
    this.gearCustom = gearCustom;
    this.gearCustomView = gearCustomView;
    this.orderlyCharge = orderlyCharge;
    this.myCarInfo = myCarInfo;
    this.feedBack = feedBack;
    this.pay = pay;
    this.paymentPre = paymentPre;
    this.paymentHintText = paymentHintText;
    this.payType = payType;
    this.prePayTab = prePayTab;
    this.priceInfo = priceInfo;
    this.rechargeStateTip = rechargeStateTip;
    this.reliefCondition = reliefCondition;
    this.reliefConditionText = reliefConditionText;
    this.scrollContent = scrollContent;
    this.stopCar = stopCar;
    this.stopCarInstructions = stopCarInstructions;
    this.subTitlePre = subTitlePre;
    this.supportInvoicingTag = supportInvoicingTag;
    this.textViewAlt = textViewAlt;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
    this.titleBar = titleBar;
    this.useStatus = useStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree; every other field is a descendant of this view found
    // through bind.
    return rootLayout;
  }

  @NonNull
  public static ActivityConfirmPayInteroperableCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent, LayoutInflater has no
    // container to build layout params from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPayInteroperableCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent; with true it would return parent, and bind would search and cast the wrong view.
    // parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_confirm_pay_interoperable_car, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPayInteroperableCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, skipping the return and falling through to the error path, while a full run
    // returns from inside the block. Example: if addressTx is found but carBg is absent, id is set
    // to R.id.carBg, the break fires, and the exception names the carBg resource.
    missingId: {
      id = R.id.addressTx;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error. The lookup order follows this
      // block, not the field order, and decides only which missing id is reported first.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.carBg;
      ConstraintLayout carBg = ViewBindings.findChildViewById(rootView, id);
      if (carBg == null) {
        break missingId;
      }

      id = R.id.cl_charge_insurance;
      LinearLayout chargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (chargeInsurance == null) {
        break missingId;
      }

      id = R.id.cl_charge_station_tag;
      ConstraintLayout chargeStationTag = ViewBindings.findChildViewById(rootView, id);
      if (chargeStationTag == null) {
        break missingId;
      }

      id = R.id.cl_charge_tip_feed_back_root;
      LinearLayout chargeTipFeedBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (chargeTipFeedBackRoot == null) {
        break missingId;
      }

      id = R.id.cl_my_car_info;
      ConstraintLayout myCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (myCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_type;
      ConstraintLayout payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      FrameLayout priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.et_gear_custom;
      EditText gearCustom = ViewBindings.findChildViewById(rootView, id);
      if (gearCustom == null) {
        break missingId;
      }

      id = R.id.fl_bind_car;
      ConstraintLayout bindCar = ViewBindings.findChildViewById(rootView, id);
      if (bindCar == null) {
        break missingId;
      }

      id = R.id.fl_car_info;
      FrameLayout carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.img_car_type;
      ImageView carTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (carTypeImage == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.linear_charging_info;
      LinearLayout chargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (chargingInfo == null) {
        break missingId;
      }

      id = R.id.linear_pre_pay_tab;
      LinearLayout prePayTab = ViewBindings.findChildViewById(rootView, id);
      if (prePayTab == null) {
        break missingId;
      }

      id = R.id.linear_relief_condition;
      LinearLayout reliefCondition = ViewBindings.findChildViewById(rootView, id);
      if (reliefCondition == null) {
        break missingId;
      }

      id = R.id.linear_stop_car;
      LinearLayout stopCar = ViewBindings.findChildViewById(rootView, id);
      if (stopCar == null) {
        break missingId;
      }

      id = R.id.ll_gear_custom_view;
      LinearLayout gearCustomView = ViewBindings.findChildViewById(rootView, id);
      if (gearCustomView == null) {
        break missingId;
      }

      id = R.id.rv_payment_pre;
      RecyclerView paymentPre = ViewBindings.findChildViewById(rootView, id);
      if (paymentPre == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // R.id.textView2 and R.id.textview2 differ only in letter case. They are separate resources
      // and feed separate fields, so they must not be merged.
      id = R.id.textView2;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textViewAlt = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_bind;
      TextView actionBind = ViewBindings.findChildViewById(rootView, id);
      if (actionBind == null) {
        break missingId;
      }

      id = R.id.tv_add_car_count;
      TextView addCarCount = ViewBindings.findChildViewById(rootView, id);
      if (addCarCount == null) {
        break missingId;
      }

      id = R.id.tv_add_car_title;
      NoPaddingTextView addCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_charge_name;
      TextView carChargeName = ViewBindings.findChildViewById(rootView, id);
      if (carChargeName == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView carTypeName = ViewBindings.findChildViewById(rootView, id);
      if (carTypeName == null) {
        break missingId;
      }

      id = R.id.tv_charge_instructions;
      TextView chargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (chargeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_charge_status;
      TextView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charging_recently;
      TextView chargingRecently = ViewBindings.findChildViewById(rootView, id);
      if (chargingRecently == null) {
        break missingId;
      }

      id = R.id.tv_detection_status;
      TextView detectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (detectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_electric_count;
      TextView electricCount = ViewBindings.findChildViewById(rootView, id);
      if (electricCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.tv_orderly_charge;
      TextView orderlyCharge = ViewBindings.findChildViewById(rootView, id);
      if (orderlyCharge == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv_payment_hint_text;
      TextView paymentHintText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHintText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_state_tip;
      TextView rechargeStateTip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeStateTip == null) {
        break missingId;
      }

      id = R.id.tv_relief_condition;
      TextView reliefConditionText = ViewBindings.findChildViewById(rootView, id);
      if (reliefConditionText == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_instructions;
      TextView stopCarInstructions = ViewBindings.findChildViewById(rootView, id);
      if (stopCarInstructions == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_pre;
      TextView subTitlePre = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePre == null) {
        break missingId;
      }

      id = R.id.tv_support_invoicing_tag;
      TextView supportInvoicingTag = ViewBindings.findChildViewById(rootView, id);
      if (supportInvoicingTag == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView useStatus = ViewBindings.findChildViewById(rootView, id);
      if (useStatus == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all children are found, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new ActivityConfirmPayInteroperableCarBinding((LinearLayout) rootView, addressText,
          carBg, chargeInsurance, chargeStationTag, chargeTipFeedBackRoot, myCarInfo, payType,
          priceInfo, gearCustom, bindCar, carInfo, carTypeImage, bottom, chargingInfo, prePayTab,
          reliefCondition, stopCar, gearCustomView, paymentPre, scrollContent, textViewTwo,
          textViewThree, textViewAlt, titleBar, actionBind, addCarCount, addCarTitle,
          carChargeName, carName, carTypeName, chargeInstructions, chargeStatus, chargingRecently,
          detectionStatus, electricCount, feedBack, orderlyCharge, pay, paymentHintText,
          rechargeStateTip, reliefConditionText, stopCarInstructions, subTitlePre,
          supportInvoicingTag, useStatus);
    }
    // Resolves the numeric value in id to its full resource name, in package:type/name form, so
    // the message points at the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind's @NonNull result always has every field set, and
    // a mismatch between the layout and this class surfaces when the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
