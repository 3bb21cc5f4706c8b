/*
 * Binds the refund-notice layout, rooted in a LinearLayout, to typed references for twenty
 * required descendants. These are a CardView, two ConstraintLayouts, seven ImageViews, two nested
 * LinearLayouts, a TitleBar, six TextViews and a GradientTextView. Either inflate overload
 * inflates the layout detached and hands it to bind. bind resolves each ID beneath the root and
 * returns a new binding only when every lookup succeeds, and otherwise throws with the absent ID.
 * All fields are final and set once by the constructor, so the binding stays fixed to the view
 * tree it came from.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.GradientTextView;
import lvcc.charge.electroniccard.R;

public final class ActivityRefundNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearElectronicBalanceContent;

  @NonNull
  public final ConstraintLayout clBottomRoot;

  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final CardView cardRefundInstructions;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ImageView imgHeaderTip;

  @NonNull
  public final ImageView imgLossEquity;

  @NonNull
  public final ImageView imgLossEquityHolder;

  @NonNull
  public final ImageView imgRefundInstructions;

  @NonNull
  public final ImageView imgRefundInstructionsHolder;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final ImageView imgTopRootBackground;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionGiveUp;

  @NonNull
  public final TextView tvActionLetMeSee;

  @NonNull
  public final TextView tvGiftAmountContent;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRefundNoticeTip;

  /**
   * The field uses the project's GradientTextView class, so the view under tv_remaining_amount
   * must be that class or a subclass. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final GradientTextView tvRemainingAmount;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Parameter order follows the alphabetical order of the IDs, starting with
   * card_refund_instructions, rather than the order of the field declarations. There are seven
   * ImageView and six TextView parameters, so two transposed arguments of the same type compile
   * without complaint and bind views to the wrong fields. The call at the end of bind must match
   * this order exactly.
   */
  public ActivityRefundNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRefundInstructions, @NonNull ConstraintLayout clBottomRoot,
      @NonNull ConstraintLayout clTopRoot, @NonNull ImageView imgHeaderTip,
      @NonNull ImageView imgLossEquity, @NonNull ImageView imgLossEquityHolder,
      @NonNull ImageView imgRefundInstructions, @NonNull ImageView imgRefundInstructionsHolder,
      @NonNull ImageView imgTopBackground, @NonNull ImageView imgTopRootBackground,
      @NonNull LinearLayout linearElectronicBalanceContent, @NonNull LinearLayout llButtonRoot,
      @NonNull TitleBar titleBar, @NonNull TextView tvActionGiveUp,
      @NonNull TextView tvActionLetMeSee, @NonNull TextView tvGiftAmountContent,
      @NonNull TextView tvPageTitle, @NonNull TextView tvRefundNoticeTip,
      @NonNull GradientTextView tvRemainingAmount, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.linearElectronicBalanceContent = linearElectronicBalanceContent;
    this.clBottomRoot = clBottomRoot;
    this.llButtonRoot = llButtonRoot;
    this.cardRefundInstructions = cardRefundInstructions;
    this.clTopRoot = clTopRoot;
    this.imgHeaderTip = imgHeaderTip;
    this.imgLossEquity = imgLossEquity;
    this.imgLossEquityHolder = imgLossEquityHolder;
    this.imgRefundInstructions = imgRefundInstructions;
    this.imgRefundInstructionsHolder = imgRefundInstructionsHolder;
    this.imgTopBackground = imgTopBackground;
    this.imgTopRootBackground = imgTopRootBackground;
    this.titleBar = titleBar;
    this.tvActionGiveUp = tvActionGiveUp;
    this.tvActionLetMeSee = tvActionLetMeSee;
    this.tvGiftAmountContent = tvGiftAmountContent;
    this.tvPageTitle = tvPageTitle;
    this.tvRefundNoticeTip = tvRefundNoticeTip;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added below, because inflating with
    // true would return the parent instead of the inflated root. bind needs the inflated root
    // itself. A true attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_refund_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked alphabetically, from card_refund_instructions to tv_subtitle. When several
    // views are missing, only the earliest is reported. For example, if both img_header_tip and
    // tv_subtitle are absent, the message names img_header_tip.
    missingId: {
      id = R.id.card_refund_instructions;
      // The assigned type comes from the generic return of findChildViewById. A view with this ID
      // but of another class throws ClassCastException here, instead of breaking to the missing-ID
      // report.
      CardView cardRefundInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundInstructions == null) {
        break missingId;
      }

      // Field names do not always follow the IDs. cl_bottom_root fills clBottomRoot,
      // linear_electronic_balance_content fills linearElectronicBalanceContent, ll_button_root fills
      // llButtonRoot and tv_gift_amount_content fills tvGiftAmountContent.
      id = R.id.cl_bottom_root;
      ConstraintLayout clBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRoot == null) {
        break missingId;
      }

      id = R.id.cl_top_root;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = R.id.img_header_tip;
      ImageView imgHeaderTip = ViewBindings.findChildViewById(rootView, id);
      // The seven ImageView lookups that follow are all required. A layout variant that drops any
      // of them makes bind throw, even if the screen would not use that image.
      if (imgHeaderTip == null) {
        break missingId;
      }

      id = R.id.img_loss_equity;
      ImageView imgLossEquity = ViewBindings.findChildViewById(rootView, id);
      if (imgLossEquity == null) {
        break missingId;
      }

      id = R.id.img_loss_equity_holder;
      ImageView imgLossEquityHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgLossEquityHolder == null) {
        break missingId;
      }

      id = R.id.img_refund_instructions;
      ImageView imgRefundInstructions = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundInstructions == null) {
        break missingId;
      }

      id = R.id.img_refund_instructions_holder;
      ImageView imgRefundInstructionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundInstructionsHolder == null) {
        break missingId;
      }

      id = R.id.img_top_background;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.img_top_root_background;
      ImageView imgTopRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRootBackground == null) {
        break missingId;
      }

      id = R.id.linear_electronic_balance_content;
      LinearLayout linearElectronicBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicBalanceContent == null) {
        break missingId;
      }

      id = R.id.ll_button_root;
      LinearLayout llButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (llButtonRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_give_up;
      TextView tvActionGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_action_let_me_see;
      TextView tvActionLetMeSee = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLetMeSee == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount_content;
      TextView tvGiftAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_notice_tip;
      TextView tvRefundNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount;
      // This lookup also enforces the view's class: the found view must be a GradientTextView, or
      // the assignment throws.
      GradientTextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This point is reached only after all twenty lookups return non-null. The root must be a
      // LinearLayout for the cast, and the arguments must keep the constructor's positional order.
      return new ActivityRefundNoticeBinding((LinearLayout) rootView, cardRefundInstructions,
          clBottomRoot, clTopRoot, imgHeaderTip,
          imgLossEquity, imgLossEquityHolder, imgRefundInstructions, imgRefundInstructionsHolder,
          imgTopBackground, imgTopRootBackground, linearElectronicBalanceContent, llButtonRoot,
          titleBar, tvActionGiveUp, tvActionLetMeSee,
          tvGiftAmountContent, tvPageTitle, tvRefundNoticeTip, tvRemainingAmount,
          tvSubtitle);
    }
    // id holds the ID whose lookup failed. getResourceName expands it to its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
