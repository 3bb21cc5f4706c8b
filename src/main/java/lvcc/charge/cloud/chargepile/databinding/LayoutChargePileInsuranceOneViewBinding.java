/*
 * Binds the layout_charge_pile_insurance_one_view layout: a ConstraintLayout root holding the
 * cl_insurance_check_view ConstraintLayout, three images and three text views. inflate creates the
 * tree and calls bind. bind finds those seven children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first child not found. The binding only
 * keeps references, and getRoot returns the outer root.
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

public final class LayoutChargePileInsuranceOneViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id below the root; getRoot returns rootView, not this layout.
   */
  @NonNull
  public final ConstraintLayout clInsuranceCheckView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivInsuranceBg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvInsurancePrice;

  @NonNull
  public final TextView tvInsuranceSaveCount;

  @NonNull
  public final TextView tvInsuranceSubTitle;

  public LayoutChargePileInsuranceOneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInsuranceCheckView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivInsuranceBg, @NonNull ImageView ivQuestion,
      @NonNull TextView tvInsurancePrice, @NonNull TextView tvInsuranceSaveCount,
      @NonNull TextView tvInsuranceSubTitle) {
    this.rootView = rootView;
    this.clInsuranceCheckView = clInsuranceCheckView;
    this.ivCheck = ivCheck;
    this.ivInsuranceBg = ivInsuranceBg;
    this.ivQuestion = ivQuestion;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvInsuranceSaveCount = tvInsuranceSaveCount;
    this.tvInsuranceSubTitle = tvInsuranceSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargePileInsuranceOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent shape layout params while the inflater returns this layout's root; with
    // attachToParent true, addView is then called on parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_charge_pile_insurance_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargePileInsuranceOneViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Assigning id before the search keeps it pointing at the failed lookup; if iv_question and
      // tv_insurance_price are both missing, the break at iv_question wins and the later lookups
      // never run.
      id = R.id.cl_insurance_check_view;
      ConstraintLayout clInsuranceCheckView = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceCheckView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_insurance_bg;
      ImageView ivInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBg == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      // A view found under one of these ids with a different type throws ClassCastException at the
      // assignment rather than producing the missing-id message.
      TextView tvInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_insurance_save_count;
      TextView tvInsuranceSaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSaveCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_title;
      TextView tvInsuranceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutChargePileInsuranceOneViewBinding((ConstraintLayout) rootView,
          clInsuranceCheckView, ivCheck, ivInsuranceBg, ivQuestion, tvInsurancePrice,
          tvInsuranceSaveCount, tvInsuranceSubTitle);
    }
    // Reached only via break, so id holds one of the seven looked-up ids; getResourceName turns it
    // into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
