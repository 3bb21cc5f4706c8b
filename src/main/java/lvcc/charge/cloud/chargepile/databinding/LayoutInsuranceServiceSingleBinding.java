/*
 * Gives typed access to the views of layout_insurance_service_single. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds six
 * required descendants by id and hands them to the private constructor, with the root cast to
 * ConstraintLayout. The binding sets nothing on the views; callers fill them through the public
 * fields.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout layout_insurance_service_single.
 */
public final class LayoutInsuranceServiceSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so it must be a ConstraintLayout or the
   * cast there throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceCheckView;

  /**
   * Bound to the id iv_check_image, so the field name does not match the layout id.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView insuranceSubTitle;

  @NonNull
  public final TextView insuranceSaveCount;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final ImageView ivQuestion;

  private LayoutInsuranceServiceSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInsuranceCheckView, @NonNull ImageView checkImage, @NonNull TextView insuranceSubTitle, @NonNull TextView insuranceSaveCount, @NonNull TextView insurancePrice, @NonNull ImageView ivQuestion) {
    this.rootView = rootView;
    this.clInsuranceCheckView = clInsuranceCheckView;
    this.checkImage = checkImage;
    this.insuranceSubTitle = insuranceSubTitle;
    this.insuranceSaveCount = insuranceSaveCount;
    this.insurancePrice = insurancePrice;
    this.ivQuestion = ivQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceServiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceServiceSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate is told not to attach so that it returns the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_insurance_service_single, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceServiceSingleBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it holds the first id that was not
    // found.
    int id;
    missingId: {
      id = R.id.cl_insurance_check_view;
      ConstraintLayout clInsuranceCheckView = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the labeled block, skipping the constructor and reaching the throw;
      // if iv_check_image were absent, the message would name it even if later views were absent
      // too.
      if (clInsuranceCheckView == null) {
        break missingId;
      }

      id = R.id.iv_check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_title;
      TextView insuranceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_save_count;
      TextView insuranceSaveCount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      return new LayoutInsuranceServiceSingleBinding((ConstraintLayout) rootView, clInsuranceCheckView, checkImage, insuranceSubTitle, insuranceSaveCount, insurancePrice, ivQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
