/*
 * Holds typed references to the views of the activity_buy_monthly_card layout, so callers avoid
 * repeated view lookups. An instance comes either from one of the inflate overloads, which both
 * end in bind, or from calling bind on an already inflated root. bind looks up each required child
 * id in a fixed order and builds the binding only when every one is found. The first absent id
 * aborts with a NullPointerException naming it, and the root must be a LinearLayout, which getRoot
 * returns.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.insuranceview.RechargeInsuranceChargeView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class ActivityBuyMonthlyCardBinding implements ViewBinding {
  /**
   * The inflated root itself, stored under rootLayout even though the constructor parameter is
   * named rootView. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RechargeInsuranceChargeView clChargeInsurance;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivMonthlyHint;

  @NonNull
  public final LinearLayout linearScan;

  @NonNull
  public final RadioButton rbBindNo;

  @NonNull
  public final RadioButton rbBindYes;

  @NonNull
  public final RadioGroup rgCardBind;

  @NonNull
  public final RecyclerView rvRechargeListView;

  /**
   * Separate from textview4 below despite the similar name. Each is looked up by its own id in
   * bind.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCarDesc;

  @NonNull
  public final NoPaddingTextView tvDiscountPrice;

  @NonNull
  public final TextView tvEnterPay;

  @NonNull
  public final TextView tvEstateAddressHint;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScanMonthCard;

  public ActivityBuyMonthlyCardBinding(@NonNull LinearLayout rootView,
      @NonNull RechargeInsuranceChargeView clChargeInsurance, @NonNull EditText etCardNum,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivMonthlyHint,
      @NonNull LinearLayout linearScan, @NonNull RadioButton rbBindNo,
      @NonNull RadioButton rbBindYes, @NonNull RadioGroup rgCardBind,
      @NonNull RecyclerView rvRechargeListView, @NonNull TextView textView5,
      @NonNull TextView textview4, @NonNull TitleBar titleBar, @NonNull TextView tvCarDesc,
      @NonNull NoPaddingTextView tvDiscountPrice, @NonNull TextView tvEnterPay,
      @NonNull TextView tvEstateAddressHint, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvPrice, @NonNull TextView tvScanMonthCard) {
    this.rootLayout = rootView;
    this.clChargeInsurance = clChargeInsurance;
    this.etCardNum = etCardNum;
    this.ivCardBg = ivCardBg;
    this.ivMonthlyHint = ivMonthlyHint;
    this.linearScan = linearScan;
    this.rbBindNo = rbBindNo;
    this.rbBindYes = rbBindYes;
    this.rgCardBind = rgCardBind;
    this.rvRechargeListView = rvRechargeListView;
    this.textView5 = textView5;
    this.textview4 = textview4;
    this.titleBar = titleBar;
    this.tvCarDesc = tvCarDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEnterPay = tvEnterPay;
    this.tvEstateAddressHint = tvEstateAddressHint;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPrice = tvPrice;
    this.tvScanMonthCard = tvScanMonthCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBuyMonthlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMonthlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. LayoutInflater returns the parent when
    // attaching, so this keeps root as the inflated layout that bind searches and casts.
    View root = inflater.inflate(R.layout.activity_buy_monthly_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMonthlyCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the missing view, which
    // the error message uses.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor.
    // Because the block ends in a return, code after it runs only after a break.
    missingId: {
      id = R.id.cl_charge_insurance;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result is cast to the declared type at assignment, so a view of another class under this
      // id throws ClassCastException.
      RechargeInsuranceChargeView clChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clChargeInsurance == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_monthly_hint;
      ImageView ivMonthlyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyHint == null) {
        break missingId;
      }

      id = R.id.linear_scan;
      LinearLayout linearScan = ViewBindings.findChildViewById(rootView, id);
      if (linearScan == null) {
        break missingId;
      }

      id = R.id.rb_bind_no;
      RadioButton rbBindNo = ViewBindings.findChildViewById(rootView, id);
      if (rbBindNo == null) {
        break missingId;
      }

      id = R.id.rb_bind_yes;
      RadioButton rbBindYes = ViewBindings.findChildViewById(rootView, id);
      if (rbBindYes == null) {
        break missingId;
      }

      id = R.id.rg_card_bind;
      RadioGroup rgCardBind = ViewBindings.findChildViewById(rootView, id);
      if (rgCardBind == null) {
        break missingId;
      }

      id = R.id.rv_recharge_list_view;
      RecyclerView rvRechargeListView = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeListView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence, such as this one before textview4, is reported.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_car_desc;
      TextView tvCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      NoPaddingTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_enter_pay;
      TextView tvEnterPay = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPay == null) {
        break missingId;
      }

      id = R.id.tv_estate_address_hint;
      TextView tvEstateAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scan_month_card;
      TextView tvScanMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMonthCard == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityBuyMonthlyCardBinding((LinearLayout) rootView, clChargeInsurance,
          etCardNum, ivCardBg, ivMonthlyHint, linearScan, rbBindNo, rbBindYes, rgCardBind,
          rvRechargeListView, textView5, textview4, titleBar, tvCarDesc, tvDiscountPrice,
          tvEnterPay, tvEstateAddressHint, tvMoneyTag, tvPrice, tvScanMonthCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent tv_price
    // gives a message ending in id/tv_price. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
