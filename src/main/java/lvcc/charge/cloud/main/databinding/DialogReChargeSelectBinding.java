/*
 * Binds the recharge-choice dialog layout. bind takes an already inflated LinearLayout root, finds
 * the close, month-card and wallet image views by id, and keeps them with the root in final
 * fields. Callers must inflate the layout themselves before calling bind.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class DialogReChargeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView ivMonthCard;

  @NonNull
  public final ImageView ivWallet;

  public DialogReChargeSelectBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeImageView, @NonNull ImageView ivMonthCard,
      @NonNull ImageView ivWallet) {
    this.root = root;
    this.closeImageView = closeImageView;
    this.ivMonthCard = ivMonthCard;
    this.ivWallet = ivWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReChargeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If closeImageView is missing, id keeps this value and the chain stops, so iv_month_card
      // and iv_wallet are never looked up in that call.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.iv_month_card;
      ImageView ivMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthCard == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the dialog root is not a LinearLayout.
      return new DialogReChargeSelectBinding((LinearLayout) rootView, closeImageView, ivMonthCard,
          ivWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
