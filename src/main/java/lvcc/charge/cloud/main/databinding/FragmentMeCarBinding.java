/*
 * Holds typed references to the ConstraintLayout root of fragment_me_car and to 34 of its
 * descendants: a SmartRefreshLayout, two RecyclerViews, many TextViews, ImageViews, LinearLayouts
 * and FrameLayouts, an inner ConstraintLayout and three view types from the app's own packages.
 * Either inflate overload builds the tree and passes its root to bind, which resolves every id in
 * field order and stops at the first one it cannot find; the private constructor stores the
 * references. A caller that receives a holder can read any field without a null check, and the
 * layout must keep all 34 ids with matching view types.
 */
package lvcc.charge.cloud.main.databinding;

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
import lvcc.charge.cloud.common.view.AlphaScrollView;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.main.R;
import lvcc.charge.cloud.main.view.MainUiBatteryCarInsuranceBuyStatusView;

/**
 * Views of R.layout.fragment_me_car (the car personal centre); every field is a required view.
 */
public final class FragmentMeCarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the dialog and item bindings, so
   * getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AlphaScrollView comes from the app's common view package, and bind assigns the found view to
   * this type, so the view with id sv_content must be one.
   */
  @NonNull
  public final AlphaScrollView svContent;

  @NonNull
  public final ImageView ivHeaderBg;

  /**
   * Declared with the SmartRefreshLayout type from the smart refresh library, so the view with id
   * smart_refresh must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * rvMoreService and rvCommonFeature are two separate RecyclerViews found by distinct ids; this
   * binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvMoreService;

  @NonNull
  public final RecyclerView rvCommonFeature;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCarTypeView;

  @NonNull
  public final TextView tvReplaceBusinessType;

  @NonNull
  public final LinearLayout linearCharging;

  @NonNull
  public final TextView tvChargeOrderCount;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final TextView tvOurBalance;

  @NonNull
  public final LinearLayout linearPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvOurPoints;

  @NonNull
  public final ImageView ivNotSignIn;

  @NonNull
  public final LinearLayout linearMyCard;

  @NonNull
  public final FrameLayout flHeaderImg;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linearCompleteUserinfo;

  @NonNull
  public final LinearLayout carLinearLayout;

  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarTypeName;

  @NonNull
  public final TextView tvAddCarCount;

  @NonNull
  public final FrameLayout flBindCar;

  /**
   * Unlike clCarInfo, this field is not a ConstraintLayout but a
   * MainUiBatteryCarInsuranceBuyStatusView, and bind requires the view under cl_safe_tool to be of
   * that class.
   */
  @NonNull
  public final MainUiBatteryCarInsuranceBuyStatusView clSafeTool;

  @NonNull
  public final FrameLayout flInsuranceContainer;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final FrameLayout flInsuranceAd;

  /**
   * Typed FloatingMagnetView rather than FrameLayout like the other fl fields. If fl_popup_ad in
   * the layout is a plain FrameLayout, bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingMagnetView flPopupAd;

  /**
   * Private, so instances come only through bind. It takes the root and the 34 children in bind's
   * lookup order and stores them without further checks, since bind has already done the null
   * checks.
   */
  private FragmentMeCarBinding(@NonNull ConstraintLayout rootView, @NonNull AlphaScrollView svContent, @NonNull ImageView ivHeaderBg, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView rvMoreService, @NonNull RecyclerView rvCommonFeature, @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvCarTypeView, @NonNull TextView tvReplaceBusinessType, @NonNull LinearLayout linearCharging, @NonNull TextView tvChargeOrderCount, @NonNull LinearLayout linearBalance, @NonNull TextView tvOurBalance, @NonNull LinearLayout linearPoints, @NonNull TextView tvPoints, @NonNull TextView tvOurPoints, @NonNull ImageView ivNotSignIn, @NonNull LinearLayout linearMyCard, @NonNull FrameLayout flHeaderImg, @NonNull ImageView headImageView, @NonNull ImageView ivAvatar, @NonNull LinearLayout linearCompleteUserinfo, @NonNull LinearLayout carLinearLayout, @NonNull ConstraintLayout clCarInfo, @NonNull ImageView imgCarType, @NonNull TextView tvCarNumber, @NonNull TextView tvCarTypeName, @NonNull TextView tvAddCarCount, @NonNull FrameLayout flBindCar, @NonNull MainUiBatteryCarInsuranceBuyStatusView clSafeTool, @NonNull FrameLayout flInsuranceContainer, @NonNull FrameLayout flAdContent, @NonNull FrameLayout flInsuranceAd, @NonNull FloatingMagnetView flPopupAd) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.ivHeaderBg = ivHeaderBg;
    this.smartRefresh = smartRefresh;
    this.rvMoreService = rvMoreService;
    this.rvCommonFeature = rvCommonFeature;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvCarTypeView = tvCarTypeView;
    this.tvReplaceBusinessType = tvReplaceBusinessType;
    this.linearCharging = linearCharging;
    this.tvChargeOrderCount = tvChargeOrderCount;
    this.linearBalance = linearBalance;
    this.tvOurBalance = tvOurBalance;
    this.linearPoints = linearPoints;
    this.tvPoints = tvPoints;
    this.tvOurPoints = tvOurPoints;
    this.ivNotSignIn = ivNotSignIn;
    this.linearMyCard = linearMyCard;
    this.flHeaderImg = flHeaderImg;
    this.headImageView = headImageView;
    this.ivAvatar = ivAvatar;
    this.linearCompleteUserinfo = linearCompleteUserinfo;
    this.carLinearLayout = carLinearLayout;
    this.clCarInfo = clCarInfo;
    this.imgCarType = imgCarType;
    this.tvCarNumber = tvCarNumber;
    this.tvCarTypeName = tvCarTypeName;
    this.tvAddCarCount = tvAddCarCount;
    this.flBindCar = flBindCar;
    this.clSafeTool = clSafeTool;
    this.flInsuranceContainer = flInsuranceContainer;
    this.flAdContent = flAdContent;
    this.flInsuranceAd = flInsuranceAd;
    this.flPopupAd = flPopupAd;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type and returns the
   * same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_width, layout_height and other layout_* attributes on the
    // root are not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent. parent still
    // supplies layout params, and addView below does the attaching when asked. A true flag with a
    // null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.fragment_me_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are missing the exception names the
      // earliest one in this sequence: sv_content before iv_header_bg, and so on down to
      // fl_popup_ad.
      id = R.id.sv_content;
      // findChildViewById searches below rootView, not rootView itself, so an id set on the root
      // element would not satisfy any of these checks.
      AlphaScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.rv_more_service;
      RecyclerView rvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreService == null) {
        break missingId;
      }

      id = R.id.rv_common_feature;
      RecyclerView rvCommonFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFeature == null) {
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

      id = R.id.tv_car_type_view;
      TextView tvCarTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeView == null) {
        break missingId;
      }

      id = R.id.tv_replace_business_type;
      TextView tvReplaceBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceBusinessType == null) {
        break missingId;
      }

      id = R.id.linear_charging;
      LinearLayout linearCharging = ViewBindings.findChildViewById(rootView, id);
      if (linearCharging == null) {
        break missingId;
      }

      id = R.id.tv_charge_order_count;
      TextView tvChargeOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeOrderCount == null) {
        break missingId;
      }

      id = R.id.linear_balance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.tv_our_balance;
      TextView tvOurBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBalance == null) {
        break missingId;
      }

      id = R.id.linear_points;
      LinearLayout linearPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearPoints == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_our_points;
      TextView tvOurPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPoints == null) {
        break missingId;
      }

      id = R.id.iv_not_sign_in;
      ImageView ivNotSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSignIn == null) {
        break missingId;
      }

      id = R.id.linear_my_card;
      LinearLayout linearMyCard = ViewBindings.findChildViewById(rootView, id);
      if (linearMyCard == null) {
        break missingId;
      }

      id = R.id.fl_header_img;
      FrameLayout flHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderImg == null) {
        break missingId;
      }

      // This id and carLinearLayout are written in camelCase in the layout, so they appear under
      // those exact names here. Changing either spelling in the layout breaks this reference at
      // build time.
      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      // If the layout holds more than one view with id iv_avatar, the lookup returns whichever one
      // the search reaches first, and only that one is bound.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linear_complete_userinfo;
      LinearLayout linearCompleteUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteUserinfo == null) {
        break missingId;
      }

      id = R.id.carLinearLayout;
      LinearLayout carLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLinearLayout == null) {
        break missingId;
      }

      id = R.id.cl_car_info;
      // clCarInfo is a ConstraintLayout nested under the ConstraintLayout root. The assignment
      // here checks its type, and the cast at the end checks the root's.
      ConstraintLayout clCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCarInfo == null) {
        break missingId;
      }

      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type_name;
      TextView tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tv_add_car_count;
      TextView tvAddCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarCount == null) {
        break missingId;
      }

      id = R.id.fl_bind_car;
      FrameLayout flBindCar = ViewBindings.findChildViewById(rootView, id);
      if (flBindCar == null) {
        break missingId;
      }

      id = R.id.cl_safe_tool;
      MainUiBatteryCarInsuranceBuyStatusView clSafeTool = ViewBindings.findChildViewById(rootView, id);
      if (clSafeTool == null) {
        break missingId;
      }

      id = R.id.fl_insurance_container;
      FrameLayout flInsuranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInsuranceContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.fl_insurance_ad;
      FrameLayout flInsuranceAd = ViewBindings.findChildViewById(rootView, id);
      if (flInsuranceAd == null) {
        break missingId;
      }

      id = R.id.fl_popup_ad;
      FloatingMagnetView flPopupAd = ViewBindings.findChildViewById(rootView, id);
      if (flPopupAd == null) {
        break missingId;
      }

      // The root cast needs fragment_me_car's top element to be a ConstraintLayout. Arguments
      // follow the constructor's parameter order, so a new view needs a field, a constructor
      // parameter and assignment, a lookup and an argument here, all in matching positions.
      return new FragmentMeCarBinding((ConstraintLayout) rootView, svContent, ivHeaderBg, smartRefresh, rvMoreService, rvCommonFeature, tvUserId, tvUserName, tvCarTypeView, tvReplaceBusinessType, linearCharging, tvChargeOrderCount, linearBalance, tvOurBalance, linearPoints, tvPoints, tvOurPoints, ivNotSignIn, linearMyCard, flHeaderImg, headImageView, ivAvatar, linearCompleteUserinfo, carLinearLayout, clCarInfo, imgCarType, tvCarNumber, tvCarTypeName, tvAddCarCount, flBindCar, clSafeTool, flInsuranceContainer, flAdContent, flInsuranceAd, flPopupAd);
    }
    // Worked case: if every id except fl_popup_ad is present, the 33 earlier checks pass, the last
    // break fires with id still set to fl_popup_ad, and the thrown NullPointerException's message
    // ends with id/fl_popup_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

