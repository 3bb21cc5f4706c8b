/*
 * Gives typed access to the ConstraintLayout root and eleven child views of the
 * adapter_car_pile_payment_type_item layout. inflate creates the tree without attaching it, adds
 * it to the parent only when asked, and passes it to bind. bind looks up the children one at a
 * time in a fixed order and builds the binding only when every lookup succeeds. The first lookup
 * that returns null ends the search, so the NullPointerException names only that id, even if later
 * views are also missing.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.pay.R;

public final class AdapterCarPilePaymentTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearChargeInfo;

  @NonNull
  public final RecyclerView rvBankArrayView;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Assigns each argument to its field as given and performs no lookup or validation, so the
   * fields are only as complete as the views passed in.
   */
  public AdapterCarPilePaymentTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout clPayWay,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivRight, @NonNull View lineView,
      @NonNull LinearLayout linearChargeInfo, @NonNull RecyclerView rvBankArrayView,
      @NonNull TextView tvDiscounts, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPayWay = clPayWay;
    this.ivRecommend = ivRecommend;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.linearChargeInfo = linearChargeInfo;
    this.rvBankArrayView = rvBankArrayView;
    this.tvDiscounts = tvDiscounts;
    this.tvGoRecharge = tvGoRecharge;
    this.tvPayTypeName = tvPayTypeName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarPilePaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the view is created detached in both cases
    // and joins the parent only in the following step.
    View root = inflater.inflate(R.layout.adapter_car_pile_payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarPilePaymentTypeItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookup order is checkbox, cl_pay_way, iv_recommend, iv_right, lineView, linear_charge_info,
    // rv_bank_array_view, tv_discounts, tv_go_recharge, tv_pay_type_name, tv_sub_title. For
    // example, if both iv_right and tv_discounts were absent, the error would name iv_right
    // because it is checked first.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // lineView is typed as plain View, so a widget of any class carrying this id satisfies the
      // lookup.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linear_charge_info;
      LinearLayout linearChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearChargeInfo == null) {
        break missingId;
      }

      id = R.id.rv_bank_array_view;
      RecyclerView rvBankArrayView = ViewBindings.findChildViewById(rootView, id);
      if (rvBankArrayView == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_go_recharge;
      TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null, and the root cast
      // requires a ConstraintLayout at the top of the layout.
      return new AdapterCarPilePaymentTypeItemBinding((ConstraintLayout) rootView, checkbox, clPayWay,
          ivRecommend, ivRight, lineView, linearChargeInfo, rvBankArrayView, tvDiscounts,
          tvGoRecharge, tvPayTypeName, tvSubTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
