/*
 * Binds the activity_two_wheel_detail layout. bind looks up seven required children under the
 * ConstraintLayout root in a fixed order and passes them to the private constructor. The
 * constructor stores the root twice: once as rootView for getRoot and once as the public
 * rootConstraintLayout. inflate only builds the tree and delegates to bind, so both entry points
 * fail the same way when an id is absent.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;

/** 二轮车插座详情页：标题栏、附近充电桩列表（插座详情为其头布局）、底部 tab 菜单、去评价与悬浮广告 */
public final class ActivityTwoWheelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found through any lookup; the constructor assigns it the root itself, so it and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNearChargeView;

  @NonNull
  public final RecyclerView rvTabMenu;

  @NonNull
  public final FloatingMagnetView adFloatContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FloatingMagnetView floatingGoEvaluateView;

  /**
   * Takes no argument for rootConstraintLayout, which is derived from rootView in the body.
   */
  private ActivityTwoWheelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNearChargeView,
      @NonNull RecyclerView rvTabMenu, @NonNull FloatingMagnetView adFloatContainer,
      @NonNull FrameLayout contentLayout, @NonNull FloatingMagnetView floatingGoEvaluateView) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.rvNearChargeView = rvNearChargeView;
    this.rvTabMenu = rvTabMenu;
    this.adFloatContainer = adFloatContainer;
    this.contentLayout = contentLayout;
    this.floatingGoEvaluateView = floatingGoEvaluateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoWheelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoWheelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_two_wheel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoWheelDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under titleBar, a different id from the title_bar that other bindings here ask
      // for, so each layout must declare the exact name its binding uses.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_near_charge_view;
      RecyclerView rvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearChargeView == null) {
        break missingId;
      }

      id = R.id.rv_tab_menu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      // ad_float_container and floating_go_evaluate_view both resolve to FloatingMagnetView, so
      // only their ids tell the two fields apart.
      id = R.id.ad_float_container;
      FloatingMagnetView adFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (adFloatContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floating_go_evaluate_view;
      FloatingMagnetView floatingGoEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (floatingGoEvaluateView == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout throw ClassCastException, after all
      // seven children were already found.
      return new ActivityTwoWheelDetailBinding((ConstraintLayout) rootView, titleBar, refreshLayout,
          rvNearChargeView, rvTabMenu, adFloatContainer, contentLayout, floatingGoEvaluateView);
    }
    // Reached only by a break. id names the first view in lookup order that was not found, e.g.
    // content_layout if the five views before it are present and it is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
