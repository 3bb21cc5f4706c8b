/*
 * Wraps an inflated activity_wash_car_progress view tree so callers reach its views through typed
 * final fields instead of repeated ID lookups. Either inflate overload builds the tree and hands
 * it to bind. bind looks up each required child by ID in a fixed order and calls the constructor
 * only when every lookup succeeds. bind can also be called directly on a tree inflated elsewhere.
 * The object only holds references and keeps no other state, so one binding belongs to exactly one
 * view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;

/**
 * Holds the views of R.layout.activity_wash_car_progress: the ConstraintLayout root and 21
 * descendants found by ID. Every field is final and non-null once bind returns, so callers need no
 * null checks.
 */
public final class ActivityWashCarProgressBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot hands back this reference
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAnimation;

  @NonNull
  public final ImageView ivWashProgressBackground;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearClock;

  @NonNull
  public final LinearLayout linearNewGuide;

  @NonNull
  public final LinearLayout linearWashTitle1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxWorkHint;

  @NonNull
  public final TextView tvNewGuide;

  @NonNull
  public final TextView tvSettleAccounts;

  @NonNull
  public final TextView tvWashOrderLicenseNum;

  @NonNull
  public final TextView tvWashOrderNum;

  @NonNull
  public final TextView tvWashStationName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ImageView washIvCopyOrderNum;

  @NonNull
  public final ImageView washIvRotation;

  @NonNull
  public final LinearLayout washLinearPrePrice;

  @NonNull
  public final LinearLayout washLinearStartTime;

  @NonNull
  public final TextView washTvPreMoneyHint;

  @NonNull
  public final TextView washTvPrePrice;

  @NonNull
  public final TextView washTvStartTime;

  /**
   * Stores each argument as given without checking it; only bind guarantees that every view is
   * non-null and comes from the same tree, so a direct caller must ensure that itself.
   */
  public ActivityWashCarProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAnimation, @NonNull ImageView ivWashProgressBackground,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearClock,
      @NonNull LinearLayout linearNewGuide, @NonNull LinearLayout linearWashTitle1,
      @NonNull TitleBar titleBar, @NonNull TextView tvMaxWorkHint, @NonNull TextView tvNewGuide,
      @NonNull TextView tvSettleAccounts, @NonNull TextView tvWashOrderLicenseNum,
      @NonNull TextView tvWashOrderNum, @NonNull TextView tvWashStationName,
      @NonNull View viewLine1, @NonNull ImageView washIvCopyOrderNum,
      @NonNull ImageView washIvRotation, @NonNull LinearLayout washLinearPrePrice,
      @NonNull LinearLayout washLinearStartTime, @NonNull TextView washTvPreMoneyHint,
      @NonNull TextView washTvPrePrice, @NonNull TextView washTvStartTime) {
    this.rootView = rootView;
    this.flAnimation = flAnimation;
    this.ivWashProgressBackground = ivWashProgressBackground;
    this.linearBottom = linearBottom;
    this.linearClock = linearClock;
    this.linearNewGuide = linearNewGuide;
    this.linearWashTitle1 = linearWashTitle1;
    this.titleBar = titleBar;
    this.tvMaxWorkHint = tvMaxWorkHint;
    this.tvNewGuide = tvNewGuide;
    this.tvSettleAccounts = tvSettleAccounts;
    this.tvWashOrderLicenseNum = tvWashOrderLicenseNum;
    this.tvWashOrderNum = tvWashOrderNum;
    this.tvWashStationName = tvWashStationName;
    this.viewLine1 = viewLine1;
    this.washIvCopyOrderNum = washIvCopyOrderNum;
    this.washIvRotation = washIvRotation;
    this.washLinearPrePrice = washLinearPrePrice;
    this.washLinearStartTime = washLinearStartTime;
    this.washTvPreMoneyHint = washTvPreMoneyHint;
    this.washTvPrePrice = washTvPrePrice;
    this.washTvStartTime = washTvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams until the root
   * is later added to a container, and nothing is attached.
   */
  @NonNull
  public static ActivityWashCarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, because LayoutInflater.inflate
   * returns the parent instead of the new view when it attaches, and bind needs the layout's own
   * root. Passing parent still lets the inflater build LayoutParams that fit it. attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityWashCarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup, and a null result breaks out of the labeled
   * block, so the code after the block knows which view was absent. Only the first absent ID in
   * this order is reported, even if later ones are also absent. findChildViewById is generic, so a
   * view with a matching ID but another class fails with ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityWashCarProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView's descendants but not rootView itself. A rootView that is not a
      // ViewGroup therefore fails here first, and the error names fl_animation.
      id = R.id.fl_animation;
      FrameLayout flAnimation = ViewBindings.findChildViewById(rootView, id);
      if (flAnimation == null) {
        break missingId;
      }

      id = R.id.iv_wash_progress_background;
      ImageView ivWashProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWashProgressBackground == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_clock;
      LinearLayout linearClock = ViewBindings.findChildViewById(rootView, id);
      if (linearClock == null) {
        break missingId;
      }

      id = R.id.linear_new_guide;
      LinearLayout linearNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (linearNewGuide == null) {
        break missingId;
      }

      id = R.id.linear_wash_title_1;
      LinearLayout linearWashTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (linearWashTitle1 == null) {
        break missingId;
      }

      // The local is typed as TitleBar from the common view package, so the view with this ID must
      // be that class or a subclass.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_max_work_hint;
      TextView tvMaxWorkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWorkHint == null) {
        break missingId;
      }

      id = R.id.tv_new_guide;
      TextView tvNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGuide == null) {
        break missingId;
      }

      id = R.id.tv_settle_accounts;
      TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      id = R.id.tv_wash_order_license_num;
      TextView tvWashOrderLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWashOrderLicenseNum == null) {
        break missingId;
      }

      id = R.id.tv_wash_order_num;
      TextView tvWashOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWashOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_wash_station_name;
      TextView tvWashStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStationName == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.wash_iv_copy_order_num;
      ImageView washIvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (washIvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.wash_iv_rotation;
      ImageView washIvRotation = ViewBindings.findChildViewById(rootView, id);
      if (washIvRotation == null) {
        break missingId;
      }

      id = R.id.wash_linear_pre_price;
      LinearLayout washLinearPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (washLinearPrePrice == null) {
        break missingId;
      }

      id = R.id.wash_linear_start_time;
      LinearLayout washLinearStartTime = ViewBindings.findChildViewById(rootView, id);
      if (washLinearStartTime == null) {
        break missingId;
      }

      id = R.id.wash_tv_pre_money_hint;
      TextView washTvPreMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (washTvPreMoneyHint == null) {
        break missingId;
      }

      id = R.id.wash_tv_pre_price;
      TextView washTvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (washTvPrePrice == null) {
        break missingId;
      }

      id = R.id.wash_tv_start_time;
      TextView washTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (washTvStartTime == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast to ConstraintLayout is checked only at
      // this point, so a differently typed root gives ClassCastException and not the missing-view
      // error.
      return new ActivityWashCarProgressBinding((ConstraintLayout) rootView, flAnimation,
          ivWashProgressBackground, linearBottom, linearClock, linearNewGuide, linearWashTitle1,
          titleBar, tvMaxWorkHint, tvNewGuide, tvSettleAccounts, tvWashOrderLicenseNum,
          tvWashOrderNum, tvWashStationName, viewLine1, washIvCopyOrderNum, washIvRotation,
          washLinearPrePrice, washLinearStartTime, washTvPreMoneyHint, washTvPrePrice,
          washTvStartTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // fl_animation yields a message ending in ":id/fl_animation".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true; no partially filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
