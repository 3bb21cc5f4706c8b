/*
 * View binding for the activity_car_charging layout. Both inflate methods produce the layout root
 * and pass it to bind, which resolves thirty-eight required child views in the same order as the
 * fields, aborting with a NullPointerException at the first id that is absent; the private
 * constructor then stores them with the root. All fields are final and non-null, so a binding
 * object never changes once built and holds a view for every id it names.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class ActivityCarChargingBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the layout root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and its result is cast to the declared type on assignment, so a
   * view under title_bar that is not a TitleBar throws ClassCastException at that lookup instead
   * of reaching the null check.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llCarName;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final ImageView ivCarName;

  @NonNull
  public final TextView tvChargeMoney;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargedElectric;

  @NonNull
  public final ProgressBar progressSoc;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final LinearLayout linearElectricAc;

  @NonNull
  public final TextView tvElectricAc;

  @NonNull
  public final LinearLayout linearElectricDc;

  @NonNull
  public final LinearLayout llChargeVoltage;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final ImageView ivChargeVoltage;

  @NonNull
  public final LinearLayout llChargeCurrent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final ImageView ivChargeCurrent;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView; it is looked up by id like
   * the others.
   */
  @NonNull
  public final ConstraintLayout clDeviceTimeInfo;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceTime;

  @NonNull
  public final LinearLayout llElectronicTipRoot;

  @NonNull
  public final TextView tvElectronicTip;

  @NonNull
  public final ConstraintLayout clInsuranceChargeService;

  @NonNull
  public final ConstraintLayout clInsuranceDetail;

  @NonNull
  public final ImageView ivInsuranceRotate;

  @NonNull
  public final ImageView buyInsuranceImg;

  @NonNull
  public final LinearLayout linearAdContent;

  @NonNull
  public final RecyclerView advRecyclerView1;

  @NonNull
  public final FrameLayout advFrameLayout2;

  @NonNull
  public final FrameLayout advFrameLayout3;

  @NonNull
  public final FrameLayout advFrameLayout4;

  @NonNull
  public final FrameLayout advFrameLayout5;

  /**
   * Like titleBar, a view class from the common view package; the typed assignment in bind
   * requires the view under adv_float_container to be one.
   */
  @NonNull
  public final FloatingMagnetView advFloatContainer;

  @NonNull
  public final RecyclerView rvTabMenu;

  @NonNull
  public final FrameLayout flEndCharge;

  /**
   * Takes the root plus all thirty-eight views in bind's lookup order; the arguments are
   * positional, so reordering them in bind would store views in the wrong fields where types match
   * and fail to compile where they do not.
   */
  private ActivityCarChargingBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull ImageView ivReturn, @NonNull LinearLayout llCarName, @NonNull TextView tvCarName, @NonNull ImageView ivCarName, @NonNull TextView tvChargeMoney, @NonNull TextView tvChargeTime, @NonNull TextView tvChargedElectric, @NonNull ProgressBar progressSoc, @NonNull TextView tvSoc, @NonNull TextView tvPower, @NonNull LinearLayout linearElectricAc, @NonNull TextView tvElectricAc, @NonNull LinearLayout linearElectricDc, @NonNull LinearLayout llChargeVoltage, @NonNull TextView tvVoltage, @NonNull ImageView ivChargeVoltage, @NonNull LinearLayout llChargeCurrent, @NonNull TextView tvCurrent, @NonNull ImageView ivChargeCurrent, @NonNull ConstraintLayout clDeviceTimeInfo, @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceTime, @NonNull LinearLayout llElectronicTipRoot, @NonNull TextView tvElectronicTip, @NonNull ConstraintLayout clInsuranceChargeService, @NonNull ConstraintLayout clInsuranceDetail, @NonNull ImageView ivInsuranceRotate, @NonNull ImageView buyInsuranceImg, @NonNull LinearLayout linearAdContent, @NonNull RecyclerView advRecyclerView1, @NonNull FrameLayout advFrameLayout2, @NonNull FrameLayout advFrameLayout3, @NonNull FrameLayout advFrameLayout4, @NonNull FrameLayout advFrameLayout5, @NonNull FloatingMagnetView advFloatContainer, @NonNull RecyclerView rvTabMenu, @NonNull FrameLayout flEndCharge) {
    // Plain assignments with no checks: bind has already guaranteed each argument is non-null.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivReturn = ivReturn;
    this.llCarName = llCarName;
    this.tvCarName = tvCarName;
    this.ivCarName = ivCarName;
    this.tvChargeMoney = tvChargeMoney;
    this.tvChargeTime = tvChargeTime;
    this.tvChargedElectric = tvChargedElectric;
    this.progressSoc = progressSoc;
    this.tvSoc = tvSoc;
    this.tvPower = tvPower;
    this.linearElectricAc = linearElectricAc;
    this.tvElectricAc = tvElectricAc;
    this.linearElectricDc = linearElectricDc;
    this.llChargeVoltage = llChargeVoltage;
    this.tvVoltage = tvVoltage;
    this.ivChargeVoltage = ivChargeVoltage;
    this.llChargeCurrent = llChargeCurrent;
    this.tvCurrent = tvCurrent;
    this.ivChargeCurrent = ivChargeCurrent;
    this.clDeviceTimeInfo = clDeviceTimeInfo;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceTime = tvDeviceTime;
    this.llElectronicTipRoot = llElectronicTipRoot;
    this.tvElectronicTip = tvElectronicTip;
    this.clInsuranceChargeService = clInsuranceChargeService;
    this.clInsuranceDetail = clInsuranceDetail;
    this.ivInsuranceRotate = ivInsuranceRotate;
    this.buyInsuranceImg = buyInsuranceImg;
    this.linearAdContent = linearAdContent;
    this.advRecyclerView1 = advRecyclerView1;
    this.advFrameLayout2 = advFrameLayout2;
    this.advFrameLayout3 = advFrameLayout3;
    this.advFrameLayout4 = advFrameLayout4;
    this.advFrameLayout5 = advFrameLayout5;
    this.advFloatContainer = advFloatContainer;
    this.rvTabMenu = rvTabMenu;
    this.flEndCharge = flEndCharge;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding creates no views after construction.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from its XML layout
   * attributes.
   */
  @NonNull
  public static ActivityCarChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so this path never reaches parent.addView in the
    // three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attachToParent false
    // keeps the return value the layout root, which bind needs, since attaching here would return
    // the parent.
    View root = inflater.inflate(R.layout.activity_car_charging, parent, false);
    if (attachToParent) {
      // Adding happens here explicitly, after params were set; this branch dereferences parent, so
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarChargingBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; after a break it still holds the id that failed, which the
    // error message uses.
    int id;
    // Labeled block used as a jump target: every failed check breaks to the code after it, so the
    // only successful exit is the return at its end.
    missingId: {
      id = R.id.title_bar;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself,
      // and returns null when nothing carries the id.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        // Breaking skips every later lookup, so only the first absent view is reported.
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_car_name;
      LinearLayout llCarName = ViewBindings.findChildViewById(rootView, id);
      if (llCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.iv_car_name;
      ImageView ivCarName = ViewBindings.findChildViewById(rootView, id);
      if (ivCarName == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charged_electric;
      TextView tvChargedElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvChargedElectric == null) {
        break missingId;
      }

      // Type and presence are checked together: a view under progress_soc that is not a
      // ProgressBar throws at this assignment, and an absent one breaks here.
      id = R.id.progress_soc;
      ProgressBar progressSoc = ViewBindings.findChildViewById(rootView, id);
      if (progressSoc == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.linear_electric_ac;
      LinearLayout linearElectricAc = ViewBindings.findChildViewById(rootView, id);
      if (linearElectricAc == null) {
        break missingId;
      }

      id = R.id.tv_electric_ac;
      TextView tvElectricAc = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricAc == null) {
        break missingId;
      }

      id = R.id.linear_electric_dc;
      LinearLayout linearElectricDc = ViewBindings.findChildViewById(rootView, id);
      if (linearElectricDc == null) {
        break missingId;
      }

      // Checks follow field order; if ll_charge_voltage and tv_current are both absent, this
      // lookup fails first and the message names ll_charge_voltage, leaving tv_current unreported.
      id = R.id.ll_charge_voltage;
      LinearLayout llChargeVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llChargeVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.iv_charge_voltage;
      ImageView ivChargeVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeVoltage == null) {
        break missingId;
      }

      id = R.id.ll_charge_current;
      LinearLayout llChargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llChargeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.iv_charge_current;
      ImageView ivChargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeCurrent == null) {
        break missingId;
      }

      id = R.id.cl_device_time_info;
      ConstraintLayout clDeviceTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_time;
      TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      // llElectronicTipRoot and tvElectronicTip are each looked up from rootView, not from each
      // other, so the tip text view need not sit inside that row for bind to succeed.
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

      id = R.id.cl_insurance_charge_service;
      ConstraintLayout clInsuranceChargeService = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceChargeService == null) {
        break missingId;
      }

      id = R.id.cl_insurance_detail;
      ConstraintLayout clInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.iv_insurance_rotate;
      ImageView ivInsuranceRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceRotate == null) {
        break missingId;
      }

      id = R.id.buy_insurance_img;
      ImageView buyInsuranceImg = ViewBindings.findChildViewById(rootView, id);
      if (buyInsuranceImg == null) {
        break missingId;
      }

      id = R.id.linear_ad_content;
      LinearLayout linearAdContent = ViewBindings.findChildViewById(rootView, id);
      if (linearAdContent == null) {
        break missingId;
      }

      // RecyclerView lookups are typed the same way; the binding only holds the view, and no
      // adapter or layout manager is attached here.
      id = R.id.adv_recycler_view1;
      RecyclerView advRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (advRecyclerView1 == null) {
        break missingId;
      }

      // The four FrameLayout lookups run in number order 2 to 5; the first absent one is the one
      // reported.
      id = R.id.adv_frame_layout2;
      FrameLayout advFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout3;
      FrameLayout advFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout4;
      FrameLayout advFrameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout4 == null) {
        break missingId;
      }

      id = R.id.adv_frame_layout5;
      FrameLayout advFrameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout5 == null) {
        break missingId;
      }

      id = R.id.adv_float_container;
      FloatingMagnetView advFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (advFloatContainer == null) {
        break missingId;
      }

      id = R.id.rv_tab_menu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      // Last of the thirty-eight lookups; passing it means every field of the binding will be
      // non-null.
      id = R.id.fl_end_charge;
      FrameLayout flEndCharge = ViewBindings.findChildViewById(rootView, id);
      if (flEndCharge == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityCarChargingBinding((ConstraintLayout) rootView, titleBar, ivReturn, llCarName, tvCarName, ivCarName, tvChargeMoney, tvChargeTime, tvChargedElectric, progressSoc, tvSoc, tvPower, linearElectricAc, tvElectricAc, linearElectricDc, llChargeVoltage, tvVoltage, ivChargeVoltage, llChargeCurrent, tvCurrent, ivChargeCurrent, clDeviceTimeInfo, tvDeviceCode, tvDeviceTime, llElectronicTipRoot, tvElectronicTip, clInsuranceChargeService, clInsuranceDetail, ivInsuranceRotate, buyInsuranceImg, linearAdContent, advRecyclerView1, advFrameLayout2, advFrameLayout3, advFrameLayout4, advFrameLayout5, advFloatContainer, rvTabMenu, flEndCharge);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing fl_end_charge yields a name ending in id/fl_end_charge.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind and both inflate methods
    // never hand back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
