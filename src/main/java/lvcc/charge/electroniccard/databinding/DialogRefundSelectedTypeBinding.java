/*
 * Binds a refund method chooser with three tappable texts: Alipay, bank card and cancel, inside a
 * LinearLayout from R.layout.dialog_refund_selected_type. inflate builds the tree and passes it to
 * bind, which requires each of the three children before constructing the binding. Click handling
 * is left to callers, who reach the views through the public fields.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of dialog_refund_selected_type.xml (written by hand in the shape view binding generates). */
public final class DialogRefundSelectedTypeBinding implements ViewBinding {
  /**
   * Chooser root returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCancel;

  private DialogRefundSelectedTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlipay, @NonNull TextView tvBankCard, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvBankCard = tvBankCard;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundSelectedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundSelectedTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; a true attachToParent adds the view next and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_refund_selected_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundSelectedTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Alipay, bank card, cancel. The first null leaves the block with id on that view.
    // For example, a missing tv_bank_card means tv_cancel is never searched.
    missingId: {
      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogRefundSelectedTypeBinding((LinearLayout) rootView, tvAlipay, tvBankCard, tvCancel);
    }
    // Converts the failing id to its resource name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
