/*
 * Holds typed references to the views of the charge-gun-not-returned dialog, whose root is a
 * ConstraintLayout. The dialog has two images, a LinearLayout and a RelativeLayout container, two
 * NoPaddingTextView instances and four plain text views. The single-argument inflate passes a null
 * parent, and the three-argument inflate can also attach the result. Both hand the inflated view
 * to bind, which resolves all ten children in a fixed order before building the binding. If any
 * child is absent, bind throws and names the first missing id.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.order.R;

public final class DialogOrderChargegunNoreturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView timeoutOccupyCircle;

  @NonNull
  public final LinearLayout occupyItem;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final NoPaddingTextView dot;

  @NonNull
  public final TextView occupyAccountTi;

  @NonNull
  public final TextView occupyDuration;

  @NonNull
  public final TextView occupyDurationTi;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final NoPaddingTextView timeoutOccupyDesc;

  public DialogOrderChargegunNoreturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView timeoutOccupyCircle,
      @NonNull LinearLayout occupyItem, @NonNull RelativeLayout top,
      @NonNull NoPaddingTextView dot, @NonNull TextView occupyAccountTi,
      @NonNull TextView occupyDuration, @NonNull TextView occupyDurationTi,
      @NonNull TextView payPrice, @NonNull NoPaddingTextView timeoutOccupyDesc) {
    this.rootView = rootView;
    this.close = close;
    this.timeoutOccupyCircle = timeoutOccupyCircle;
    this.occupyItem = occupyItem;
    this.top = top;
    this.dot = dot;
    this.occupyAccountTi = occupyAccountTi;
    this.occupyDuration = occupyDuration;
    this.occupyDurationTi = occupyDurationTi;
    this.payPrice = payPrice;
    this.timeoutOccupyDesc = timeoutOccupyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderChargegunNoreturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent layout params; this suits a view
    // that is later given to a dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderChargegunNoreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, the
    // addView below runs and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_order_chargegun_noreturn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderChargegunNoreturnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the order of the constructor parameters, from iv_close through
      // tv_timeout_occupy_desc, and id is updated before each one so that a failure reports the
      // right name.
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_timeout_occupy_circle;
      ImageView timeoutOccupyCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOccupyCircle == null) {
        break missingId;
      }

      id = R.id.ll_occupy_item;
      LinearLayout occupyItem = ViewBindings.findChildViewById(rootView, id);
      if (occupyItem == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result takes the declared NoPaddingTextView type; if
      // tv_dot were a different view class, the assignment would throw ClassCastException rather
      // than break out.
      id = R.id.tv_dot;
      NoPaddingTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tv_occupy_account_ti;
      TextView occupyAccountTi = ViewBindings.findChildViewById(rootView, id);
      if (occupyAccountTi == null) {
        break missingId;
      }

      id = R.id.tv_occupy_duration;
      TextView occupyDuration = ViewBindings.findChildViewById(rootView, id);
      if (occupyDuration == null) {
        break missingId;
      }

      id = R.id.tv_occupy_duration_ti;
      TextView occupyDurationTi = ViewBindings.findChildViewById(rootView, id);
      if (occupyDurationTi == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.tv_timeout_occupy_desc;
      NoPaddingTextView timeoutOccupyDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOccupyDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new DialogOrderChargegunNoreturnBinding((ConstraintLayout) rootView, close,
          timeoutOccupyCircle, occupyItem, top, dot, occupyAccountTi, occupyDuration,
          occupyDurationTi, payPrice, timeoutOccupyDesc);
    }
    // id holds the first child that was not found; for example, if rl_top is missing, the lookups
    // after it never run and the message names rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
