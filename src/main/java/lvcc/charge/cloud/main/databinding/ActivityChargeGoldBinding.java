/*
 * Holds typed references to six child views of the activity_charge_gold layout: two layouts, a
 * plain View, a RecyclerView and two TextViews under a LinearLayout root. inflate creates the
 * layout detached, adds it to the parent only when asked, and then delegates to bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every binding it returns has all six references set.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityChargeGoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRechargeGoldTip;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View llRechargeGoldTipLine;

  @NonNull
  public final RelativeLayout rlRechargeGoldTop;

  @NonNull
  public final RecyclerView rvRechargeGold;

  @NonNull
  public final TextView tvRechargeGoldBalance;

  @NonNull
  public final TextView tvRechargeGoldDate;

  /**
   * Stores each reference without checking it; bind is what guarantees that they are all non-null.
   */
  public ActivityChargeGoldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRechargeGoldTip, @NonNull View llRechargeGoldTipLine,
      @NonNull RelativeLayout rlRechargeGoldTop, @NonNull RecyclerView rvRechargeGold,
      @NonNull TextView tvRechargeGoldBalance, @NonNull TextView tvRechargeGoldDate) {
    this.rootView = rootView;
    this.llRechargeGoldTip = llRechargeGoldTip;
    this.llRechargeGoldTipLine = llRechargeGoldTipLine;
    this.rlRechargeGoldTop = rlRechargeGoldTop;
    this.rvRechargeGold = rvRechargeGold;
    this.tvRechargeGoldBalance = tvRechargeGoldBalance;
    this.tvRechargeGoldDate = tvRechargeGoldDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false keeps the parent's layout params,
    // while the single addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_charge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the failing view. For example, if
    // rl_recharge_gold_top is missing, ll_recharge_gold_tip and ll_recharge_gold_tip_line resolve
    // first, and the message names rl_recharge_gold_top.
    missingId: {
      id = R.id.ll_recharge_gold_tip;
      LinearLayout llRechargeGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeGoldTip == null) {
        break missingId;
      }

      id = R.id.ll_recharge_gold_tip_line;
      // The lookup returns whatever view has this id, so a change to this view's type in the
      // layout does not affect binding.
      View llRechargeGoldTipLine = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeGoldTipLine == null) {
        break missingId;
      }

      id = R.id.rl_recharge_gold_top;
      RelativeLayout rlRechargeGoldTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeGoldTop == null) {
        break missingId;
      }

      id = R.id.rv_recharge_gold;
      RecyclerView rvRechargeGold = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeGold == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gold_balance;
      TextView tvRechargeGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGoldBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gold_date;
      TextView tvRechargeGoldDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGoldDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the constructor's
      // parameters, since five of them share view types with other parameters.
      return new ActivityChargeGoldBinding((LinearLayout) rootView, llRechargeGoldTip,
          llRechargeGoldTipLine, rlRechargeGoldTop, rvRechargeGold, tvRechargeGoldBalance,
          tvRechargeGoldDate);
    }
    // getResourceName supplies the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
