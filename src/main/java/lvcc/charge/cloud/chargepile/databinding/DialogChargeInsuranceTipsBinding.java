/*
 * Wraps the dialog_charge_insurance_tips layout in typed references to thirteen child views under
 * a LinearLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * finds each view by resource id in a fixed order and stops at the first one that is absent. The
 * resulting fields are final and share the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogChargeInsuranceTipsBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.cl_insurance_info as a ConstraintLayout, so a missing-view error for this
   * field names cl_insurance_info.
   */
  @NonNull
  public final ConstraintLayout insuranceInfo;

  /**
   * Found under R.id.imageView3, so a missing-view error for this field names imageView3 rather
   * than anything like insuranceImage.
   */
  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final ImageView ivInsuranceBg;

  @NonNull
  public final ImageView ivInsuranceType;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearChargeHint;

  @NonNull
  public final LinearLayout linearInsuranceInfo;

  /**
   * bind does nothing with this RecyclerView beyond finding it. Nothing here sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvEquityView;

  @NonNull
  public final LinearLayout singleHintLinearLayout;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSingleHint;

  /**
   * Assigns each argument to its field without checks. bind is the path that verifies every view
   * exists first.
   */
  public DialogChargeInsuranceTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout insuranceInfo, @NonNull ImageView insuranceImage,
      @NonNull ImageView ivInsuranceBg, @NonNull ImageView ivInsuranceType,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearChargeHint,
      @NonNull LinearLayout linearInsuranceInfo, @NonNull RecyclerView rvEquityView,
      @NonNull LinearLayout singleHintLinearLayout, @NonNull TextView tvHintContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSingleHint) {
    this.rootView = rootView;
    this.insuranceInfo = insuranceInfo;
    this.insuranceImage = insuranceImage;
    this.ivInsuranceBg = ivInsuranceBg;
    this.ivInsuranceType = ivInsuranceType;
    this.linearBottom = linearBottom;
    this.linearChargeHint = linearChargeHint;
    this.linearInsuranceInfo = linearInsuranceInfo;
    this.rvEquityView = rvEquityView;
    this.singleHintLinearLayout = singleHintLinearLayout;
    this.tvHintContent = tvHintContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSingleHint = tvSingleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeInsuranceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeInsuranceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the layout's own root is returned. Attachment, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_charge_insurance_tips, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure in bind leaves the inflated root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogChargeInsuranceTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookups run in declared order and each one overwrites id first. Reaching the return at
    // the end of the block means all thirteen views were found.
    missingId: {
      id = R.id.cl_insurance_info;
      ConstraintLayout insuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView insuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_insurance_bg;
      ImageView ivInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBg == null) {
        break missingId;
      }

      id = R.id.iv_insurance_type;
      ImageView ivInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceType == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_charge_hint;
      LinearLayout linearChargeHint = ViewBindings.findChildViewById(rootView, id);
      if (linearChargeHint == null) {
        break missingId;
      }

      id = R.id.linear_insurance_info;
      LinearLayout linearInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.rv_equity_view;
      RecyclerView rvEquityView = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityView == null) {
        break missingId;
      }

      // Example: if singleHintLinearLayout is absent while the eight views above it exist, the
      // block breaks with id equal to R.id.singleHintLinearLayout, and the four lookups below it
      // never run.
      id = R.id.singleHintLinearLayout;
      LinearLayout singleHintLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleHintLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_single_hint;
      TextView tvSingleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleHint == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after
      // every child lookup has succeeded.
      return new DialogChargeInsuranceTipsBinding((LinearLayout) rootView, insuranceInfo,
          insuranceImage, ivInsuranceBg, ivInsuranceType, linearBottom, linearChargeHint,
          linearInsuranceInfo, rvEquityView, singleHintLinearLayout, tvHintContent, tvLeft, tvRight,
          tvSingleHint);
    }
    // Converts the id left by the failing step into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
