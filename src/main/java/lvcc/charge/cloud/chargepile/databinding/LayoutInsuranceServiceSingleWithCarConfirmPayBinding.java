/*
 * Gives typed access to the six child views of
 * layout_insurance_service_single_with_car_confirm_pay under a ConstraintLayout root. An inflate
 * overload builds the view tree and hands its root to bind. bind resolves the six descendants in
 * declared order and passes them, with the cast root, to the private constructor. Any absent view
 * ends binding with a NullPointerException that names its id.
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
 * View binding of layout layout_insurance_service_single_with_car_confirm_pay.
 */
public final class LayoutInsuranceServiceSingleWithCarConfirmPayBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it for adding to a
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceCheckView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivQuestion;

  private LayoutInsuranceServiceSingleWithCarConfirmPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInsuranceCheckView, @NonNull ImageView ivSelected, @NonNull TextView tvSubTitle, @NonNull TextView tvServiceCount, @NonNull TextView tvPrice, @NonNull ImageView ivQuestion) {
    this.rootView = rootView;
    this.clInsuranceCheckView = clInsuranceCheckView;
    this.ivSelected = ivSelected;
    this.tvSubTitle = tvSubTitle;
    this.tvServiceCount = tvServiceCount;
    this.tvPrice = tvPrice;
    this.ivQuestion = ivQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceServiceSingleWithCarConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceServiceSingleWithCarConfirmPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the inflated root rather than parent,
    // which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.layout_insurance_service_single_with_car_confirm_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceServiceSingleWithCarConfirmPayBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // cl_insurance_check_view and iv_question are the same R.id constants the plain
      // single-service binding uses; ids are app-wide, and each bind searches only under its own
      // root.
      id = R.id.cl_insurance_check_view;
      ConstraintLayout clInsuranceCheckView = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceCheckView == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      return new LayoutInsuranceServiceSingleWithCarConfirmPayBinding((ConstraintLayout) rootView, clInsuranceCheckView, ivSelected, tvSubTitle, tvServiceCount, tvPrice, ivQuestion);
    }
    // Only the first missing view in lookup order is reported; getResourceName turns its numeric
    // id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
