/*
 * Wraps the cars home screen layout R.layout.fragment_home_cars, exposing twenty-five of its child
 * views and its RelativeLayout root as final fields. Either inflate overload builds the tree and
 * then calls bind. bind looks up every child id in a fixed order and constructs the binding only
 * once all are found. Otherwise it throws, naming the first id that was absent. The floating
 * views, location prompt views, refresh layout and nearby-charge list use the same ids as
 * FragmentHomeBinding, but each binding holds the instances from its own inflated tree.
 */
package lvcc.charge.cloud.main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;
import lvcc.charge.cloud.main.view.CustomSelectTabView;

public final class FragmentHomeCarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id appbarLayout, whose casing differs from this field's name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerLeft;

  @NonNull
  public final FrameLayout bannerRight;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * A project view found under custom_tab_view. bind only checks that the view exists and that its
   * class matches; it configures nothing on it.
   */
  @NonNull
  public final CustomSelectTabView customTabView;

  @NonNull
  public final ConstraintLayout cvOrderInfo;

  @NonNull
  public final FrameLayout flAdContent;

  /**
   * Found under floatingBannerView, and floatingMagnet under floatingMagnetView, matching the ids
   * used by the plain home binding.
   */
  @NonNull
  public final FloatingMagnetView floatingBanner;

  @NonNull
  public final FloatingMagnetView floatingMagnet;

  @NonNull
  public final ImageView imgLocationCity;

  @NonNull
  public final LinearLayout linearBannerAd;

  @NonNull
  public final LinearLayout locationLay;

  @NonNull
  public final TextView locationOpenBtn;

  @NonNull
  public final ImageView locationOpenCloseImg;

  @NonNull
  public final LinearLayout locationOpenLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAdView;

  @NonNull
  public final RecyclerView rvLocalResView;

  @NonNull
  public final RecyclerView rvNearChargeView;

  @NonNull
  public final TextView tvActionLook;

  /**
   * Typed as NoPaddingTextView, as is tvOrderStateHint below. A plain TextView under
   * tv_charge_time would fail the implicit cast in bind.
   */
  @NonNull
  public final NoPaddingTextView tvChargeTime;

  @NonNull
  public final NoPaddingTextView tvOrderStateHint;

  @NonNull
  public final TextView tvSearchStation;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Declared as a plain View, so any widget under v_state_bar satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vStateBar;

  public FragmentHomeCarsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bannerLeft,
      @NonNull FrameLayout bannerRight, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CustomSelectTabView customTabView, @NonNull ConstraintLayout cvOrderInfo,
      @NonNull FrameLayout flAdContent, @NonNull FloatingMagnetView floatingBanner,
      @NonNull FloatingMagnetView floatingMagnet, @NonNull ImageView imgLocationCity,
      @NonNull LinearLayout linearBannerAd, @NonNull LinearLayout locationLay,
      @NonNull TextView locationOpenBtn, @NonNull ImageView locationOpenCloseImg,
      @NonNull LinearLayout locationOpenLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAdView, @NonNull RecyclerView rvLocalResView,
      @NonNull RecyclerView rvNearChargeView, @NonNull TextView tvActionLook,
      @NonNull NoPaddingTextView tvChargeTime, @NonNull NoPaddingTextView tvOrderStateHint,
      @NonNull TextView tvSearchStation, @NonNull TextView tvSelectCity, @NonNull View vStateBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.collapsingLayout = collapsingLayout;
    this.customTabView = customTabView;
    this.cvOrderInfo = cvOrderInfo;
    this.flAdContent = flAdContent;
    this.floatingBanner = floatingBanner;
    this.floatingMagnet = floatingMagnet;
    this.imgLocationCity = imgLocationCity;
    this.linearBannerAd = linearBannerAd;
    this.locationLay = locationLay;
    this.locationOpenBtn = locationOpenBtn;
    this.locationOpenCloseImg = locationOpenCloseImg;
    this.locationOpenLayout = locationOpenLayout;
    this.refreshLayout = refreshLayout;
    this.rvAdView = rvAdView;
    this.rvLocalResView = rvLocalResView;
    this.rvNearChargeView = rvNearChargeView;
    this.tvActionLook = tvActionLook;
    this.tvChargeTime = tvChargeTime;
    this.tvOrderStateHint = tvOrderStateHint;
    this.tvSearchStation = tvSearchStation;
    this.tvSelectCity = tvSelectCity;
    this.vStateBar = vStateBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, unlike the ConstraintLayout root of FragmentHomeBinding.
    // Code holding either binding gets a different concrete root type.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. The literal false means
    // attaching happens only in the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarsBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id for the error below.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // missing. With both tv_action_look and v_state_bar absent, the error names tv_action_look
    // because it is checked first.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById is generic over the result type. If the layout declares a different
      // class under this id, the assignment throws ClassCastException instead of breaking to the
      // missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerLeft;
      FrameLayout bannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeft == null) {
        break missingId;
      }

      id = R.id.bannerRight;
      FrameLayout bannerRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.custom_tab_view;
      CustomSelectTabView customTabView = ViewBindings.findChildViewById(rootView, id);
      if (customTabView == null) {
        break missingId;
      }

      id = R.id.cv_order_info;
      ConstraintLayout cvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderInfo == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatingBanner == null) {
        break missingId;
      }

      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnet = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnet == null) {
        break missingId;
      }

      id = R.id.img_location_city;
      ImageView imgLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationCity == null) {
        break missingId;
      }

      id = R.id.linear_banner_ad;
      LinearLayout linearBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (linearBannerAd == null) {
        break missingId;
      }

      id = R.id.locationLay;
      LinearLayout locationLay = ViewBindings.findChildViewById(rootView, id);
      if (locationLay == null) {
        break missingId;
      }

      id = R.id.location_open_btn;
      TextView locationOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenBtn == null) {
        break missingId;
      }

      id = R.id.location_open_close_img;
      ImageView locationOpenCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenCloseImg == null) {
        break missingId;
      }

      id = R.id.location_open_layout;
      LinearLayout locationOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The three RecyclerView lookups run in turn: rv_ad_view, then rv_local_res_view, then
      // rv_near_charge_view. Each is a separate required view, and none may be left out of the
      // layout.
      id = R.id.rv_ad_view;
      RecyclerView rvAdView = ViewBindings.findChildViewById(rootView, id);
      if (rvAdView == null) {
        break missingId;
      }

      id = R.id.rv_local_res_view;
      RecyclerView rvLocalResView = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalResView == null) {
        break missingId;
      }

      id = R.id.rv_near_charge_view;
      RecyclerView rvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearChargeView == null) {
        break missingId;
      }

      id = R.id.tv_action_look;
      TextView tvActionLook = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLook == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      NoPaddingTextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_order_state_hint;
      NoPaddingTextView tvOrderStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateHint == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStation == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.v_state_bar;
      // This is the last check and accepts a view of any type, so only a missing v_state_bar stops
      // construction here.
      View vStateBar = ViewBindings.findChildViewById(rootView, id);
      if (vStateBar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast assumes the layout's
      // top-level element is a RelativeLayout; any other root type fails with ClassCastException
      // here.
      return new FragmentHomeCarsBinding((RelativeLayout) rootView, appBarLayout, bannerLeft,
          bannerRight, collapsingLayout, customTabView, cvOrderInfo, flAdContent, floatingBanner,
          floatingMagnet, imgLocationCity, linearBannerAd, locationLay, locationOpenBtn,
          locationOpenCloseImg, locationOpenLayout, refreshLayout, rvAdView, rvLocalResView,
          rvNearChargeView, tvActionLook, tvChargeTime, tvOrderStateHint, tvSearchStation,
          tvSelectCity, vStateBar);
    }
    // id holds the failed lookup from the break. getResourceName renders it as a package:type/name
    // string, and the NullPointerException carries that name so the missing view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
