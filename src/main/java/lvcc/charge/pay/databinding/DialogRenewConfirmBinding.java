/*
 * Binds an already inflated renew-confirmation view to typed fields for its cancel and confirm
 * texts and three renewal text views. It offers no inflate method, so callers must inflate the
 * layout themselves and pass the root to bind. bind checks each of the five IDs in turn and either
 * returns a fully populated binding or throws.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogRenewConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView renewExpireTimeText;

  @NonNull
  public final TextView renewNowTimeText;

  @NonNull
  public final TextView renewTypeText;

  public DialogRenewConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView renewExpireTimeText,
      @NonNull TextView renewNowTimeText, @NonNull TextView renewTypeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.renewExpireTimeText = renewExpireTimeText;
    this.renewNowTimeText = renewNowTimeText;
    this.renewTypeText = renewTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The five checks run in the order the fields are declared. The first null result exits the
    // block with id naming that view, so later views are not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_renew_expire_time;
      TextView renewExpireTimeText = ViewBindings.findChildViewById(rootView, id);
      if (renewExpireTimeText == null) {
        break missingId;
      }

      id = R.id.tv_renew_now_time;
      TextView renewNowTimeText = ViewBindings.findChildViewById(rootView, id);
      if (renewNowTimeText == null) {
        break missingId;
      }

      id = R.id.tv_renew_type;
      TextView renewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (renewTypeText == null) {
        break missingId;
      }

      // Because the root is cast, a root that is not a LinearLayout fails with ClassCastException
      // rather than with the missing-view exception.
      return new DialogRenewConfirmBinding((LinearLayout) rootView, cancelText, confirmText,
          renewExpireTimeText, renewNowTimeText, renewTypeText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
