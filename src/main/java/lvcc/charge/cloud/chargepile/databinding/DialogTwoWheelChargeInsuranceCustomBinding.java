/*
 * Gives typed access to the five id-bearing children of dialog_two_wheel_charge_insurance_custom
 * plus its ConstraintLayout root. inflate creates the tree and delegates to bind, which looks the
 * children up in a fixed order and either builds the binding or throws for the first one that is
 * absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogTwoWheelChargeInsuranceCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View-level calls such as click listeners or visibility are
   * available on it without a cast.
   */
  @NonNull
  public final View customDialogAgreementClickArea;

  @NonNull
  public final ImageView imgBaseMap;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public DialogTwoWheelChargeInsuranceCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customDialogAgreementClickArea, @NonNull ImageView imgBaseMap,
      @NonNull LinearLayout linearBottom, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.customDialogAgreementClickArea = customDialogAgreementClickArea;
    this.imgBaseMap = imgBaseMap;
    this.linearBottom = linearBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoWheelChargeInsuranceCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; passing
   * attachToRoot false to the inflater keeps the returned view the layout root rather than the
   * parent.
   */
  @NonNull
  public static DialogTwoWheelChargeInsuranceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_wheel_charge_insurance_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoWheelChargeInsuranceCustomBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // On a null lookup the break leaves id set to that view's id; for example a missing v_left is
    // reported as v_left even though img_base_map and linear_bottom were already found.
    missingId: {
      id = R.id.custom_dialog_agreement_click_area;
      View customDialogAgreementClickArea = ViewBindings.findChildViewById(rootView, id);
      if (customDialogAgreementClickArea == null) {
        break missingId;
      }

      id = R.id.img_base_map;
      ImageView imgBaseMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseMap == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException after all lookups succeeded.
      return new DialogTwoWheelChargeInsuranceCustomBinding((ConstraintLayout) rootView,
          customDialogAgreementClickArea, imgBaseMap, linearBottom, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
