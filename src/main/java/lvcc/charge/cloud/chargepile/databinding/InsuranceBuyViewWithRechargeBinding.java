/*
 * Binds the views of the insurance_buy_view_with_recharge layout, a ConstraintLayout root holding
 * a monthly and a yearly option, to typed final fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order,
 * stops at the first one that is absent and reports its resource name in a NullPointerException.
 * When all are found, bind passes the root and each child to the constructor, and getRoot later
 * returns that same root.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Instances only hold references, built either by bind, which guarantees every field is non-null,
 * or by a caller handing views to the public constructor.
 */
public final class InsuranceBuyViewWithRechargeBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind; this is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Points at the same object as rootLayout when made by bind, since both come from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Bound from cl_monthly_charge_insurance; the monthly check, charging type, original price and
   * price fields below have yearly counterparts bound from the matching year ids.
   */
  @NonNull
  public final ConstraintLayout monthlyChargeInsuranceLayout;

  @NonNull
  public final ConstraintLayout yearChargeInsuranceLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView monthlyCheck;

  @NonNull
  public final ImageView yearCheck;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView chargeInsuranceTag;

  @NonNull
  public final NoPaddingTextView monthlyChargingType;

  @NonNull
  public final TextView monthlyMoneyTag;

  @NonNull
  public final NoPaddingTextView monthlyOriginalPrice;

  @NonNull
  public final NoPaddingTextView monthlyPrice;

  @NonNull
  public final TextView preferential;

  @NonNull
  public final TextView saveCount;

  @NonNull
  public final NoPaddingTextView subTitle;

  @NonNull
  public final NoPaddingTextView yearChargingType;

  @NonNull
  public final NoPaddingTextView yearOriginalPrice;

  @NonNull
  public final NoPaddingTextView yearPrice;

  @NonNull
  public final TextView yearTag;

  public InsuranceBuyViewWithRechargeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout monthlyChargeInsuranceLayout,
      @NonNull ConstraintLayout yearChargeInsuranceLayout, @NonNull ImageView imageView1,
      @NonNull ImageView monthlyCheck, @NonNull ImageView yearCheck, @NonNull TextView textView1,
      @NonNull TextView chargeInsuranceTag, @NonNull NoPaddingTextView monthlyChargingType,
      @NonNull TextView monthlyMoneyTag, @NonNull NoPaddingTextView monthlyOriginalPrice,
      @NonNull NoPaddingTextView monthlyPrice, @NonNull TextView preferential,
      @NonNull TextView saveCount, @NonNull NoPaddingTextView subTitle,
      @NonNull NoPaddingTextView yearChargingType, @NonNull NoPaddingTextView yearOriginalPrice,
      @NonNull NoPaddingTextView yearPrice, @NonNull TextView yearTag) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.monthlyChargeInsuranceLayout = monthlyChargeInsuranceLayout;
    this.yearChargeInsuranceLayout = yearChargeInsuranceLayout;
    this.imageView1 = imageView1;
    this.monthlyCheck = monthlyCheck;
    this.yearCheck = yearCheck;
    this.textView1 = textView1;
    this.chargeInsuranceTag = chargeInsuranceTag;
    this.monthlyChargingType = monthlyChargingType;
    this.monthlyMoneyTag = monthlyMoneyTag;
    this.monthlyOriginalPrice = monthlyOriginalPrice;
    this.monthlyPrice = monthlyPrice;
    this.preferential = preferential;
    this.saveCount = saveCount;
    this.subTitle = subTitle;
    this.yearChargingType = yearChargingType;
    this.yearOriginalPrice = yearOriginalPrice;
    this.yearPrice = yearPrice;
    this.yearTag = yearTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the freshly inflated layout root when the
    // binding came from inflate.
    return rootLayout;
  }

  @NonNull
  public static InsuranceBuyViewWithRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it, so the view is attached at most once, below.
    View root = inflater.inflate(R.layout.insurance_buy_view_with_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceBuyViewWithRechargeBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still holding the failing lookup.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child id is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several ids are absent only the first is reported; a
      // layout lacking both iv_monthly_check and tv_year_tag reports iv_monthly_check.
      id = R.id.cl_monthly_charge_insurance;
      ConstraintLayout monthlyChargeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyChargeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.cl_year_charge_insurance;
      ConstraintLayout yearChargeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearChargeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_monthly_check;
      ImageView monthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheck == null) {
        break missingId;
      }

      id = R.id.iv_year_check;
      ImageView yearCheck = ViewBindings.findChildViewById(rootView, id);
      if (yearCheck == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_insurance_tag;
      TextView chargeInsuranceTag = ViewBindings.findChildViewById(rootView, id);
      if (chargeInsuranceTag == null) {
        break missingId;
      }

      id = R.id.tv_monthly_charging_type;
      NoPaddingTextView monthlyChargingType = ViewBindings.findChildViewById(rootView, id);
      if (monthlyChargingType == null) {
        break missingId;
      }

      id = R.id.tv_monthly_money_tag;
      TextView monthlyMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_monthly_original_price;
      NoPaddingTextView monthlyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      NoPaddingTextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView preferential = ViewBindings.findChildViewById(rootView, id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.tv_save_count;
      TextView saveCount = ViewBindings.findChildViewById(rootView, id);
      if (saveCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NoPaddingTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_charging_type;
      NoPaddingTextView yearChargingType = ViewBindings.findChildViewById(rootView, id);
      if (yearChargingType == null) {
        break missingId;
      }

      id = R.id.tv_year_original_price;
      NoPaddingTextView yearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      NoPaddingTextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_tag;
      TextView yearTag = ViewBindings.findChildViewById(rootView, id);
      if (yearTag == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; rootView is passed twice, once
      // cast as rootLayout and once as rootContainer.
      return new InsuranceBuyViewWithRechargeBinding((ConstraintLayout) rootView, rootContainer,
          monthlyChargeInsuranceLayout, yearChargeInsuranceLayout, imageView1, monthlyCheck,
          yearCheck, textView1, chargeInsuranceTag, monthlyChargingType, monthlyMoneyTag,
          monthlyOriginalPrice, monthlyPrice, preferential, saveCount, subTitle, yearChargingType,
          yearOriginalPrice, yearPrice, yearTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
