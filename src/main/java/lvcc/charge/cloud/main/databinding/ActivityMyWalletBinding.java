/*
 * Exposes the views of the activity_my_wallet layout under a LinearLayout root: a RecyclerView and
 * two NoPaddingTextView fields. inflate creates the layout and hands the root to bind. bind looks
 * up the three children by id and either builds the binding or throws, naming the first child that
 * is missing.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView txGiveBalance;

  @NonNull
  public final NoPaddingTextView txRechargeBalance;

  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NoPaddingTextView txGiveBalance,
      @NonNull NoPaddingTextView txRechargeBalance) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txGiveBalance = txGiveBalance;
    this.txRechargeBalance = txRechargeBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // txGiveBalance and txRechargeBalance share one type, so only their ids keep them apart; the
      // constructor call must keep them in the same order.
      id = R.id.tx_give_balance;
      NoPaddingTextView txGiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (txGiveBalance == null) {
        break missingId;
      }

      id = R.id.tx_recharge_balance;
      NoPaddingTextView txRechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txRechargeBalance == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, recyclerView, txGiveBalance,
          txRechargeBalance);
    }
    // Turns the saved id into its resource name; for example, with tx_give_balance absent,
    // recyclerView is found first, the next check breaks out, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
