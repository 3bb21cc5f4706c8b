/*
 * Binds the activity_two_wheel_charge_finish layout and exposes 25 of its descendant views as
 * final public fields under a ConstraintLayout root. These include text views, image views, layout
 * containers and four FrameLayout slots. inflate creates the tree and passes it to bind, which
 * walks the ids in a fixed order. On the first id that cannot be found, bind stops and throws with
 * its resource name; otherwise it passes all 25 views to the private constructor. Every lookup is
 * required, so the layout must define each id for binding to succeed.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class ActivityTwoWheelChargeFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTopAd;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final ImageView ivAdClose;

  /**
   * Also a ConstraintLayout, but found among the root's children by cl_charging_info, so it is a
   * separate container from rootView.
   */
  @NonNull
  public final ConstraintLayout clChargingInfo;

  @NonNull
  public final TextView tvChargeDevice;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvChargeTimeTitle;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final LinearLayout llSelectChargingTime;

  @NonNull
  public final TextView tvChargingSelectTitle;

  @NonNull
  public final TextView tvChargingSelect;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final ConstraintLayout clInsuranceChargeService;

  @NonNull
  public final ImageView ivInsuranceRotate;

  @NonNull
  public final FrameLayout flAd2;

  @NonNull
  public final LinearLayout llAd3Root;

  @NonNull
  public final FrameLayout flAd3;

  @NonNull
  public final FrameLayout flAd4;

  @NonNull
  public final TextView tvBackHome;

  /**
   * Parameters follow the same order as the lookups in bind. Eleven are TextViews, four are
   * FrameLayouts and three are LinearLayouts, so mixing up two arguments of one type still
   * compiles and would bind a field to the wrong view.
   */
  private ActivityTwoWheelChargeFinishBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView, @NonNull RelativeLayout rlTopAd, @NonNull FrameLayout flAdView, @NonNull ImageView ivAdClose, @NonNull ConstraintLayout clChargingInfo, @NonNull TextView tvChargeDevice, @NonNull TextView tvTypeName, @NonNull TextView tvChargeTimeTitle, @NonNull TextView tvChargeTime, @NonNull LinearLayout llSelectChargingTime, @NonNull TextView tvChargingSelectTitle, @NonNull TextView tvChargingSelect, @NonNull TextView tvPayTitle, @NonNull TextView tvCost, @NonNull TextView tvRefundTip, @NonNull TextView tvDetailInfo, @NonNull ConstraintLayout clInsuranceChargeService, @NonNull ImageView ivInsuranceRotate, @NonNull FrameLayout flAd2, @NonNull LinearLayout llAd3Root, @NonNull FrameLayout flAd3, @NonNull FrameLayout flAd4, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.rlTopAd = rlTopAd;
    this.flAdView = flAdView;
    this.ivAdClose = ivAdClose;
    this.clChargingInfo = clChargingInfo;
    this.tvChargeDevice = tvChargeDevice;
    this.tvTypeName = tvTypeName;
    this.tvChargeTimeTitle = tvChargeTimeTitle;
    this.tvChargeTime = tvChargeTime;
    this.llSelectChargingTime = llSelectChargingTime;
    this.tvChargingSelectTitle = tvChargingSelectTitle;
    this.tvChargingSelect = tvChargingSelect;
    this.tvPayTitle = tvPayTitle;
    this.tvCost = tvCost;
    this.tvRefundTip = tvRefundTip;
    this.tvDetailInfo = tvDetailInfo;
    this.clInsuranceChargeService = clInsuranceChargeService;
    this.ivInsuranceRotate = ivInsuranceRotate;
    this.flAd2 = flAd2;
    this.llAd3Root = llAd3Root;
    this.flAd3 = flAd3;
    this.flAd4 = flAd4;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoWheelChargeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and it takes default LayoutParams
    // from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoWheelChargeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_two_wheel_charge_finish, parent, false);
    // The root is added only after inflating with attachToRoot false, so the returned binding
    // wraps the inflated root rather than the parent. parent must be non-null whenever this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoWheelChargeFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null the block is left with id naming that view,
    // and the later lookups are skipped.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when rootView is not a ViewGroup. In that case this first check fails and
      // the message names title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // The generic return type makes this assignment an unchecked cast. A view of another class
      // under root_layout therefore throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_top_ad;
      RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.cl_charging_info;
      ConstraintLayout clChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChargingInfo == null) {
        break missingId;
      }

      id = R.id.tv_charge_device;
      TextView tvChargeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDevice == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_title;
      TextView tvChargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.ll_select_charging_time;
      LinearLayout llSelectChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_select_title;
      TextView tvChargingSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_charging_select;
      TextView tvChargingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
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

      // fl_ad2 through fl_ad4 and ll_ad3_root are required like the rest, so a layout lacking any
      // of them makes bind throw rather than leave a field empty.
      id = R.id.fl_ad2;
      FrameLayout flAd2 = ViewBindings.findChildViewById(rootView, id);
      if (flAd2 == null) {
        break missingId;
      }

      id = R.id.ll_ad3_root;
      LinearLayout llAd3Root = ViewBindings.findChildViewById(rootView, id);
      if (llAd3Root == null) {
        break missingId;
      }

      id = R.id.fl_ad3;
      FrameLayout flAd3 = ViewBindings.findChildViewById(rootView, id);
      if (flAd3 == null) {
        break missingId;
      }

      id = R.id.fl_ad4;
      FrameLayout flAd4 = ViewBindings.findChildViewById(rootView, id);
      if (flAd4 == null) {
        break missingId;
      }

      // Checked last, so tv_back_home is reported only when all 24 earlier views were found.
      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, so a root of any other class throws
      // ClassCastException here, after all 25 children were already found.
      return new ActivityTwoWheelChargeFinishBinding((ConstraintLayout) rootView, titleBar, rootLayout, scrollView, rlTopAd, flAdView, ivAdClose, clChargingInfo, tvChargeDevice, tvTypeName, tvChargeTimeTitle, tvChargeTime, llSelectChargingTime, tvChargingSelectTitle, tvChargingSelect, tvPayTitle, tvCost, tvRefundTip, tvDetailInfo, clInsuranceChargeService, ivInsuranceRotate, flAd2, llAd3Root, flAd3, flAd4, tvBackHome);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into package:id/entry form, e.g. ending in id/tv_cost when only the cost text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
