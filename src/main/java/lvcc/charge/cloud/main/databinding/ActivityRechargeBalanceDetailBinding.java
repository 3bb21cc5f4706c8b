/*
 * Gives typed access to the list and three text views of the recharge balance detail layout.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up the four ids
 * in order and either builds the binding or throws a NullPointerException naming the first id it
 * did not find.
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

/** Views bound from {@code activity_recharge_balance_detail.xml}. */
public final class ActivityRechargeBalanceDetailBinding implements ViewBinding {
  /**
   * Filled by casting the bound root, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /** List view. */
  @NonNull
  public final RecyclerView recyclerView;

  /** Balance amount text. */
  @NonNull
  public final TextView balanceText;

  /** Reminder text. */
  @NonNull
  public final TextView reminderText;

  /** Total recharge balance text. */
  @NonNull
  public final TextView totalRechargeBalanceText;

  public ActivityRechargeBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView balanceText,
      @NonNull TextView reminderText, @NonNull TextView totalRechargeBalanceText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.balanceText = balanceText;
    this.reminderText = reminderText;
    this.totalRechargeBalanceText = totalRechargeBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be resolved; attachToRoot is false so the
    // layout's own root comes back, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_recharge_balance_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBalanceDetailBinding bind(@NonNull View rootView) {
    // The body should find views by ID and throw an NPE if the ID is not found.
    int id;
    // Any failed lookup breaks out of this block to the error path with id set to the missing
    // resource; for example, if tx_reminder is absent, recyclerview and tx_balance were already
    // found and id holds R.id.tx_reminder.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tx_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tx_reminder;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.tx_total_recharge_balance;
      TextView totalRechargeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalRechargeBalanceText == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root is cast rather than looked up.
      return new ActivityRechargeBalanceDetailBinding((LinearLayout) rootView, recyclerView, balanceText, reminderText, totalRechargeBalanceText);
    }
    // Converts the numeric id back to its resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
