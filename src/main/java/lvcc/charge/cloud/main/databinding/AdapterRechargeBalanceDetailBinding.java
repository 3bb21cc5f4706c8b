/*
 * Turns the balance-detail row layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds the divider view and the two text views by id and stores
 * them, with the root, in final fields. bind can also be used alone on a row that is already
 * inflated.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

/**
 * 余额明细 适配器Binding
 */
public final class AdapterRechargeBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txBalance;

  @NonNull
  public final TextView txTitle;

  public AdapterRechargeBalanceDetailBinding(@NonNull ConstraintLayout root,
      @NonNull View line, @NonNull TextView txBalance, @NonNull TextView txTitle) {
    this.root = root;
    this.line = line;
    this.txBalance = txBalance;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRechargeBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater take layout params from parent. The row
    // is added to parent only below, when attachToParent is true, so it is attached at most once.
    View root = inflater.inflate(R.layout.adapter_recharge_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, so the
    // exception names the first missing one: if line exists but tx_balance does not, the message
    // ends with the tx_balance resource name.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tx_balance;
      TextView txBalance = ViewBindings.findChildViewById(rootView, id);
      if (txBalance == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new AdapterRechargeBalanceDetailBinding((ConstraintLayout) rootView, line, txBalance,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
