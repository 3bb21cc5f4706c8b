/*
 * Turns an inflated view tree into one object holding a checkbox, the ConstraintLayout row around
 * it, an image, a bottom LinearLayout and two side views. inflate produces the tree and passes its
 * root to bind. bind performs all six child lookups before constructing the binding, and the
 * constructor only stores what it is given. Since every field is final and annotated non-null,
 * code that receives a binding from bind can use any of these views without its own null checks.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * Binds dialog_insurance_yearly_center with the yearly-bottom binding's four ids and types plus the
 * do-not-disturb row (cl_insurance_do_not_disturb holding cb_do_not_disturb).
 */
public final class DialogInsuranceYearlyCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class reads and stores no checked state; callers must query cbDoNotDisturb itself.
   */
  @NonNull
  public final CheckBox cbDoNotDisturb;

  /**
   * Looked up separately from cbDoNotDisturb; bind does not check that the checkbox actually sits
   * inside this row.
   */
  @NonNull
  public final ConstraintLayout clInsuranceDoNotDisturb;

  @NonNull
  public final ImageView imgBaseMap;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public DialogInsuranceYearlyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoNotDisturb, @NonNull ConstraintLayout clInsuranceDoNotDisturb,
      @NonNull ImageView imgBaseMap, @NonNull LinearLayout linearBottom, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.cbDoNotDisturb = cbDoNotDisturb;
    this.clInsuranceDoNotDisturb = clInsuranceDoNotDisturb;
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
  public static DialogInsuranceYearlyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceYearlyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent only controls the addView call below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_insurance_yearly_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in this order: cb_do_not_disturb,
   * cl_insurance_do_not_disturb, img_base_map, linear_bottom, v_left, v_right. The root cast is checked only after that.
   */
  @NonNull
  public static DialogInsuranceYearlyCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // Worked case: a layout holding every view except v_right passes five checks, then breaks with
    // id equal to v_right, so the message ends with that id's resource name.
    missingId: {
      id = R.id.cb_do_not_disturb;
      CheckBox cbDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.cl_insurance_do_not_disturb;
      ConstraintLayout clInsuranceDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceDoNotDisturb == null) {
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

      // All six child views have been found by this point; the ConstraintLayout cast applies only
      // to the root.
      return new DialogInsuranceYearlyCenterBinding((ConstraintLayout) rootView, cbDoNotDisturb,
          clInsuranceDoNotDisturb, imgBaseMap,
          linearBottom, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
