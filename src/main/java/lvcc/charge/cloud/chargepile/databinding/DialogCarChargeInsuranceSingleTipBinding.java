/*
 * Binds the dialog_car_charge_insurance_single_tip layout to a fixed set of typed view references.
 * A RelativeLayout root holds eleven children, among them a RecyclerView and two NoPaddingTextView
 * price fields. The inflate overloads create the layout and call bind. bind resolves each child by
 * id in the order the fields are declared and passes them all, with the root, to the constructor.
 * The first id that is absent stops binding with a NullPointerException carrying that id's
 * resource name, so no instance is built with a missing view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogCarChargeInsuranceSingleTipBinding implements ViewBinding {
  /**
   * This holds the view passed to bind. bind casts it to RelativeLayout, so it throws
   * ClassCastException if given a root of another class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceInfo;

  @NonNull
  public final ImageView ivInsuranceBg;

  @NonNull
  public final LinearLayout linearChargeHint;

  @NonNull
  public final LinearLayout linearInsuranceInfo;

  @NonNull
  public final RecyclerView rvEquityView;

  @NonNull
  public final TextView tvChargeInsuranceTitle;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final NoPaddingTextView tvSinglePrice;

  @NonNull
  public final NoPaddingTextView tvSinglePriceUnit;

  public DialogCarChargeInsuranceSingleTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clInsuranceInfo, @NonNull ImageView ivInsuranceBg,
      @NonNull LinearLayout linearChargeHint, @NonNull LinearLayout linearInsuranceInfo,
      @NonNull RecyclerView rvEquityView, @NonNull TextView tvChargeInsuranceTitle,
      @NonNull TextView tvHintContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull NoPaddingTextView tvSinglePrice, @NonNull NoPaddingTextView tvSinglePriceUnit) {
    this.rootView = rootView;
    this.clInsuranceInfo = clInsuranceInfo;
    this.ivInsuranceBg = ivInsuranceBg;
    this.linearChargeHint = linearChargeHint;
    this.linearInsuranceInfo = linearInsuranceInfo;
    this.rvEquityView = rvEquityView;
    this.tvChargeInsuranceTitle = tvChargeInsuranceTitle;
    this.tvHintContent = tvHintContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSinglePriceUnit = tvSinglePriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarChargeInsuranceSingleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the caller must later add getRoot to a container, and
    // layout params on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarChargeInsuranceSingleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the return value, while parent
    // still supplies its layout params type. Attaching is done separately, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_car_charge_insurance_single_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarChargeInsuranceSingleTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups are checked one at a time. A break leaves the block before the constructor runs,
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.cl_insurance_info;
      ConstraintLayout clInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.iv_insurance_bg;
      ImageView ivInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBg == null) {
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
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id can never satisfy any of these lookups.
      RecyclerView rvEquityView = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityView == null) {
        break missingId;
      }

      id = R.id.tv_charge_insurance_title;
      TextView tvChargeInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInsuranceTitle == null) {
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

      id = R.id.tv_single_price;
      // The generic result is cast to NoPaddingTextView on assignment. A view that has this id but
      // is of another class throws ClassCastException here instead of reaching the null check.
      NoPaddingTextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_single_price_unit;
      NoPaddingTextView tvSinglePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePriceUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as tvLeft and tvRight, would still compile but bind each field to the wrong view.
      return new DialogCarChargeInsuranceSingleTipBinding((RelativeLayout) rootView, clInsuranceInfo,
          ivInsuranceBg, linearChargeHint, linearInsuranceInfo, rvEquityView, tvChargeInsuranceTitle,
          tvHintContent, tvLeft, tvRight, tvSinglePrice, tvSinglePriceUnit);
    }
    // For example, if tv_left is missing, id is R.id.tv_left when the block exits, and tv_right
    // and both price views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
