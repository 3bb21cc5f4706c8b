/*
 * Binds the children of the wash recharge-center layout to typed fields. It shares ID names with
 * ActivityRechargeCenterBinding for the title bar, tabs, card entry, amount list, tips, checkbox
 * and pay button, but has no insurance, coupon, ad or amount-breakdown views and adds
 * tv_recharge_amount. inflate creates the layout and passes it to bind. bind fills all 13 child
 * fields or throws with the first missing ID.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;

/**
 * Holds direct references to the children of R.layout.activity_recharge_center_wash.
 */
public final class ActivityRechargeCenterWashBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout linearRechargeUser;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView protocolTx;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvEnterPay;

  /**
   * The constructor is private, so every instance comes from bind after each of the 13 children
   * was found.
   */
  private ActivityRechargeCenterWashBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout linearRechargeUser,
      @NonNull EditText etCardNum,
      @NonNull ImageView ivScanCode,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGiftPrice,
      @NonNull TextView tvRechargeTip,
      @NonNull TextView tvLookMore,
      @NonNull ImageView checkbox,
      @NonNull TextView protocolTx,
      @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvEnterPay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.linearRechargeUser = linearRechargeUser;
    this.etCardNum = etCardNum;
    this.ivScanCode = ivScanCode;
    this.recyclerView = recyclerView;
    this.tvGiftPrice = tvGiftPrice;
    this.tvRechargeTip = tvRechargeTip;
    this.tvLookMore = tvLookMore;
    this.checkbox = checkbox;
    this.protocolTx = protocolTx;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvEnterPay = tvEnterPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCenterWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCenterWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView attaches afterwards when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_center_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCenterWashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching. The first null breaks out of the labeled block, so
    // the throw below names that view. With several views missing, only the earliest in field
    // order is reported.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById looks below rootView and returns null when no descendant has the ID.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.linear_recharge_user;
      LinearLayout linearRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (linearRechargeUser == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Typed as ImageView, so it has no checked state of its own to read or set.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.protocol_tx;
      TextView protocolTx = ViewBindings.findChildViewById(rootView, id);
      if (protocolTx == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_enter_pay;
      TextView tvEnterPay = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPay == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeed. The root must still be a LinearLayout, or the
      // cast throws.
      return new ActivityRechargeCenterWashBinding((LinearLayout) rootView, titleBar, tabLayout, linearRechargeUser, etCardNum, ivScanCode, recyclerView, tvGiftPrice, tvRechargeTip, tvLookMore, checkbox, protocolTx, tvRechargeAmount, tvEnterPay);
    }
    // The int ID is turned into its resource name, ending in id/tv_recharge_amount when that view
    // is the missing one, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
