/*
 * Binds the children of the recharge-center layout to typed fields: title bar and tabs,
 * card-number entry with a scan icon, the amount list, insurance package and once-insurance views,
 * coupon and tip rows, an ad container, the agreement checkbox and text, the amount breakdown, and
 * the pay button. inflate creates the layout and passes it to bind, or bind can be called on an
 * existing view. bind fills all 23 child fields or throws, naming the first missing ID, so no
 * instance ever holds a partial set of views.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import lvcc.charge.cloud.chargepile.insuranceview.RechargeInsuranceChargeView;
import lvcc.charge.cloud.chargepile.insuranceview.RechargeOnceInsuranceView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;

/**
 * Holds direct references to the children of R.layout.activity_recharge_center.
 */
public final class ActivityRechargeCenterBinding implements ViewBinding {
  /**
   * This field is private, unlike the children, so callers reach the root only through getRoot.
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
  public final LinearLayout linearChargeInsurance;

  @NonNull
  public final RechargeInsuranceChargeView packageSelector;

  @NonNull
  public final RechargeOnceInsuranceView onceInsuranceView;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final FrameLayout flAdContent;

  /**
   * Typed as ImageView rather than CheckBox, so it has no isChecked or setChecked; whoever uses it
   * has to track its on and off state by other means.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView protocolTx;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final LinearLayout linearLookInfo;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvEnterPay;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every instance has
   * passed all its null checks.
   */
  private ActivityRechargeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar,
      @NonNull TabLayout tabLayout,
      @NonNull LinearLayout linearRechargeUser,
      @NonNull EditText etCardNum,
      @NonNull ImageView ivScanCode,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGiftPrice,
      @NonNull LinearLayout linearChargeInsurance,
      @NonNull RechargeInsuranceChargeView packageSelector,
      @NonNull RechargeOnceInsuranceView onceInsuranceView,
      @NonNull LinearLayout linearDiscount,
      @NonNull TextView tvCoupon,
      @NonNull TextView tvRechargeTip,
      @NonNull TextView tvLookMore,
      @NonNull FrameLayout flAdContent,
      @NonNull ImageView checkbox,
      @NonNull TextView protocolTx,
      @NonNull View anchorView,
      @NonNull TextView tvPayAmount,
      @NonNull TextView tvReduceAmount,
      @NonNull LinearLayout linearLookInfo,
      @NonNull TextView tvLookInfo,
      @NonNull TextView tvEnterPay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.linearRechargeUser = linearRechargeUser;
    this.etCardNum = etCardNum;
    this.ivScanCode = ivScanCode;
    this.recyclerView = recyclerView;
    this.tvGiftPrice = tvGiftPrice;
    this.linearChargeInsurance = linearChargeInsurance;
    this.packageSelector = packageSelector;
    this.onceInsuranceView = onceInsuranceView;
    this.linearDiscount = linearDiscount;
    this.tvCoupon = tvCoupon;
    this.tvRechargeTip = tvRechargeTip;
    this.tvLookMore = tvLookMore;
    this.flAdContent = flAdContent;
    this.checkbox = checkbox;
    this.protocolTx = protocolTx;
    this.anchorView = anchorView;
    this.tvPayAmount = tvPayAmount;
    this.tvReduceAmount = tvReduceAmount;
    this.linearLookInfo = linearLookInfo;
    this.tvLookInfo = tvLookInfo;
    this.tvEnterPay = tvEnterPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it afterwards when asked. That order
    // means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. The first lookup that returns null breaks out of
    // the labeled block, and the throw below reports that ID. Lookups follow the field order, so
    // with several views missing, only the earliest, such as title_bar, is named.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches below rootView, so views nested inside the LinearLayout
      // sections are found as well.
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

      id = R.id.linear_charge_insurance;
      LinearLayout linearChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linearChargeInsurance == null) {
        break missingId;
      }

      id = R.id.package_selector;
      // These two views come from the chargepile insuranceview package. The layout must declare
      // them under these IDs with exactly these classes, or the assignment fails with a
      // ClassCastException rather than taking the missing-view path.
      RechargeInsuranceChargeView packageSelector = ViewBindings.findChildViewById(rootView, id);
      if (packageSelector == null) {
        break missingId;
      }

      id = R.id.once_insurance_view;
      RechargeOnceInsuranceView onceInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (onceInsuranceView == null) {
        break missingId;
      }

      id = R.id.linear_discount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.protocol_tx;
      TextView protocolTx = ViewBindings.findChildViewById(rootView, id);
      if (protocolTx == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      // Found by the same search as the other views but held as a plain View, so any view class
      // with this ID meets the requirement; only its presence is checked.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.linear_look_info;
      LinearLayout linearLookInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLookInfo == null) {
        break missingId;
      }

      id = R.id.tv_look_info;
      TextView tvLookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLookInfo == null) {
        break missingId;
      }

      id = R.id.tv_enter_pay;
      TextView tvEnterPay = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPay == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast to LinearLayout means a layout with a
      // different root type throws a ClassCastException here, even though every child was found.
      return new ActivityRechargeCenterBinding((LinearLayout) rootView, titleBar, tabLayout, linearRechargeUser, etCardNum, ivScanCode, recyclerView, tvGiftPrice, linearChargeInsurance, packageSelector, onceInsuranceView, linearDiscount, tvCoupon, tvRechargeTip, tvLookMore, flAdContent, checkbox, protocolTx, anchorView, tvPayAmount, tvReduceAmount, linearLookInfo, tvLookInfo, tvEnterPay);
    }
    // getResourceName turns the recorded int ID into a readable resource name ending in id/ and
    // the view's name, for example id/tv_enter_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying that name, so layout mismatches
    // surface when bind runs rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
