/*
 * Binds the insurance charge guarantee layout, whose root ConstraintLayout doubles as
 * rootContainer and holds a background ImageView plus count and day TextViews. inflate builds the
 * tree and passes the root to bind, which resolves the three children by id. A successful bind
 * returns a binding with fixed references; otherwise it throws.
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

public final class InsuranceChargeGuaranteeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same instance as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivInsuranceBg;

  @NonNull
  public final TextView tvGuaranteeCount;

  @NonNull
  public final TextView tvGuaranteeDay;

  public InsuranceChargeGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivInsuranceBg,
      @NonNull TextView tvGuaranteeCount, @NonNull TextView tvGuaranteeDay) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivInsuranceBg = ivInsuranceBg;
    this.tvGuaranteeCount = tvGuaranteeCount;
    this.tvGuaranteeDay = tvGuaranteeDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceChargeGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The addView below
    // attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.insurance_charge_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceChargeGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id keeps the id that failed so the message below
    // can name it.
    missingId: {
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iv_insurance_bg;
      ImageView ivInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBg == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_count;
      TextView tvGuaranteeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeCount == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_day;
      TextView tvGuaranteeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeDay == null) {
        break missingId;
      }

      // rootView and rootContainer are passed as one object, and a non-ConstraintLayout root has
      // already failed at the earlier cast.
      return new InsuranceChargeGuaranteeBinding((ConstraintLayout) rootView, rootContainer,
          ivInsuranceBg, tvGuaranteeCount, tvGuaranteeDay);
    }
    // getResourceName yields "package:id/name", so a missing day label gives a message ending in
    // ":id/tv_guarantee_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
