/*
 * Binds the refund detail layout's ConstraintLayout root and nine children: a refund failure tip
 * card and its text, a status icon and name, an amount and its prefix, two lists for refund and
 * usage info, and a title bar. inflate always routes through bind, so any holder produced by
 * inflate or bind carries all nine views. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing, leaving later ones unchecked.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivitySaveMoneyCardRefundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRefundFailTip;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * Both lists are RecyclerViews, so they are told apart only by their ids, rv_refund_info and
   * rv_usage_info. Swapping those ids in the layout would silently swap which list each field
   * refers to.
   */
  @NonNull
  public final RecyclerView rvRefundInfo;

  @NonNull
  public final RecyclerView rvUsageInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPrefix;

  @NonNull
  public final TextView tvRefundFailTip;

  @NonNull
  public final TextView tvStatusName;

  public ActivitySaveMoneyCardRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRefundFailTip, @NonNull ImageView ivStatusIcon,
      @NonNull RecyclerView rvRefundInfo, @NonNull RecyclerView rvUsageInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAmountPrefix,
      @NonNull TextView tvRefundFailTip, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.cardRefundFailTip = cardRefundFailTip;
    this.ivStatusIcon = ivStatusIcon;
    this.rvRefundInfo = rvRefundInfo;
    this.rvUsageInfo = rvUsageInfo;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountPrefix = tvAmountPrefix;
    this.tvRefundFailTip = tvRefundFailTip;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not turned
    // into parent layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root that bind needs. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_save_money_card_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      // The card is checked first, so a layout with every view missing reports
      // card_refund_fail_tip.
      id = R.id.card_refund_fail_tip;
      CardView cardRefundFailTip = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundFailTip == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.rv_refund_info;
      RecyclerView rvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundInfo == null) {
        break missingId;
      }

      id = R.id.rv_usage_info;
      RecyclerView rvUsageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUsageInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_prefix;
      TextView tvAmountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPrefix == null) {
        break missingId;
      }

      // tv_refund_fail_tip comes after seven other lookups, so a layout lacking only this text
      // view passes all seven before failing here.
      id = R.id.tv_refund_fail_tip;
      TextView tvRefundFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFailTip == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new ActivitySaveMoneyCardRefundDetailBinding((ConstraintLayout) rootView,
          cardRefundFailTip, ivStatusIcon, rvRefundInfo, rvUsageInfo, titleBar, tvAmount,
          tvAmountPrefix, tvRefundFailTip, tvStatusName);
    }
    // Reached only by a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
