/*
 * Gives typed access to the views of the activity_save_money_card_refund_request layout: the title
 * bar, the info list, the price and reason texts and the two action texts. Control enters either
 * through inflate, which builds the view tree and hands it to bind, or through bind on a tree that
 * already exists. bind finds all ten children by id and passes them to the constructor, which only
 * stores them. Every reference is final and set once, so a binding stays tied to the tree it was
 * made from, and a new tree needs a new binding.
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

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivitySaveMoneyCardRefundRequestBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts the view it receives to ConstraintLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is found by id ll_button_root. The other fields follow their ids by name, for
   * example rvRefundRequestInfo from rv_refund_request_info and titleBar from titleBar.
   */
  @NonNull
  public final LinearLayout buttonRootLayout;

  @NonNull
  public final RecyclerView rvRefundRequestInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvActionGiveUp;

  @NonNull
  public final TextView tvCanRefundPriceTitle;

  @NonNull
  public final TextView tvCanRefundPriceValue;

  @NonNull
  public final TextView tvConfirmPriceTitle;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonValue;

  /**
   * The constructor only stores the references. The non-null annotations state the contract, but
   * nothing here checks it, so bind is the path that guarantees every view was found.
   */
  public ActivitySaveMoneyCardRefundRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRootLayout, @NonNull RecyclerView rvRefundRequestInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvActionConfirm,
      @NonNull TextView tvActionGiveUp, @NonNull TextView tvCanRefundPriceTitle,
      @NonNull TextView tvCanRefundPriceValue, @NonNull TextView tvConfirmPriceTitle,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundReasonValue) {
    this.rootView = rootView;
    this.buttonRootLayout = buttonRootLayout;
    this.rvRefundRequestInfo = rvRefundRequestInfo;
    this.titleBar = titleBar;
    this.tvActionConfirm = tvActionConfirm;
    this.tvActionGiveUp = tvActionGiveUp;
    this.tvCanRefundPriceTitle = tvCanRefundPriceTitle;
    this.tvCanRefundPriceValue = tvCanRefundPriceValue;
    this.tvConfirmPriceTitle = tvConfirmPriceTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonValue = tvRefundReasonValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's own layout_ attributes into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can still build matching
    // layout params from it; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_save_money_card_refund_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyCardRefundRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block can name
    // it. If all ten views are found, the block returns and never falls through. For example, if
    // tv_action_confirm is absent, the three views before it were found, the lookups stop there,
    // and the six ids after it are never searched.
    missingId: {
      id = R.id.ll_button_root;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // assigned to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than taking the missing-view path.
      LinearLayout buttonRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_refund_request_info;
      RecyclerView rvRefundRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundRequestInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_action_give_up;
      TextView tvActionGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_can_refund_price_title;
      TextView tvCanRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRefundPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_can_refund_price_value;
      TextView tvCanRefundPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRefundPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price_title;
      TextView tvConfirmPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_value;
      TextView tvRefundReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivitySaveMoneyCardRefundRequestBinding((ConstraintLayout) rootView,
          buttonRootLayout, rvRefundRequestInfo, titleBar, tvActionConfirm, tvActionGiveUp,
          tvCanRefundPriceTitle, tvCanRefundPriceValue, tvConfirmPriceTitle, tvRefundReason,
          tvRefundReasonValue);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
