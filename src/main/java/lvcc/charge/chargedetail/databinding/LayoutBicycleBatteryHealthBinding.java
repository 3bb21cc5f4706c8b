/*
 * Binds the bicycle battery-health layout: a ConstraintLayout root that also serves as
 * contentLayout, a NestedScrollView, four ImageViews, three LinearLayouts and four TextViews.
 * Unlike inflate-based bindings, bind is the only factory here, so the caller must pass a view
 * that has already been inflated. bind casts the root, then resolves the twelve children in field
 * order, stopping at the first one absent and throwing with its resource name. Fields are final
 * and set once, so a binding always refers to the same views.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutBicycleBatteryHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root, so it needs no child lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgBatteryShow;

  @NonNull
  public final ImageView imgConfirmBatteryReport;

  @NonNull
  public final ImageView imgCustomAdContainer;

  @NonNull
  public final LinearLayout llCouponsContainer;

  @NonNull
  public final LinearLayout llPolicyLay;

  @NonNull
  public final LinearLayout llUserOperateView;

  /**
   * Found like the other children, by id anywhere beneath the root, not only among its direct
   * children.
   */
  @NonNull
  public final NestedScrollView scrollBatteryContent;

  @NonNull
  public final TextView tvConfirmBatteryReportDefault;

  @NonNull
  public final TextView tvHistoryReport;

  @NonNull
  public final TextView tvPolicyLay;

  @NonNull
  public final TextView tvReportCoupons;

  /**
   * Only stores the references. Nothing here checks them, so direct callers must pass matching,
   * non-null views.
   */
  public LayoutBicycleBatteryHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgAgree,
      @NonNull ImageView imgBatteryShow, @NonNull ImageView imgConfirmBatteryReport,
      @NonNull ImageView imgCustomAdContainer, @NonNull LinearLayout llCouponsContainer,
      @NonNull LinearLayout llPolicyLay, @NonNull LinearLayout llUserOperateView,
      @NonNull NestedScrollView scrollBatteryContent,
      @NonNull TextView tvConfirmBatteryReportDefault, @NonNull TextView tvHistoryReport,
      @NonNull TextView tvPolicyLay, @NonNull TextView tvReportCoupons) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgAgree = imgAgree;
    this.imgBatteryShow = imgBatteryShow;
    this.imgConfirmBatteryReport = imgConfirmBatteryReport;
    this.imgCustomAdContainer = imgCustomAdContainer;
    this.llCouponsContainer = llCouponsContainer;
    this.llPolicyLay = llPolicyLay;
    this.llUserOperateView = llUserOperateView;
    this.scrollBatteryContent = scrollBatteryContent;
    this.tvConfirmBatteryReportDefault = tvConfirmBatteryReportDefault;
    this.tvHistoryReport = tvHistoryReport;
    this.tvPolicyLay = tvPolicyLay;
    this.tvReportCoupons = tvReportCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The passed view must be the root of this layout; any other view type fails at the cast, and a
   * view lacking these children fails at the first missing id.
   */
  @NonNull
  public static LayoutBicycleBatteryHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type raises ClassCastException ahead
      // of any missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // Each step sets id before its lookup, so a break carries the failing id to the error path.
      // If several children are absent, only the earliest in this order is reported.
      id = R.id.img_agree;
      ImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_battery_show;
      ImageView imgBatteryShow = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryShow == null) {
        break missingId;
      }

      id = R.id.img_confirm_battery_report;
      ImageView imgConfirmBatteryReport = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmBatteryReport == null) {
        break missingId;
      }

      id = R.id.img_custom_ad_container;
      ImageView imgCustomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupons_container;
      LinearLayout llCouponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsContainer == null) {
        break missingId;
      }

      // ll_policyLay and tv_policy_lay are separate resources. Each id here must match the
      // layout's spelling exactly, or the lookup returns null and bind throws.
      id = R.id.ll_policyLay;
      LinearLayout llPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyLay == null) {
        break missingId;
      }

      id = R.id.ll_user_operate_view;
      LinearLayout llUserOperateView = ViewBindings.findChildViewById(rootView, id);
      if (llUserOperateView == null) {
        break missingId;
      }

      id = R.id.scroll_battery_content;
      NestedScrollView scrollBatteryContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollBatteryContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_battery_report_default;
      TextView tvConfirmBatteryReportDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBatteryReportDefault == null) {
        break missingId;
      }

      id = R.id.tv_history_report;
      TextView tvHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryReport == null) {
        break missingId;
      }

      id = R.id.tv_policy_lay;
      TextView tvPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyLay == null) {
        break missingId;
      }

      id = R.id.tv_report_coupons;
      TextView tvReportCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCoupons == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is passed both as rootView and as
      // contentLayout.
      return new LayoutBicycleBatteryHealthBinding((ConstraintLayout) rootView, contentLayout,
          imgAgree, imgBatteryShow, imgConfirmBatteryReport, imgCustomAdContainer,
          llCouponsContainer, llPolicyLay, llUserOperateView, scrollBatteryContent,
          tvConfirmBatteryReportDefault, tvHistoryReport, tvPolicyLay, tvReportCoupons);
    }
    // A missing tv_report_coupons, for example, gives "Missing required view with ID:
    // <package>:id/tv_report_coupons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
