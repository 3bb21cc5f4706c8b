/*
 * Holds typed references to the child views of one inflated layout, a set of row containers and
 * text fields, so callers can fill and show or hide them without repeated id lookups. The static
 * bind method takes an already inflated root that must be a ConstraintLayout. It stores that root
 * as both rootView and contentLayout, then finds seventeen children by resource id in a fixed
 * order and passes them all to the constructor. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming it, so a binding object exists only when every child
 * was found.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class PopConfirmLookPayPriceInfoBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object as contentLayout, because both come from the
   * one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself to ConstraintLayout and stores it here
   * as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under id iv_close, the first lookup bind makes, so if this view is missing it is
   * reported before any other missing view.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout couponInfoLayout;

  @NonNull
  public final LinearLayout insuranceInfoLayout;

  @NonNull
  public final LinearLayout chargeElectronicDeductionLayout;

  @NonNull
  public final LinearLayout serviceFeeDetailLayout;

  @NonNull
  public final LinearLayout serviceFeeElectronicDeductionLayout;

  @NonNull
  public final LinearLayout chargeDiscountLayout;

  @NonNull
  public final TextView chargeDiscountPrice;

  @NonNull
  public final TextView chargePrice;

  @NonNull
  public final TextView currentPayPrice;

  @NonNull
  public final TextView electronicChargeDiscountPrice;

  @NonNull
  public final TextView electronicServiceFeeDiscountPrice;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final TextView serviceFeePrice;

  @NonNull
  public final TextView serviceFeeType;

  @NonNull
  public final TextView serviceTypeName;

  @NonNull
  public final TextView title;

  /**
   * Only stores the given references; bind is the path that ensures each one was found under the
   * root. Many parameters share a type (six LinearLayouts, ten TextViews), so a swapped argument
   * still compiles; the argument order in bind must track this list exactly.
   */
  public PopConfirmLookPayPriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull LinearLayout couponInfoLayout, @NonNull LinearLayout insuranceInfoLayout,
      @NonNull LinearLayout chargeElectronicDeductionLayout,
      @NonNull LinearLayout serviceFeeDetailLayout,
      @NonNull LinearLayout serviceFeeElectronicDeductionLayout,
      @NonNull LinearLayout chargeDiscountLayout, @NonNull TextView chargeDiscountPrice,
      @NonNull TextView chargePrice, @NonNull TextView currentPayPrice,
      @NonNull TextView electronicChargeDiscountPrice,
      @NonNull TextView electronicServiceFeeDiscountPrice, @NonNull TextView insurancePrice,
      @NonNull TextView serviceFeePrice, @NonNull TextView serviceFeeType,
      @NonNull TextView serviceTypeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.couponInfoLayout = couponInfoLayout;
    this.insuranceInfoLayout = insuranceInfoLayout;
    this.chargeElectronicDeductionLayout = chargeElectronicDeductionLayout;
    this.serviceFeeDetailLayout = serviceFeeDetailLayout;
    this.serviceFeeElectronicDeductionLayout = serviceFeeElectronicDeductionLayout;
    this.chargeDiscountLayout = chargeDiscountLayout;
    this.chargeDiscountPrice = chargeDiscountPrice;
    this.chargePrice = chargePrice;
    this.currentPayPrice = currentPayPrice;
    this.electronicChargeDiscountPrice = electronicChargeDiscountPrice;
    this.electronicServiceFeeDiscountPrice = electronicServiceFeeDiscountPrice;
    this.insurancePrice = insurancePrice;
    this.serviceFeePrice = serviceFeePrice;
    this.serviceFeeType = serviceFeeType;
    this.serviceTypeName = serviceTypeName;
    this.title = title;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmLookPayPriceInfoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the missing-id error below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is cast to the declared type on assignment, so a view of another class
      // under that id throws ClassCastException instead of breaking out.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linear_coupon_info;
      LinearLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.linear_insurance_info;
      LinearLayout insuranceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_electronic_deduction;
      LinearLayout chargeElectronicDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeElectronicDeductionLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_fee_detail;
      LinearLayout serviceFeeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_fee_electronic_deduction;
      LinearLayout serviceFeeElectronicDeductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeElectronicDeductionLayout == null) {
        break missingId;
      }

      id = R.id.pay_confirm_linear_charge_discount_view;
      LinearLayout chargeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.pay_confirm_tv_charge_discount_price;
      TextView chargeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView chargePrice = ViewBindings.findChildViewById(rootView, id);
      if (chargePrice == null) {
        break missingId;
      }

      id = R.id.tv_current_pay_price;
      TextView currentPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_electronic_charge_discount_price;
      TextView electronicChargeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (electronicChargeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_electronic_service_fee_discount_price;
      TextView electronicServiceFeeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (electronicServiceFeeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_price;
      TextView serviceFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_type;
      TextView serviceFeeType = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_name;
      TextView serviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is passed twice, once as the
      // root and once as contentLayout.
      return new PopConfirmLookPayPriceInfoBinding((ConstraintLayout) rootView, contentLayout,
          closeIcon, couponInfoLayout, insuranceInfoLayout, chargeElectronicDeductionLayout,
          serviceFeeDetailLayout, serviceFeeElectronicDeductionLayout, chargeDiscountLayout,
          chargeDiscountPrice, chargePrice, currentPayPrice, electronicChargeDiscountPrice,
          electronicServiceFeeDiscountPrice, insurancePrice, serviceFeePrice, serviceFeeType,
          serviceTypeName, title);
    }
    // id still holds the value set just before the failed lookup, because each break follows its
    // own assignment. For example, if iv_close is found but linear_coupon_info is not, the name
    // resolved here is that of R.id.linear_coupon_info.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so in that example the message ends
    // in id/linear_coupon_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
