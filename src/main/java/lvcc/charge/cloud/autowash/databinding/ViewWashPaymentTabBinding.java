/*
 * Gives typed access to the view_wash_payment_tab layout under a LinearLayout root: four
 * LinearLayouts, two ImageViews, four TextViews, a RecyclerView and a plain View, twelve children
 * in all. Both inflate overloads create the tree and call bind. bind looks up the twelve ids one
 * at a time in declaration order and constructs the binding only when every lookup succeeds, so
 * all fields are non-null for the object's life. The first id not found stops the chain and is
 * reported in a NullPointerException.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class ViewWashPaymentTabBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearPrePayTab;

  @NonNull
  public final ImageView ivSelectStatusPre;

  @NonNull
  public final TextView tvSubTitlePre;

  /**
   * Found by R.id.wash_rv_payment_pre; bind only confirms that a view with that id exists, and
   * nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView washRvPaymentPre;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout linearElectricCardTab;

  @NonNull
  public final ImageView ivSelectStatusElectronic;

  @NonNull
  public final TextView washTvElectronicBalance;

  @NonNull
  public final TextView washTvElectronicHint;

  @NonNull
  public final LinearLayout linearWashElectronic;

  @NonNull
  public final LinearLayout washLinearRenew;

  @NonNull
  public final TextView washTvDiscountRenew;

  /**
   * Private, so the thirteen views can only arrive through bind, which has already checked each of
   * them.
   */
  private ViewWashPaymentTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearPrePayTab, @NonNull ImageView ivSelectStatusPre, @NonNull TextView tvSubTitlePre, @NonNull RecyclerView washRvPaymentPre, @NonNull View lineView1, @NonNull LinearLayout linearElectricCardTab, @NonNull ImageView ivSelectStatusElectronic, @NonNull TextView washTvElectronicBalance, @NonNull TextView washTvElectronicHint, @NonNull LinearLayout linearWashElectronic, @NonNull LinearLayout washLinearRenew, @NonNull TextView washTvDiscountRenew) {
    this.rootView = rootView;
    this.linearPrePayTab = linearPrePayTab;
    this.ivSelectStatusPre = ivSelectStatusPre;
    this.tvSubTitlePre = tvSubTitlePre;
    this.washRvPaymentPre = washRvPaymentPre;
    this.lineView1 = lineView1;
    this.linearElectricCardTab = linearElectricCardTab;
    this.ivSelectStatusElectronic = ivSelectStatusElectronic;
    this.washTvElectronicBalance = washTvElectronicBalance;
    this.washTvElectronicHint = washTvElectronicHint;
    this.linearWashElectronic = linearWashElectronic;
    this.washLinearRenew = washLinearRenew;
    this.washTvDiscountRenew = washTvDiscountRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWashPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWashPaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here; the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_wash_payment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWashPaymentTabBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order. For example, if wash_tv_electronic_hint is absent,
    // the eight lookups before it succeed, id holds R.id.wash_tv_electronic_hint at the break, and
    // the three after it are never searched.
    missingId: {
      id = R.id.linear_pre_pay_tab;
      LinearLayout linearPrePayTab = ViewBindings.findChildViewById(rootView, id);
      if (linearPrePayTab == null) {
        break missingId;
      }
      id = R.id.iv_select_status_pre;
      ImageView ivSelectStatusPre = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusPre == null) {
        break missingId;
      }
      id = R.id.tv_sub_title_pre;
      TextView tvSubTitlePre = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePre == null) {
        break missingId;
      }
      id = R.id.wash_rv_payment_pre;
      RecyclerView washRvPaymentPre = ViewBindings.findChildViewById(rootView, id);
      if (washRvPaymentPre == null) {
        break missingId;
      }
      id = R.id.line_view1;
      // Declared as a plain View, so any view type with id line_view1 satisfies this lookup.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }
      id = R.id.linear_electric_card_tab;
      LinearLayout linearElectricCardTab = ViewBindings.findChildViewById(rootView, id);
      if (linearElectricCardTab == null) {
        break missingId;
      }
      id = R.id.iv_select_status_electronic;
      ImageView ivSelectStatusElectronic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatusElectronic == null) {
        break missingId;
      }
      id = R.id.wash_tv_electronic_balance;
      TextView washTvElectronicBalance = ViewBindings.findChildViewById(rootView, id);
      if (washTvElectronicBalance == null) {
        break missingId;
      }
      id = R.id.wash_tv_electronic_hint;
      TextView washTvElectronicHint = ViewBindings.findChildViewById(rootView, id);
      if (washTvElectronicHint == null) {
        break missingId;
      }
      id = R.id.linear_wash_electronic;
      LinearLayout linearWashElectronic = ViewBindings.findChildViewById(rootView, id);
      if (linearWashElectronic == null) {
        break missingId;
      }
      id = R.id.wash_linear_renew;
      LinearLayout washLinearRenew = ViewBindings.findChildViewById(rootView, id);
      if (washLinearRenew == null) {
        break missingId;
      }
      id = R.id.wash_tv_discount_renew;
      TextView washTvDiscountRenew = ViewBindings.findChildViewById(rootView, id);
      if (washTvDiscountRenew == null) {
        break missingId;
      }
      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even after all twelve children were found.
      return new ViewWashPaymentTabBinding((LinearLayout) rootView, linearPrePayTab, ivSelectStatusPre, tvSubTitlePre, washRvPaymentPre, lineView1, linearElectricCardTab, ivSelectStatusElectronic, washTvElectronicBalance, washTvElectronicHint, linearWashElectronic, washLinearRenew, washTvDiscountRenew);
    }
    // getResourceName converts the int id to a package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
