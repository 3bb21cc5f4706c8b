/*
 * Holds typed references to the views of the fragment_me_auto_wash layout so callers can reach
 * them without repeating id lookups. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind on a tree inflated elsewhere. bind resolves
 * thirty-eight child ids in a fixed order and builds the binding only once every one is found;
 * otherwise it throws, naming the first id that was absent. All fields are final, so one binding
 * always refers to the single view tree it was bound to.
 */
package lvcc.charge.cloud.autowash.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.ReboundScrollView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Implements ViewBinding; getRoot below meets its contract with the stored root, and every other
 * field is a descendant of that root found by id.
 */
public final class FragmentMeAutoWashBinding implements ViewBinding {
  /**
   * The root passed to bind is cast rather than looked up, so it is the very object the caller
   * supplied; it is not one of the thirty-eight ids that bind checks.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeaderImg;

  @NonNull
  public final FrameLayout frameSwitchCarTypeView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNotSignIn;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearCompleteUserinfo;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearMeTool;

  /**
   * Declared as ConstraintLayout; bind needs the view under linear_points to be one, or that
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearPoints;

  @NonNull
  public final ConstraintLayout linearUserInfo;

  @NonNull
  public final LinearLayout linearWashing;

  @NonNull
  public final LinearLayout llUserIdRoot;

  @NonNull
  public final ReboundScrollView reboundScroll;

  /**
   * Held by reference only; no refresh or load listeners are attached by this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvActionBind;

  /**
   * Distinct from washTvAddCarTitle below: bind finds this one under tv_add_car_title and the
   * other under wash_tv_add_car_title, so both ids must exist in the layout.
   */
  @NonNull
  public final NoPaddingTextView tvAddCarTitle;

  @NonNull
  public final NoPaddingTextView tvPoints;

  @NonNull
  public final TextView tvReplaceBusinessType;

  @NonNull
  public final NoPaddingTextView tvScoreText;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout washClMoreService;

  @NonNull
  public final ConstraintLayout washClMyCar;

  @NonNull
  public final ConstraintLayout washClMyCarInfo;

  /**
   * Declared as ConstraintLayout, so the view under wash_fl_bind_car must be one for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout washFlBindCar;

  /**
   * Only the RecyclerView itself is stored; nothing here sets an adapter or layout manager, so
   * callers must do that before it can show items.
   */
  @NonNull
  public final RecyclerView washRvCommonToolsView;

  @NonNull
  public final RecyclerView washRvMoreServiceView;

  @NonNull
  public final TextView washTvAddCarCount;

  @NonNull
  public final NoPaddingTextView washTvAddCarTitle;

  @NonNull
  public final TextView washTvCarName;

  @NonNull
  public final TextView washTvCarTypeName;

  @NonNull
  public final NoPaddingTextView washTvCouponCount;

  @NonNull
  public final NoPaddingTextView washTvOurBalance;

  @NonNull
  public final NoPaddingTextView washTvWashing;

  public FragmentMeAutoWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderImg, @NonNull FrameLayout frameSwitchCarTypeView,
      @NonNull ImageView headImageView, @NonNull ImageView imgCarType, @NonNull ImageView imgTopBg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNotSignIn,
      @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearCompleteUserinfo,
      @NonNull LinearLayout linearCoupon, @NonNull LinearLayout linearMeTool,
      @NonNull ConstraintLayout linearPoints, @NonNull ConstraintLayout linearUserInfo,
      @NonNull LinearLayout linearWashing, @NonNull LinearLayout llUserIdRoot,
      @NonNull ReboundScrollView reboundScroll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar, @NonNull TextView tvActionBind,
      @NonNull NoPaddingTextView tvAddCarTitle, @NonNull NoPaddingTextView tvPoints,
      @NonNull TextView tvReplaceBusinessType, @NonNull NoPaddingTextView tvScoreText,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull LinearLayout washClMoreService, @NonNull ConstraintLayout washClMyCar,
      @NonNull ConstraintLayout washClMyCarInfo, @NonNull ConstraintLayout washFlBindCar,
      @NonNull RecyclerView washRvCommonToolsView, @NonNull RecyclerView washRvMoreServiceView,
      @NonNull TextView washTvAddCarCount, @NonNull NoPaddingTextView washTvAddCarTitle,
      @NonNull TextView washTvCarName, @NonNull TextView washTvCarTypeName,
      @NonNull NoPaddingTextView washTvCouponCount, @NonNull NoPaddingTextView washTvOurBalance,
      @NonNull NoPaddingTextView washTvWashing) {
    this.rootView = rootView;
    this.flHeaderImg = flHeaderImg;
    this.frameSwitchCarTypeView = frameSwitchCarTypeView;
    this.headImageView = headImageView;
    this.imgCarType = imgCarType;
    this.imgTopBg = imgTopBg;
    this.ivAvatar = ivAvatar;
    this.ivNotSignIn = ivNotSignIn;
    this.linearBalance = linearBalance;
    this.linearCompleteUserinfo = linearCompleteUserinfo;
    this.linearCoupon = linearCoupon;
    this.linearMeTool = linearMeTool;
    this.linearPoints = linearPoints;
    this.linearUserInfo = linearUserInfo;
    this.linearWashing = linearWashing;
    this.llUserIdRoot = llUserIdRoot;
    this.reboundScroll = reboundScroll;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvActionBind = tvActionBind;
    this.tvAddCarTitle = tvAddCarTitle;
    this.tvPoints = tvPoints;
    this.tvReplaceBusinessType = tvReplaceBusinessType;
    this.tvScoreText = tvScoreText;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.washClMoreService = washClMoreService;
    this.washClMyCar = washClMyCar;
    this.washClMyCarInfo = washClMyCarInfo;
    this.washFlBindCar = washFlBindCar;
    this.washRvCommonToolsView = washRvCommonToolsView;
    this.washRvMoreServiceView = washRvMoreServiceView;
    this.washTvAddCarCount = washTvAddCarCount;
    this.washTvAddCarTitle = washTvAddCarTitle;
    this.washTvCarName = washTvCarName;
    this.washTvCarTypeName = washTvCarTypeName;
    this.washTvCouponCount = washTvCouponCount;
    this.washTvOurBalance = washTvOurBalance;
    this.washTvWashing = washTvWashing;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is left unattached
   * for the caller to add.
   */
  @NonNull
  public static FragmentMeAutoWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than parent; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_me_auto_wash, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means as long as it holds all the ids below; rootView itself
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentMeAutoWashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips the constructor call and falls to the throw below with
    // id still set to the lookup that failed; for example, if fl_header_img is found but
    // frame_switch_car_type_view is not, id equals R.id.frame_switch_car_type_view and the message
    // names that resource.
    missingId: {
      id = R.id.fl_header_img;
      // findChildViewById is generic, so the cast to FrameLayout is made at this assignment; a
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-id path.
      FrameLayout flHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderImg == null) {
        break missingId;
      }

      id = R.id.frame_switch_car_type_view;
      FrameLayout frameSwitchCarTypeView = ViewBindings.findChildViewById(rootView, id);
      if (frameSwitchCarTypeView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_not_sign_in;
      ImageView ivNotSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSignIn == null) {
        break missingId;
      }

      id = R.id.linear_balance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linear_complete_userinfo;
      LinearLayout linearCompleteUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteUserinfo == null) {
        break missingId;
      }

      id = R.id.linear_coupon;
      LinearLayout linearCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linearCoupon == null) {
        break missingId;
      }

      id = R.id.linear_me_tool;
      LinearLayout linearMeTool = ViewBindings.findChildViewById(rootView, id);
      if (linearMeTool == null) {
        break missingId;
      }

      id = R.id.linear_points;
      ConstraintLayout linearPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearPoints == null) {
        break missingId;
      }

      id = R.id.linear_user_info;
      ConstraintLayout linearUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearUserInfo == null) {
        break missingId;
      }

      id = R.id.linear_washing;
      LinearLayout linearWashing = ViewBindings.findChildViewById(rootView, id);
      if (linearWashing == null) {
        break missingId;
      }

      id = R.id.ll_user_id_root;
      LinearLayout llUserIdRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUserIdRoot == null) {
        break missingId;
      }

      // Lookups search all descendants of rootView by id, so views nested inside this scroll view
      // or the refresh layout below are found the same way as direct children.
      id = R.id.reboundScroll;
      ReboundScrollView reboundScroll = ViewBindings.findChildViewById(rootView, id);
      if (reboundScroll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_action_bind;
      TextView tvActionBind = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBind == null) {
        break missingId;
      }

      id = R.id.tv_add_car_title;
      NoPaddingTextView tvAddCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      NoPaddingTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_replace_business_type;
      TextView tvReplaceBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      NoPaddingTextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The view type checked differs from id to id: wash_cl_more_service must be a LinearLayout,
      // while wash_cl_my_car and wash_cl_my_car_info below must be ConstraintLayouts.
      id = R.id.wash_cl_more_service;
      LinearLayout washClMoreService = ViewBindings.findChildViewById(rootView, id);
      if (washClMoreService == null) {
        break missingId;
      }

      id = R.id.wash_cl_my_car;
      ConstraintLayout washClMyCar = ViewBindings.findChildViewById(rootView, id);
      if (washClMyCar == null) {
        break missingId;
      }

      id = R.id.wash_cl_my_car_info;
      ConstraintLayout washClMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (washClMyCarInfo == null) {
        break missingId;
      }

      id = R.id.wash_fl_bind_car;
      ConstraintLayout washFlBindCar = ViewBindings.findChildViewById(rootView, id);
      if (washFlBindCar == null) {
        break missingId;
      }

      id = R.id.wash_rv_common_tools_view;
      RecyclerView washRvCommonToolsView = ViewBindings.findChildViewById(rootView, id);
      if (washRvCommonToolsView == null) {
        break missingId;
      }

      id = R.id.wash_rv_more_service_view;
      RecyclerView washRvMoreServiceView = ViewBindings.findChildViewById(rootView, id);
      if (washRvMoreServiceView == null) {
        break missingId;
      }

      id = R.id.wash_tv_add_car_count;
      TextView washTvAddCarCount = ViewBindings.findChildViewById(rootView, id);
      if (washTvAddCarCount == null) {
        break missingId;
      }

      id = R.id.wash_tv_add_car_title;
      NoPaddingTextView washTvAddCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (washTvAddCarTitle == null) {
        break missingId;
      }

      id = R.id.wash_tv_car_name;
      TextView washTvCarName = ViewBindings.findChildViewById(rootView, id);
      if (washTvCarName == null) {
        break missingId;
      }

      id = R.id.wash_tv_car_type_name;
      TextView washTvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (washTvCarTypeName == null) {
        break missingId;
      }

      id = R.id.wash_tv_coupon_count;
      NoPaddingTextView washTvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (washTvCouponCount == null) {
        break missingId;
      }

      id = R.id.wash_tv_our_balance;
      NoPaddingTextView washTvOurBalance = ViewBindings.findChildViewById(rootView, id);
      if (washTvOurBalance == null) {
        break missingId;
      }

      // Last lookup; passing this check means all thirty-eight ids resolved.
      id = R.id.wash_tv_washing;
      NoPaddingTextView washTvWashing = ViewBindings.findChildViewById(rootView, id);
      if (washTvWashing == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // seven NoPaddingTextViews, so swapping two would still compile but bind the wrong views.
      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout but holds all the ids fails here with ClassCastException.
      return new FragmentMeAutoWashBinding((ConstraintLayout) rootView, flHeaderImg,
          frameSwitchCarTypeView, headImageView, imgCarType, imgTopBg, ivAvatar, ivNotSignIn,
          linearBalance, linearCompleteUserinfo, linearCoupon, linearMeTool, linearPoints,
          linearUserInfo, linearWashing, llUserIdRoot, reboundScroll, refreshLayout, titlebar,
          tvActionBind, tvAddCarTitle, tvPoints, tvReplaceBusinessType, tvScoreText, tvUserId,
          tvUserName, washClMoreService, washClMyCar, washClMyCarInfo, washFlBindCar,
          washRvCommonToolsView, washRvMoreServiceView, washTvAddCarCount, washTvAddCarTitle,
          washTvCarName, washTvCarTypeName, washTvCouponCount, washTvOurBalance, washTvWashing);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // identifies the absent view; the label and this local can both be named missingId because
    // Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, so a layout edit that drops or renames any
    // of these ids fails here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
