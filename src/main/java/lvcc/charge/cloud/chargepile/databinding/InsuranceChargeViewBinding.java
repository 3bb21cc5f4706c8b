/*
 * Binds the views of the insurance_charge_view layout to final fields so callers can reach each
 * one without their own lookups. inflate builds the layout, optionally adds it to a parent and
 * hands the root to bind. bind finds each required child by id in a fixed order and passes them
 * all to the constructor. The root must be a ConstraintLayout, and bind passes that same object as
 * both rootView_ and rootAlias. If any id is not found, bind stops at the first gap and throws a
 * NullPointerException naming that resource, so it never returns a partly filled binding.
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

public final class InsuranceChargeViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  /**
   * Set by bind from the same cast as rootView_, so both fields refer to one object; it is not
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * The first child that bind looks up; if it is missing, the error names
   * cl_monthly_charge_insurance.
   */
  @NonNull
  public final ConstraintLayout clMonthlyChargeInsurance;

  @NonNull
  public final ConstraintLayout clYearChargeInsurance;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView ivMonthlyCheck;

  @NonNull
  public final ImageView ivYearCheck;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvChargeInsuranceTag;

  @NonNull
  public final NoPaddingTextView tvMonthlyChargingType;

  @NonNull
  public final TextView tvMonthlyMoneyTag;

  @NonNull
  public final NoPaddingTextView tvMonthlyOriginalPrice;

  @NonNull
  public final NoPaddingTextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvSaveCount;

  @NonNull
  public final NoPaddingTextView tvSubTitle;

  @NonNull
  public final NoPaddingTextView tvYearChargingType;

  @NonNull
  public final NoPaddingTextView tvYearOriginalPrice;

  @NonNull
  public final NoPaddingTextView tvYearPrice;

  @NonNull
  public final TextView tvYearTag;

  public InsuranceChargeViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout clMonthlyChargeInsurance,
      @NonNull ConstraintLayout clYearChargeInsurance, @NonNull ImageView imageview1,
      @NonNull ImageView ivMonthlyCheck, @NonNull ImageView ivYearCheck,
      @NonNull TextView textView1, @NonNull TextView tvChargeInsuranceTag,
      @NonNull NoPaddingTextView tvMonthlyChargingType, @NonNull TextView tvMonthlyMoneyTag,
      @NonNull NoPaddingTextView tvMonthlyOriginalPrice, @NonNull NoPaddingTextView tvMonthlyPrice,
      @NonNull TextView tvPreferential, @NonNull TextView tvSaveCount,
      @NonNull NoPaddingTextView tvSubTitle, @NonNull NoPaddingTextView tvYearChargingType,
      @NonNull NoPaddingTextView tvYearOriginalPrice, @NonNull NoPaddingTextView tvYearPrice,
      @NonNull TextView tvYearTag) {
    this.rootView_ = rootView_;
    this.rootAlias = rootAlias;
    this.clMonthlyChargeInsurance = clMonthlyChargeInsurance;
    this.clYearChargeInsurance = clYearChargeInsurance;
    this.imageview1 = imageview1;
    this.ivMonthlyCheck = ivMonthlyCheck;
    this.ivYearCheck = ivYearCheck;
    this.textView1 = textView1;
    this.tvChargeInsuranceTag = tvChargeInsuranceTag;
    this.tvMonthlyChargingType = tvMonthlyChargingType;
    this.tvMonthlyMoneyTag = tvMonthlyMoneyTag;
    this.tvMonthlyOriginalPrice = tvMonthlyOriginalPrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPreferential = tvPreferential;
    this.tvSaveCount = tvSaveCount;
    this.tvSubTitle = tvSubTitle;
    this.tvYearChargingType = tvYearChargingType;
    this.tvYearOriginalPrice = tvYearOriginalPrice;
    this.tvYearPrice = tvYearPrice;
    this.tvYearTag = tvYearTag;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static InsuranceChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.insurance_charge_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout lacking any required id fails here
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static InsuranceChargeViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, with id still holding the
    // id it was looking for; only a complete set of views reaches the return inside.
    missingId: {
      // The root is reused without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      // Lookups run in this order, so the error names the first missing view: if both
      // cl_year_charge_insurance and tv_year_tag are absent, the break happens with id set to
      // cl_year_charge_insurance.
      id = R.id.cl_monthly_charge_insurance;
      ConstraintLayout clMonthlyChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyChargeInsurance == null) {
        break missingId;
      }

      id = R.id.cl_year_charge_insurance;
      ConstraintLayout clYearChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clYearChargeInsurance == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.iv_monthly_check;
      ImageView ivMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.iv_year_check;
      ImageView ivYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivYearCheck == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_charge_insurance_tag;
      TextView tvChargeInsuranceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInsuranceTag == null) {
        break missingId;
      }

      id = R.id.tv_monthly_charging_type;
      // findChildViewById is generic, so its result is cast to the declared NoPaddingTextView
      // here; a view with this id but another class throws ClassCastException instead of taking
      // the null path.
      NoPaddingTextView tvMonthlyChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyChargingType == null) {
        break missingId;
      }

      id = R.id.tv_monthly_money_tag;
      TextView tvMonthlyMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_monthly_original_price;
      NoPaddingTextView tvMonthlyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      NoPaddingTextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_save_count;
      TextView tvSaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NoPaddingTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_charging_type;
      NoPaddingTextView tvYearChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvYearChargingType == null) {
        break missingId;
      }

      id = R.id.tv_year_original_price;
      NoPaddingTextView tvYearOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      NoPaddingTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_tag;
      TextView tvYearTag = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTag == null) {
        break missingId;
      }

      // Reached only after all lookups found a view; the root is cast again for rootView_, which
      // gives the same object as rootAlias.
      return new InsuranceChargeViewBinding((ConstraintLayout) rootView, rootAlias,
          clMonthlyChargeInsurance, clYearChargeInsurance, imageview1, ivMonthlyCheck, ivYearCheck,
          textView1, tvChargeInsuranceTag, tvMonthlyChargingType, tvMonthlyMoneyTag,
          tvMonthlyOriginalPrice, tvMonthlyPrice, tvPreferential, tvSaveCount, tvSubTitle,
          tvYearChargingType, tvYearOriginalPrice, tvYearPrice, tvYearTag);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
