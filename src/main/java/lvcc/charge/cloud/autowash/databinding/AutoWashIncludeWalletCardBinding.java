/*
 * Holds the views of the auto_wash_include_wallet_card layout: a ConstraintLayout root and six
 * TextViews. The inflate overloads produce the tree and call bind. bind resolves the six ids in
 * declaration order and constructs the binding only when all of them are present; any missing id
 * ends in a NullPointerException that names it. rootView is a public field as well as the value
 * getRoot returns, so both give the same object.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

/** The views of auto_wash_include_wallet_card. */
public final class AutoWashIncludeWalletCardBinding implements ViewBinding {
  /**
   * Public and final, so callers may read it directly, but it cannot be replaced after
   * construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserBalanceEyes;

  @NonNull
  public final TextView tvElectronicChargeCardCount;

  @NonNull
  public final TextView tvElectronicChargeCardBalance;

  @NonNull
  public final TextView tvRecharge1;

  @NonNull
  public final TextView tvBalanceRefund1;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed bind's
   * checks.
   */
  private AutoWashIncludeWalletCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserBalance, @NonNull TextView tvUserBalanceEyes, @NonNull TextView tvElectronicChargeCardCount, @NonNull TextView tvElectronicChargeCardBalance, @NonNull TextView tvRecharge1, @NonNull TextView tvBalanceRefund1) {
    this.rootView = rootView;
    this.tvUserBalance = tvUserBalance;
    this.tvUserBalanceEyes = tvUserBalanceEyes;
    this.tvElectronicChargeCardCount = tvElectronicChargeCardCount;
    this.tvElectronicChargeCardBalance = tvElectronicChargeCardBalance;
    this.tvRecharge1 = tvRecharge1;
    this.tvBalanceRefund1 = tvBalanceRefund1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWashIncludeWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWashIncludeWalletCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and is then added with
    // addView, while parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.auto_wash_include_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWashIncludeWalletCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. When tv_recharge1 is absent, the first four succeed, id holds
    // R.id.tv_recharge1 at the break, and tv_balance_refund1 is not examined.
    missingId: {
      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }
      id = R.id.tv_user_balance_eyes;
      TextView tvUserBalanceEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalanceEyes == null) {
        break missingId;
      }
      id = R.id.tv_electronic_charge_card_count;
      TextView tvElectronicChargeCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicChargeCardCount == null) {
        break missingId;
      }
      id = R.id.tv_electronic_charge_card_balance;
      TextView tvElectronicChargeCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicChargeCardBalance == null) {
        break missingId;
      }
      id = R.id.tv_recharge1;
      TextView tvRecharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge1 == null) {
        break missingId;
      }
      id = R.id.tv_balance_refund1;
      TextView tvBalanceRefund1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRefund1 == null) {
        break missingId;
      }
      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new AutoWashIncludeWalletCardBinding((ConstraintLayout) rootView, tvUserBalance, tvUserBalanceEyes, tvElectronicChargeCardCount, tvElectronicChargeCardBalance, tvRecharge1, tvBalanceRefund1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
