/*
 * Holds direct references to the views of the view_car_pile_payment_tab layout, whose top view is
 * a LinearLayout, so callers can use them without repeated lookups. An instance comes either from
 * inflate, which builds the view tree and may add it to a parent, or from bind on a tree that
 * already exists; inflate always hands its root to bind. bind looks up every required descendant
 * in a fixed order and fails with a NullPointerException naming the first id it cannot find, so
 * every field of a returned instance is non-null.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.chargecard.PayElectronicCardView;
import lvcc.charge.pay.R;

/**
 * All fields are final and set once by the constructor; the class keeps no other state.
 */
public final class ViewCarPilePaymentTabBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayElectronicCardView clElectronicCard;

  @NonNull
  public final ImageView imgSubsidiesTip;

  @NonNull
  public final ImageView ivSelectStatusElectronic;

  @NonNull
  public final ImageView ivSelectStatusPre;

  @NonNull
  public final ImageView ivSelectStatusUserBalance;

  /**
   * Only View is required of the three line views, so the layout may use any view class for them.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final LinearLayout linearElectricCardTab;

  @NonNull
  public final LinearLayout linearPrePayTab;

  /**
   * Unlike linearElectricCardTab and linearPrePayTab, this tab container is a ConstraintLayout, so
   * code written against the LinearLayout API of the other two does not apply to it.
   */
  @NonNull
  public final ConstraintLayout linearUserBalanceTab;

  @NonNull
  public final RecyclerView rvPaymentPre;

  @NonNull
  public final RecyclerView rvPaymentUserBalance;

  @NonNull
  public final TextView tvDiscountRenew;

  @NonNull
  public final TextView tvElectronicBalance;

  @NonNull
  public final TextView tvElectronicTitle;

  @NonNull
  public final TextView tvSubTitleElectronic;

  @NonNull
  public final TextView tvSubTitlePre;

  @NonNull
  public final TextView tvSubTitleUserBalance;

  @NonNull
  public final TextView tvUserBalanceTitle;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one is
   * present before calling this, so a caller using the constructor directly takes on that check.
   */
  public ViewCarPilePaymentTabBinding(@NonNull LinearLayout rootView,
      @NonNull PayElectronicCardView clElectronicCard, @NonNull ImageView imgSubsidiesTip,
      @NonNull ImageView ivSelectStatusElectronic, @NonNull ImageView ivSelectStatusPre,
      @NonNull ImageView ivSelectStatusUserBalance, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3,
      @NonNull LinearLayout linearElectricCardTab, @NonNull LinearLayout linearPrePayTab,
      @NonNull ConstraintLayout linearUserBalanceTab, @NonNull RecyclerView rvPaymentPre,
      @NonNull RecyclerView rvPaymentUserBalance, @NonNull TextView tvDiscountRenew,
      @NonNull TextView tvElectronicBalance, @NonNull TextView tvElectronicTitle,
      @NonNull TextView tvSubTitleElectronic, @NonNull TextView tvSubTitlePre,
      @NonNull TextView tvSubTitleUserBalance, @NonNull TextView tvUserBalanceTitle) {
    this.rootView = rootView;
    this.clElectronicCard = clElectronicCard;
    this.imgSubsidiesTip = imgSubsidiesTip;
    this.ivSelectStatusElectronic = ivSelectStatusElectronic;
    this.ivSelectStatusPre = ivSelectStatusPre;
    this.ivSelectStatusUserBalance = ivSelectStatusUserBalance;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.linearElectricCardTab = linearElectricCardTab;
    this.linearPrePayTab = linearPrePayTab;
    this.linearUserBalanceTab = linearUserBalanceTab;
    this.rvPaymentPre = rvPaymentPre;
    this.rvPaymentUserBalance = rvPaymentUserBalance;
    this.tvDiscountRenew = tvDiscountRenew;
    this.tvElectronicBalance = tvElectronicBalance;
    this.tvElectronicTitle = tvElectronicTitle;
    this.tvSubTitleElectronic = tvSubTitleElectronic;
    this.tvSubTitlePre = tvSubTitlePre;
    this.tvSubTitleUserBalance = tvSubTitleUserBalance;
    this.tvUserBalanceTitle = tvUserBalanceTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ViewCarPilePaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs; the parent is still passed so the root gets layout
    // params suited to it, and the addView below gives the same attached result.
    View root = inflater.inflate(R.layout.view_car_pile_payment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarPilePaymentTabBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out, it still holds
    // the id that was not found.
    int id;
    // Labeled block: any break skips the return and lands on the error path below. The label and
    // the later String variable may share a name because labels live in their own namespace.
    missingId: {
      id = R.id.cl_electronic_card;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but of another class raises ClassCastException instead of the missing-id error.
      PayElectronicCardView clElectronicCard = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view, so if several are missing the error names only the
      // earliest one in this order.
      if (clElectronicCard == null) {
        break missingId;
      }

      id = R.id.img_subsidies_tip;
      ImageView imgSubsidiesTip = ViewBindings.findChildViewById(rootView, id);
      if (imgSubsidiesTip == null) {
        break missingId;
      }

      id = R.id.iv_select_status_electronic;
      ImageView ivSelectStatusElectronic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusElectronic == null) {
        break missingId;
      }

      id = R.id.iv_select_status_pre;
      ImageView ivSelectStatusPre = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusPre == null) {
        break missingId;
      }

      id = R.id.iv_select_status_user_balance;
      ImageView ivSelectStatusUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusUserBalance == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.linear_electric_card_tab;
      LinearLayout linearElectricCardTab = ViewBindings.findChildViewById(rootView, id);
      if (linearElectricCardTab == null) {
        break missingId;
      }

      id = R.id.linear_pre_pay_tab;
      LinearLayout linearPrePayTab = ViewBindings.findChildViewById(rootView, id);
      if (linearPrePayTab == null) {
        break missingId;
      }

      id = R.id.linear_user_balance_tab;
      ConstraintLayout linearUserBalanceTab = ViewBindings.findChildViewById(rootView, id);
      if (linearUserBalanceTab == null) {
        break missingId;
      }

      id = R.id.rv_payment_pre;
      RecyclerView rvPaymentPre = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPre == null) {
        break missingId;
      }

      id = R.id.rv_payment_user_balance;
      RecyclerView rvPaymentUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_renew;
      TextView tvDiscountRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRenew == null) {
        break missingId;
      }

      id = R.id.tv_electronic_balance;
      TextView tvElectronicBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicBalance == null) {
        break missingId;
      }

      id = R.id.tv_electronic_title;
      TextView tvElectronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_electronic;
      TextView tvSubTitleElectronic = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleElectronic == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_pre;
      TextView tvSubTitlePre = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePre == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_user_balance;
      TextView tvSubTitleUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_user_balance_title;
      TextView tvUserBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalanceTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast then requires the passed root
      // itself to be a LinearLayout, since the lookups above search only its descendants.
      return new ViewCarPilePaymentTabBinding((LinearLayout) rootView, clElectronicCard,
          imgSubsidiesTip, ivSelectStatusElectronic, ivSelectStatusPre, ivSelectStatusUserBalance,
          lineView1, lineView2, lineView3, linearElectricCardTab, linearPrePayTab,
          linearUserBalanceTab, rvPaymentPre, rvPaymentUserBalance, tvDiscountRenew,
          tvElectronicBalance, tvElectronicTitle, tvSubTitleElectronic, tvSubTitlePre,
          tvSubTitleUserBalance, tvUserBalanceTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // tv_user_balance_title is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so a missing view fails at bind time rather
    // than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
