/*
 * Holds typed references to the views of one recharge-order record row: a content LinearLayout
 * plus nine text views for the amount, times, types, status and the detail and recharge-again
 * labels. The row root is a ConstraintLayout. inflate creates the row and delegates to bind, and
 * bind can also wrap a view that is already inflated. bind resolves the ten children one after
 * another and builds the binding only after all of them are found. The first missing child ends
 * the search and is reported by name.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

public final class AdapterRechargeOrderRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balanceTypeTi;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeTi;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView rechargeAgain;

  @NonNull
  public final TextView rechargeDetail;

  @NonNull
  public final TextView rechargeType;

  @NonNull
  public final TextView status;

  public AdapterRechargeOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView amount, @NonNull TextView balanceTypeTi,
      @NonNull TextView inTime, @NonNull TextView inTimeTi, @NonNull TextView payType,
      @NonNull TextView rechargeAgain, @NonNull TextView rechargeDetail,
      @NonNull TextView rechargeType, @NonNull TextView status) {
    this.rootView = rootView;
    this.content = content;
    this.amount = amount;
    this.balanceTypeTi = balanceTypeTi;
    this.inTime = inTime;
    this.inTimeTi = inTimeTi;
    this.payType = payType;
    this.rechargeAgain = rechargeAgain;
    this.rechargeDetail = rechargeDetail;
    this.rechargeType = rechargeType;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params from parent without adding it;
    // the manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recharge_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeOrderRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in this fixed order, content first and status last, and id is
      // reassigned before each lookup; if, say, tv_amount and tv_status are both absent, only
      // tv_amount is reported because the search stops at the first failure.
      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_balance_type_ti;
      TextView balanceTypeTi = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeTi == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.tv_in_time_ti;
      TextView inTimeTi = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTi == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_again;
      TextView rechargeAgain = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAgain == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView rechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView rechargeType = ViewBindings.findChildViewById(rootView, id);
      if (rechargeType == null) {
        break missingId;
      }

      // This is the last required child; reaching the constructor call below means all ten lookups
      // returned non-null views.
      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root type differs, and it
      // happens only after every child lookup has succeeded.
      return new AdapterRechargeOrderRecordBinding((ConstraintLayout) rootView, content, amount,
          balanceTypeTi, inTime, inTimeTi, payType, rechargeAgain, rechargeDetail, rechargeType,
          status);
    }
    // Reached only through a break, so id is the one lookup that failed; the resource name turns
    // the numeric id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
