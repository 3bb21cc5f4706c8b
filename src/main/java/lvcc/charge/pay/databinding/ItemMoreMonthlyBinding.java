/*
 * Maps the item_more_monthly row to typed fields: a ConstraintLayout root, the monthly info
 * LinearLayout and six text views, one of them for the not-available state. Rows are built through
 * the three-argument inflate, which hands the fresh view to bind. bind checks seven child IDs in
 * order and throws on the first missing one. It reads the same IDs as
 * ItemBatteryCarMoreMonthlyBinding plus tv_electric_monthly_card_not_available, so a layout that
 * lacks that extra view fails here.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class ItemMoreMonthlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 充电月卡信息
   */
  @NonNull
  public final LinearLayout monthlyInfoLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView chargeCountText;

  /**
   * This field is resolved from tv_electric_monthly_card_not_available and is the one field the
   * battery-car item binding does not have.
   */
  @NonNull
  public final NoPaddingTextView notAvailableText;

  @NonNull
  public final TextView goRenewText;

  @NonNull
  public final NoPaddingTextView monthlyCardFeeText;

  @NonNull
  public final NoPaddingTextView monthlyHintText;

  public ItemMoreMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout monthlyInfoLayout, @NonNull TextView extraText,
      @NonNull TextView chargeCountText, @NonNull NoPaddingTextView notAvailableText,
      @NonNull TextView goRenewText, @NonNull NoPaddingTextView monthlyCardFeeText,
      @NonNull NoPaddingTextView monthlyHintText) {
    this.rootView = rootView;
    this.monthlyInfoLayout = monthlyInfoLayout;
    this.extraText = extraText;
    this.chargeCountText = chargeCountText;
    this.notAvailableText = notAvailableText;
    this.goRenewText = goRenewText;
    this.monthlyCardFeeText = monthlyCardFeeText;
    this.monthlyHintText = monthlyHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so bind receives the
    // row's own root. Attaching is done by hand, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_more_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_monthly_info;
      LinearLayout monthlyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoLayout == null) {
        break missingId;
      }

      // The view under textView0 is stored in extraText, so the layout must keep that ID for this
      // field to resolve.
      id = R.id.textView0;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.tv_charge_count;
      TextView chargeCountText = ViewBindings.findChildViewById(rootView, id);
      if (chargeCountText == null) {
        break missingId;
      }

      // This check sits between tv_charge_count and tv_go_renew, so when several views are missing
      // the reported ID depends on this order. For example, with both this view and tv_go_renew
      // absent, the message names tv_electric_monthly_card_not_available.
      id = R.id.tv_electric_monthly_card_not_available;
      NoPaddingTextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.tv_go_renew;
      TextView goRenewText = ViewBindings.findChildViewById(rootView, id);
      if (goRenewText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_fee;
      NoPaddingTextView monthlyCardFeeText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCardFeeText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_hint;
      NoPaddingTextView monthlyHintText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHintText == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The root cast throws ClassCastException when
      // the inflated root is not a ConstraintLayout.
      return new ItemMoreMonthlyBinding((ConstraintLayout) rootView, monthlyInfoLayout, extraText,
          chargeCountText, notAvailableText, goRenewText, monthlyCardFeeText, monthlyHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
