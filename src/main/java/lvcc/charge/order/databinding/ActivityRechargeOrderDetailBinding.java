/*
 * Binds the activity_recharge_order_detail layout into a holder of six child views under a
 * LinearLayout root. inflate builds the tree, and bind searches the six required ids in a fixed
 * order. bind constructs the holder only if all six are present, and otherwise throws naming the
 * first id missing. The holder stores references only, so view state lives in the views
 * themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.DrawableCenterTextView;
import lvcc.charge.order.R;

public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as ConstraintLayout, so the view with id ll_feed_back_root must be a ConstraintLayout or
   * subclass.
   */
  @NonNull
  public final ConstraintLayout llFeedBackRoot;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvInfoTi;

  /**
   * DrawableCenterTextView is a project view type; the field is typed to it, so a plain TextView
   * under this id would fail the lookup's assignment.
   */
  @NonNull
  public final DrawableCenterTextView tvPageFeedBack;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeState;

  /**
   * Assigns the six views and the root with no checks; bind is the path that guarantees none is
   * null.
   */
  public ActivityRechargeOrderDetailBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout llFeedBackRoot, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvInfoTi, @NonNull DrawableCenterTextView tvPageFeedBack,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeState) {
    this.root = root;
    this.llFeedBackRoot = llFeedBackRoot;
    this.rvDetail = rvDetail;
    this.tvInfoTi = tvInfoTi;
    this.tvPageFeedBack = tvPageFeedBack;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeState = tvRechargeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate hands back the layout's top view, which bind casts. A true
    // attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Breaking out at any step leaves id at that step's value, so the error path below needs no
    // extra bookkeeping. For example, a missing rv_detail is reported even if tv_info_ti is also
    // missing, because the search stops at the first failure.
    missingId: {
      id = R.id.ll_feed_back_root;
      ConstraintLayout llFeedBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBackRoot == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_info_ti;
      TextView tvInfoTi = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTi == null) {
        break missingId;
      }

      id = R.id.tv_page_feed_back;
      DrawableCenterTextView tvPageFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPageFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_state;
      TextView tvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityRechargeOrderDetailBinding((LinearLayout) rootView, llFeedBackRoot, rvDetail,
          tvInfoTi, tvPageFeedBack, tvRechargeAmount, tvRechargeState);
    }
    // Resolves the int id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
