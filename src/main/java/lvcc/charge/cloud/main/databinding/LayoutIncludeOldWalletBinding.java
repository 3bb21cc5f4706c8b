/*
 * Wraps an already inflated LinearLayout and sixteen required descendants: ad frames, balance and
 * coupon containers, a RecyclerView, text views and a Button. Only bind is offered, so the caller
 * must supply a view tree that already exists. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws, naming the first absent
 * id. The root is stored twice, as rootView and as contentLayout.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class LayoutIncludeOldWalletBinding implements ViewBinding {
  /**
   * The same LinearLayout object that bind also passes as contentLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstAdFrameLayout;

  @NonNull
  public final FrameLayout secondAdFrameLayout;

  @NonNull
  public final LinearLayout advLinearLayout;

  @NonNull
  public final ConstraintLayout businessBalanceLayout;

  @NonNull
  public final FrameLayout couponFrameLayout;

  @NonNull
  public final ConstraintLayout chargeGoldLayout;

  /**
   * Not looked up by id: bind casts the root itself and passes that one view both here and as
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout overdueRootLayout;

  @NonNull
  public final RecyclerView chargingEventsList;

  @NonNull
  public final NoPaddingTextView balanceText;

  @NonNull
  public final NoPaddingTextView chargingBalanceText;

  @NonNull
  public final NoPaddingTextView chargingGoldText;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView overdueTipText;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoPaddingTextView userBalanceText;

  /**
   * Takes references as given, with no checks; bind passes contentLayout as both the first and the
   * eighth argument.
   */
  public LayoutIncludeOldWalletBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstAdFrameLayout, @NonNull FrameLayout secondAdFrameLayout,
      @NonNull LinearLayout advLinearLayout, @NonNull ConstraintLayout businessBalanceLayout,
      @NonNull FrameLayout couponFrameLayout, @NonNull ConstraintLayout chargeGoldLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout overdueRootLayout,
      @NonNull RecyclerView chargingEventsList, @NonNull NoPaddingTextView balanceText,
      @NonNull NoPaddingTextView chargingBalanceText, @NonNull NoPaddingTextView chargingGoldText,
      @NonNull TextView couponCountText, @NonNull TextView overdueTipText,
      @NonNull Button rechargeButton, @NonNull TextView titleText,
      @NonNull NoPaddingTextView userBalanceText) {
    this.rootView = rootView;
    this.firstAdFrameLayout = firstAdFrameLayout;
    this.secondAdFrameLayout = secondAdFrameLayout;
    this.advLinearLayout = advLinearLayout;
    this.businessBalanceLayout = businessBalanceLayout;
    this.couponFrameLayout = couponFrameLayout;
    this.chargeGoldLayout = chargeGoldLayout;
    this.contentLayout = contentLayout;
    this.overdueRootLayout = overdueRootLayout;
    this.chargingEventsList = chargingEventsList;
    this.balanceText = balanceText;
    this.chargingBalanceText = chargingBalanceText;
    this.chargingGoldText = chargingGoldText;
    this.couponCountText = couponCountText;
    this.overdueTipText = overdueTipText;
    this.rechargeButton = rechargeButton;
    this.titleText = titleText;
    this.userBalanceText = userBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout that contains all sixteen ids, or this method throws before
   * any binding is built.
   */
  @NonNull
  public static LayoutIncludeOldWalletBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advFrameLayout1;
      // The type of each lookup result is inferred from the variable it is assigned to, so a view
      // of the wrong class under the right id throws ClassCastException instead of taking the
      // missing-id path.
      FrameLayout firstAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.advFrameLayout2;
      FrameLayout secondAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.advLinearLayout;
      LinearLayout advLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLinearLayout == null) {
        break missingId;
      }

      id = R.id.cl_business_balance;
      ConstraintLayout businessBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessBalanceLayout == null) {
        break missingId;
      }

      id = R.id.fl_coupon;
      FrameLayout couponFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponFrameLayout == null) {
        break missingId;
      }

      id = R.id.linear_charge_gold;
      ConstraintLayout chargeGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeGoldLayout == null) {
        break missingId;
      }

      // This cast runs after the first six lookups: if any of those fails, the missing-id
      // exception comes first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here. No id is set for this step, so the error path below never reports
      // it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_overdue_root;
      LinearLayout overdueRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (overdueRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_charging_events_View;
      RecyclerView chargingEventsList = ViewBindings.findChildViewById(rootView, id);
      if (chargingEventsList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      NoPaddingTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_charging_balance;
      NoPaddingTextView chargingBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (chargingBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_charging_gold;
      NoPaddingTextView chargingGoldText = ViewBindings.findChildViewById(rootView, id);
      if (chargingGoldText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      id = R.id.tv_overdue_tip;
      TextView overdueTipText = ViewBindings.findChildViewById(rootView, id);
      if (overdueTipText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      NoPaddingTextView userBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LayoutIncludeOldWalletBinding(contentLayout, firstAdFrameLayout,
          secondAdFrameLayout, advLinearLayout, businessBalanceLayout, couponFrameLayout,
          chargeGoldLayout, contentLayout, overdueRootLayout, chargingEventsList, balanceText,
          chargingBalanceText, chargingGoldText, couponCountText, overdueTipText, rechargeButton,
          titleText, userBalanceText);
    }
    // id holds the last value set before the break; a layout that has every earlier view but lacks
    // tv_overdue_tip reports id/tv_overdue_tip, and the later ids such as tv_recharge are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
