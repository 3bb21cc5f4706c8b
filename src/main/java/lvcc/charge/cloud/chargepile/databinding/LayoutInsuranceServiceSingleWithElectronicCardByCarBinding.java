/*
 * Binds the layout_insurance_service_single_with_electronic_card_by_car layout, a ConstraintLayout
 * with icons, a price row and text views, to final fields. inflate builds the tree and passes its
 * root to bind, which checks seven children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Unlike the bindings above with a separate
 * container field, the root is stored once as rootView and cast only after every child is found.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class LayoutInsuranceServiceSingleWithElectronicCardByCarBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView question;

  @NonNull
  public final LinearLayout insurancePriceView;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final TextView insuranceSaveCount;

  @NonNull
  public final TextView insuranceSubTitle;

  public LayoutInsuranceServiceSingleWithElectronicCardByCarBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon, @NonNull ImageView check,
      @NonNull ImageView question, @NonNull LinearLayout insurancePriceView,
      @NonNull TextView insurancePrice, @NonNull TextView insuranceSaveCount,
      @NonNull TextView insuranceSubTitle) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.check = check;
    this.question = question;
    this.insurancePriceView = insurancePriceView;
    this.insurancePrice = insurancePrice;
    this.insuranceSaveCount = insuranceSaveCount;
    this.insuranceSubTitle = insuranceSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceServiceSingleWithElectronicCardByCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root while attachToRoot stays false, so adding happens
    // at most once, below.
    View root = inflater.inflate(R.layout.layout_insurance_service_single_with_electronic_card_by_car, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceServiceSingleWithElectronicCardByCarBinding bind(
      @NonNull View rootView) {
    // Updated before each lookup so the error path can name the child that was missing.
    int id;
    missingId: {
      // No cast precedes the lookups here, so a root of another type passes all id checks and only
      // fails at the cast in the return.
      id = R.id.img_view_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.ll_insurance_price_view;
      LinearLayout insurancePriceView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceView == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_insurance_save_count;
      TextView insuranceSaveCount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_title;
      TextView insuranceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups succeed; a different
      // root type throws ClassCastException at this point.
      return new LayoutInsuranceServiceSingleWithElectronicCardByCarBinding((ConstraintLayout) rootView,
          leftIcon, check, question, insurancePriceView, insurancePrice, insuranceSaveCount,
          insuranceSubTitle);
    }
    // getResourceName renders the failing id as its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
