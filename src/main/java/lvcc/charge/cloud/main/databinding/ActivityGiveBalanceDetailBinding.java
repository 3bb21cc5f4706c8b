/*
 * Inflates activity_give_balance_detail, or binds an existing tree, and holds a RecyclerView and
 * two TextViews under a LinearLayout root. inflate builds the root detached, optionally adds it to
 * the parent, then calls bind. bind looks up the three IDs in order and throws
 * NullPointerException naming the first one absent, so a binding it returns has every field
 * filled.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityGiveBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the all-lowercase ID recyclerview. The field keeps that exact spelling.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found under tx_balance. The binding sets no text on it.
   */
  @NonNull
  public final TextView txBalance;

  /**
   * Found under tx_total_recharge_balance. The binding sets no text on it.
   */
  @NonNull
  public final TextView txTotalRechargeBalance;

  public ActivityGiveBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView txBalance,
      @NonNull TextView txTotalRechargeBalance) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txBalance = txBalance;
    this.txTotalRechargeBalance = txTotalRechargeBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and a given parent only supplies layout params. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_give_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerview, tx_balance, tx_total_recharge_balance. If tx_balance is missing,
    // the exception names it and tx_total_recharge_balance is not looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tx_balance;
      TextView txBalance = ViewBindings.findChildViewById(rootView, id);
      if (txBalance == null) {
        break missingId;
      }

      id = R.id.tx_total_recharge_balance;
      TextView txTotalRechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txTotalRechargeBalance == null) {
        break missingId;
      }

      return new ActivityGiveBalanceDetailBinding((LinearLayout) rootView, recyclerview, txBalance,
          txTotalRechargeBalance);
    }
    // Reached only through a break. id is the first ID that was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
