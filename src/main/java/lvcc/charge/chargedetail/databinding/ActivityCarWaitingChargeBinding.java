/*
 * Binds the views of the activity_car_waiting_charge layout, whose root is a ConstraintLayout, to
 * final typed fields. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves each id in order, stops at the first missing one and reports it by resource name; only
 * a full set of found views reaches the private constructor.
 */
package lvcc.charge.chargedetail.databinding;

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
import lvcc.charge.chargedetail.R;

public final class ActivityCarWaitingChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChargeStatus;

  @NonNull
  public final TextView tvLookAppointDetail;

  /**
   * Separate from the private root field even though both are ConstraintLayout; it is found by its
   * own id in bind.
   */
  @NonNull
  public final ConstraintLayout clInsuranceChargeService;

  @NonNull
  public final ImageView ivInsuranceRotate;

  @NonNull
  public final LinearLayout llCancelCharge;

  @NonNull
  public final RecyclerView rvTabMenu;

  /**
   * Private and positional; the argument order must match the new call in bind, since swapping two
   * TextViews would still compile.
   */
  private ActivityCarWaitingChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeStatus, @NonNull TextView tvLookAppointDetail, @NonNull ConstraintLayout clInsuranceChargeService, @NonNull ImageView ivInsuranceRotate, @NonNull LinearLayout llCancelCharge, @NonNull RecyclerView rvTabMenu) {
    this.rootView = rootView;
    this.tvChargeStatus = tvChargeStatus;
    this.tvLookAppointDetail = tvLookAppointDetail;
    this.clInsuranceChargeService = clInsuranceChargeService;
    this.ivInsuranceRotate = ivInsuranceRotate;
    this.llCancelCharge = llCancelCharge;
    this.rvTabMenu = rvTabMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWaitingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWaitingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is returned; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_car_waiting_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWaitingChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first id that produced no view; for
    // example, a missing rv_tab_menu leaves id equal to R.id.rv_tab_menu.
    missingId: {
      id = R.id.tv_charge_status;
      TextView tvChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_look_appoint_detail;
      TextView tvLookAppointDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAppointDetail == null) {
        break missingId;
      }

      id = R.id.cl_insurance_charge_service;
      ConstraintLayout clInsuranceChargeService = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceChargeService == null) {
        break missingId;
      }

      id = R.id.iv_insurance_rotate;
      ImageView ivInsuranceRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceRotate == null) {
        break missingId;
      }

      id = R.id.ll_cancel_charge;
      LinearLayout llCancelCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCharge == null) {
        break missingId;
      }

      id = R.id.rv_tab_menu;
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeded; a root of another
      // class throws ClassCastException.
      return new ActivityCarWaitingChargeBinding((ConstraintLayout) rootView, tvChargeStatus, tvLookAppointDetail, clInsuranceChargeService, ivInsuranceRotate, llCancelCharge, rvTabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
