/*
 * Binds the activity_car_charge_finish layout to typed fields, following the same
 * inflate-then-bind path as other bindings in this package. bind looks up 28 required child ids
 * under the root in a fixed order and builds the object only if every one is present; otherwise it
 * throws naming the first missing id. Besides platform widgets, the fields use project view types:
 * two FloatingMagnetView, three NoPaddingTextView and a TitleBar. Several field names do not match
 * their ids or their declared types, so the bind method, not the field name, is the reliable
 * mapping to the layout.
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
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Every field is final and non-null once bind returns. The object only holds references and adds
 * no behaviour of its own beyond getRoot.
 */
public final class ActivityCarChargeFinishBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot hands this out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChargingInfo;

  /**
   * fl2, fl3 and fl4 are bound to R.id.fl_ad_2, fl_ad_3 and fl_ad_4, and frameLayout to
   * fl_ad_view, so the field names and ids do not line up one to one.
   */
  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Two fields share the FloatingMagnetView type and are told apart only by their ids,
   * floatingBannerView and floatingMagnetView.
   */
  @NonNull
  public final FloatingMagnetView floatingBannerView;

  @NonNull
  public final FloatingMagnetView floatingMagnetView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final LinearLayout linearChargingTime;

  @NonNull
  public final LinearLayout linearLookReport;

  @NonNull
  public final LinearLayout llAd3Root;

  @NonNull
  public final LinearLayout llChargeDetailInfo;

  @NonNull
  public final LinearLayout llSelectChargingTime;

  @NonNull
  public final RelativeLayout rlChargingInfo;

  @NonNull
  public final RelativeLayout rlTopAd;

  /**
   * A NestedScrollView can hold only one direct child, so views below it in the layout are reached
   * through it, though this class still binds them as direct fields.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvChargeDeviceName;

  @NonNull
  public final TextView tvChargeFinishTip;

  /**
   * These three fields are typed as NoPaddingTextView, so the layout must declare
   * tv_charging_time, tv_charging_total_power and tv_consume_price with that class or with a
   * subclass of it.
   */
  @NonNull
  public final NoPaddingTextView tvChargingTime;

  @NonNull
  public final NoPaddingTextView tvChargingTotalPower;

  @NonNull
  public final NoPaddingTextView tvConsumePrice;

  @NonNull
  public final TextView tvDetailInfo;

  /**
   * Declared as a LinearLayout despite its tv prefix, so TextView methods such as setText are not
   * available on this field.
   */
  @NonNull
  public final LinearLayout tvPayMoney;

  @NonNull
  public final TextView tvRefundTip;

  /**
   * Kept as a plain View, the widest type, so any widget class under view_line binds without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional, and several share a type: four FrameLayouts, five LinearLayouts and
   * three NoPaddingTextViews. Swapping two of the same type still compiles but wires the wrong
   * view to a field, so keep this order in step with the call in bind.
   */
  public ActivityCarChargeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChargingInfo, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull FrameLayout fl4, @NonNull FrameLayout frameLayout,
      @NonNull FloatingMagnetView floatingBannerView, @NonNull FloatingMagnetView floatingMagnetView,
      @NonNull ImageView ivAdClose, @NonNull ImageView ivCarBg,
      @NonNull LinearLayout linearChargingTime, @NonNull LinearLayout linearLookReport,
      @NonNull LinearLayout llAd3Root, @NonNull LinearLayout llChargeDetailInfo,
      @NonNull LinearLayout llSelectChargingTime, @NonNull RelativeLayout rlChargingInfo,
      @NonNull RelativeLayout rlTopAd, @NonNull NestedScrollView scroll,
      @NonNull TitleBar titleBar, @NonNull TextView tvBackHome,
      @NonNull TextView tvChargeDeviceName, @NonNull TextView tvChargeFinishTip,
      @NonNull NoPaddingTextView tvChargingTime, @NonNull NoPaddingTextView tvChargingTotalPower,
      @NonNull NoPaddingTextView tvConsumePrice, @NonNull TextView tvDetailInfo,
      @NonNull LinearLayout tvPayMoney, @NonNull TextView tvRefundTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clChargingInfo = clChargingInfo;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.frameLayout = frameLayout;
    this.floatingBannerView = floatingBannerView;
    this.floatingMagnetView = floatingMagnetView;
    this.ivAdClose = ivAdClose;
    this.ivCarBg = ivCarBg;
    this.linearChargingTime = linearChargingTime;
    this.linearLookReport = linearLookReport;
    this.llAd3Root = llAd3Root;
    this.llChargeDetailInfo = llChargeDetailInfo;
    this.llSelectChargingTime = llSelectChargingTime;
    this.rlChargingInfo = rlChargingInfo;
    this.rlTopAd = rlTopAd;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvChargeDeviceName = tvChargeDeviceName;
    this.tvChargeFinishTip = tvChargeFinishTip;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTotalPower = tvChargingTotalPower;
    this.tvConsumePrice = tvConsumePrice;
    this.tvDetailInfo = tvDetailInfo;
    this.tvPayMoney = tvPayMoney;
    this.tvRefundTip = tvRefundTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarChargeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no parent-derived layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarChargeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachment is wanted, so inflate returns the layout's
    // own root rather than parent; addView then attaches it, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_car_charge_finish, parent, false);
    // A true attachToParent with a null parent fails at addView, so the flag requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarChargeFinishBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the failing id survives the break and reaches the
    // error message.
    int id;
    // The first lookup that returns null breaks out; later ids are not checked, so fixing one
    // missing view can expose the next one on the following run.
    missingId: {
      id = R.id.cl_charging_info;
      // findChildViewById is generic and its result is cast on assignment, so a view found under
      // the right id but of the wrong class throws ClassCastException here rather than returning
      // null.
      ConstraintLayout clChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChargingInfo == null) {
        break missingId;
      }

      id = R.id.fl_ad_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_ad_3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl_ad_4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBannerView == null) {
        break missingId;
      }

      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnetView = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnetView == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_car_bg;
      ImageView ivCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.linear_charging_time;
      LinearLayout linearChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (linearChargingTime == null) {
        break missingId;
      }

      id = R.id.linear_look_report;
      LinearLayout linearLookReport = ViewBindings.findChildViewById(rootView, id);
      if (linearLookReport == null) {
        break missingId;
      }

      id = R.id.ll_ad_3_root;
      LinearLayout llAd3Root = ViewBindings.findChildViewById(rootView, id);
      if (llAd3Root == null) {
        break missingId;
      }

      id = R.id.ll_charge_detail_info;
      LinearLayout llChargeDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChargeDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_select_charging_time;
      LinearLayout llSelectChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectChargingTime == null) {
        break missingId;
      }

      id = R.id.rl_charging_info;
      RelativeLayout rlChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlChargingInfo == null) {
        break missingId;
      }

      id = R.id.rl_top_ad;
      RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAd == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // This layout uses the snake-case id title_bar, while the appoint-time binding looks up
      // titleBar, so the two layouts do not share an id for their TitleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_charge_device_name;
      TextView tvChargeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_charge_finish_tip;
      TextView tvChargeFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      NoPaddingTextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_total_power;
      NoPaddingTextView tvChargingTotalPower = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_consume_price;
      NoPaddingTextView tvConsumePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumePrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      LinearLayout tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All 28 children are found by this point; the root cast is the last check and throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityCarChargeFinishBinding((ConstraintLayout) rootView, clChargingInfo, fl2,
          fl3, fl4, frameLayout, floatingBannerView, floatingMagnetView, ivAdClose, ivCarBg,
          linearChargingTime, linearLookReport, llAd3Root, llChargeDetailInfo, llSelectChargingTime,
          rlChargingInfo, rlTopAd, scroll, titleBar, tvBackHome, tvChargeDeviceName,
          tvChargeFinishTip, tvChargingTime, tvChargingTotalPower, tvConsumePrice, tvDetailInfo,
          tvPayMoney, tvRefundTip, viewLine);
    }
    // getResourceName expands the stored id to its package:type/entry form; for example, a missing
    // tv_refund_tip gives a message ending in ":id/tv_refund_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line always means a break occurred, because the only successful exit is the
    // return inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
