/*
 * Turns the fragment_me layout into one object that holds typed references to the root
 * ConstraintLayout and thirty-seven views below it, so callers read fields instead of repeating
 * findViewById calls. Either inflate method inflates the layout and can attach it to a parent. It
 * then hands the root to bind, which looks up every id in a fixed order and builds the instance
 * through the constructor. The first id that cannot be found ends the lookup and is reported as a
 * NullPointerException naming that resource. Once built, the instance only stores references and
 * never queries the hierarchy again.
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

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.ReboundScrollView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;
import lvcc.charge.cloud.main.view.MainUiBatteryCarInsuranceBuyStatusView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is public
 * and final, so the references cannot be changed after construction.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object passed to bind and returned by getRoot.
   * bind casts it, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chargeImageView;

  @NonNull
  public final ConstraintLayout clCommonFeature;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MainUiBatteryCarInsuranceBuyStatusView clSafeTool;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final FrameLayout flHeaderImg;

  @NonNull
  public final FloatingMagnetView floatingBannerView;

  @NonNull
  public final FrameLayout frameSwitchCarTypeView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMemberTag;

  @NonNull
  public final ImageView ivNotSignIn;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearCharging;

  @NonNull
  public final LinearLayout linearCompleteUserinfo;

  @NonNull
  public final LinearLayout linearInsurance;

  @NonNull
  public final LinearLayout linearMeTool;

  @NonNull
  public final LinearLayout linearPoints;

  @NonNull
  public final ConstraintLayout linearUserInfo;

  @NonNull
  public final LinearLayout llReCharge;

  @NonNull
  public final LinearLayout llUserIdRoot;

  @NonNull
  public final ReboundScrollView reboundScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommonToolsView;

  @NonNull
  public final RecyclerView rvMoreServiceView;

  @NonNull
  public final NoPaddingTextView textview2;

  @NonNull
  public final NoPaddingTextView textview3;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCarTypeView;

  @NonNull
  public final NoPaddingTextView tvChargingCount;

  @NonNull
  public final NoPaddingTextView tvOurBalance;

  @NonNull
  public final NoPaddingTextView tvPoints;

  @NonNull
  public final NoPaddingTextView tvReplaceBusinessType;

  @NonNull
  public final NoPaddingTextView tvScoreText;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the references and performs no null checks of its own, so calling it directly with
   * nulls skips the guarantee that bind provides. Many parameters share a type, so the argument
   * order in bind must match this list exactly: a swapped pair would still compile and bind the
   * wrong views.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chargeImageView,
      @NonNull ConstraintLayout clCommonFeature, @NonNull ConstraintLayout clHeader,
      @NonNull MainUiBatteryCarInsuranceBuyStatusView clSafeTool, @NonNull FrameLayout flAdContent,
      @NonNull FrameLayout flHeaderImg, @NonNull FloatingMagnetView floatingBannerView,
      @NonNull FrameLayout frameSwitchCarTypeView, @NonNull ImageView headImageView,
      @NonNull ImageView imgTopBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivMemberTag,
      @NonNull ImageView ivNotSignIn, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout linearCharging, @NonNull LinearLayout linearCompleteUserinfo,
      @NonNull LinearLayout linearInsurance, @NonNull LinearLayout linearMeTool,
      @NonNull LinearLayout linearPoints, @NonNull ConstraintLayout linearUserInfo,
      @NonNull LinearLayout llReCharge, @NonNull LinearLayout llUserIdRoot,
      @NonNull ReboundScrollView reboundScroll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCommonToolsView, @NonNull RecyclerView rvMoreServiceView,
      @NonNull NoPaddingTextView textview2, @NonNull NoPaddingTextView textview3,
      @NonNull TitleBar titlebar, @NonNull TextView tvCarTypeView,
      @NonNull NoPaddingTextView tvChargingCount, @NonNull NoPaddingTextView tvOurBalance,
      @NonNull NoPaddingTextView tvPoints, @NonNull NoPaddingTextView tvReplaceBusinessType,
      @NonNull NoPaddingTextView tvScoreText, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    // Plain assignments: constructing the binding does not read or change any view's state.
    this.rootView = rootView;
    this.chargeImageView = chargeImageView;
    this.clCommonFeature = clCommonFeature;
    this.clHeader = clHeader;
    this.clSafeTool = clSafeTool;
    this.flAdContent = flAdContent;
    this.flHeaderImg = flHeaderImg;
    this.floatingBannerView = floatingBannerView;
    this.frameSwitchCarTypeView = frameSwitchCarTypeView;
    this.headImageView = headImageView;
    this.imgTopBg = imgTopBg;
    this.ivAvatar = ivAvatar;
    this.ivMemberTag = ivMemberTag;
    this.ivNotSignIn = ivNotSignIn;
    this.linearBalance = linearBalance;
    this.linearCharging = linearCharging;
    this.linearCompleteUserinfo = linearCompleteUserinfo;
    this.linearInsurance = linearInsurance;
    this.linearMeTool = linearMeTool;
    this.linearPoints = linearPoints;
    this.linearUserInfo = linearUserInfo;
    this.llReCharge = llReCharge;
    this.llUserIdRoot = llUserIdRoot;
    this.reboundScroll = reboundScroll;
    this.refreshLayout = refreshLayout;
    this.rvCommonToolsView = rvCommonToolsView;
    this.rvMoreServiceView = rvMoreServiceView;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.titlebar = titlebar;
    this.tvCarTypeView = tvCarTypeView;
    this.tvChargingCount = tvChargingCount;
    this.tvOurBalance = tvOurBalance;
    this.tvPoints = tvPoints;
    this.tvReplaceBusinessType = tvReplaceBusinessType;
    this.tvScoreText = tvScoreText;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the stored root rather than looking it up, so it is the same view that inflate
   * produced or that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no layout params from a
   * container and the root is attached nowhere. The caller must add the returned root to a view
   * tree itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent still
    // supplies layout params for the root, and the inflater returns the layout's own root rather
    // than the parent, which is the view that bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching afterwards through addView places the view the same way the inflater would, while
    // root keeps pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind. If a required view is missing, the exception is thrown here,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy was inflated from fragment_me, whether by the methods above
   * or elsewhere. The view must be a ConstraintLayout and must contain every id looked up below.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Each step assigns it before searching.
    int id;
    // The labeled block gives every failure a single exit. Each null check breaks out to the error
    // code after the block, and only a full set of successful lookups reaches the return inside
    // it.
    missingId: {
      id = R.id.chargeImageView;
      // ViewBindings.findChildViewById searches the root's descendants, so a matching id on the
      // root itself is not used.
      ImageView chargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (chargeImageView == null) {
        break missingId;
      }

      id = R.id.cl_common_feature;
      // Example: if cl_common_feature were absent, the chargeImageView lookup succeeds and this
      // one returns null. id still equals R.id.cl_common_feature, so the exception message names
      // that resource, and no later id is checked.
      ConstraintLayout clCommonFeature = ViewBindings.findChildViewById(rootView, id);
      if (clCommonFeature == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_safe_tool;
      // The lookup method is generic, so the type is taken from this variable. A layout that puts
      // a different class under this id fails with a ClassCastException at this assignment, not
      // with the missing-id error.
      MainUiBatteryCarInsuranceBuyStatusView clSafeTool = ViewBindings.findChildViewById(rootView, id);
      if (clSafeTool == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.fl_header_img;
      FrameLayout flHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderImg == null) {
        break missingId;
      }

      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBannerView == null) {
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

      id = R.id.iv_member_tag;
      ImageView ivMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberTag == null) {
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

      id = R.id.linear_charging;
      LinearLayout linearCharging = ViewBindings.findChildViewById(rootView, id);
      if (linearCharging == null) {
        break missingId;
      }

      id = R.id.linear_complete_userinfo;
      LinearLayout linearCompleteUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteUserinfo == null) {
        break missingId;
      }

      id = R.id.linear_insurance;
      LinearLayout linearInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linearInsurance == null) {
        break missingId;
      }

      id = R.id.linear_me_tool;
      LinearLayout linearMeTool = ViewBindings.findChildViewById(rootView, id);
      if (linearMeTool == null) {
        break missingId;
      }

      id = R.id.linear_points;
      LinearLayout linearPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearPoints == null) {
        break missingId;
      }

      id = R.id.linear_user_info;
      ConstraintLayout linearUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_re_charge;
      LinearLayout llReCharge = ViewBindings.findChildViewById(rootView, id);
      if (llReCharge == null) {
        break missingId;
      }

      id = R.id.ll_user_id_root;
      LinearLayout llUserIdRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUserIdRoot == null) {
        break missingId;
      }

      id = R.id.reboundScroll;
      ReboundScrollView reboundScroll = ViewBindings.findChildViewById(rootView, id);
      if (reboundScroll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Typed by the library's refresh container. As with every other id, only its absence sends
      // control to the error path; a wrong class fails at the assignment instead.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_common_tools_view;
      RecyclerView rvCommonToolsView = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonToolsView == null) {
        break missingId;
      }

      id = R.id.rv_more_service_view;
      RecyclerView rvMoreServiceView = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreServiceView == null) {
        break missingId;
      }

      id = R.id.textview2;
      NoPaddingTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      NoPaddingTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_car_type_view;
      TextView tvCarTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeView == null) {
        break missingId;
      }

      id = R.id.tv_charging_count;
      NoPaddingTextView tvChargingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingCount == null) {
        break missingId;
      }

      id = R.id.tv_our_balance;
      NoPaddingTextView tvOurBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOurBalance == null) {
        break missingId;
      }

      id = R.id.tv_points;
      NoPaddingTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_replace_business_type;
      NoPaddingTextView tvReplaceBusinessType = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of rootView runs only after all 37 lookups succeed, so a root of another type
      // passes every id check and then throws ClassCastException here. Arguments follow the
      // constructor's parameter order.
      return new FragmentMeBinding((ConstraintLayout) rootView, chargeImageView, clCommonFeature,
          clHeader, clSafeTool, flAdContent, flHeaderImg, floatingBannerView, frameSwitchCarTypeView,
          headImageView, imgTopBg, ivAvatar, ivMemberTag, ivNotSignIn, linearBalance, linearCharging,
          linearCompleteUserinfo, linearInsurance, linearMeTool, linearPoints, linearUserInfo,
          llReCharge, llUserIdRoot, reboundScroll, refreshLayout, rvCommonToolsView, rvMoreServiceView,
          textview2, textview3, titlebar, tvCarTypeView, tvChargingCount, tvOurBalance, tvPoints,
          tvReplaceBusinessType, tvScoreText, tvUserId, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not catch it. It is thrown whenever the
    // layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
