/*
 * Binds the adapter_pay_type_with_list_item layout to typed fields for its ConstraintLayout root
 * and ten required children. It matches the general pay type item except that it has no
 * linearChargeInfo, so bind checks one fewer id. inflate builds the view tree and passes its root
 * to bind. bind looks up each child, builds the instance through the constructor, and throws a
 * NullPointerException naming the first absent view. getRoot returns the same root.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterPayTypeWithListItemBinding implements ViewBinding {
  /**
   * Filled by bind through a cast of its argument, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final View lineView;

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
   * Copies the arguments into the final fields with no checks; bind supplies only references it
   * has found.
   */
  public AdapterPayTypeWithListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout clPayWay,
      @NonNull ImageView ivPayIcon, @NonNull ImageView ivRecommend, @NonNull View lineView,
      @NonNull RecyclerView rvBankArrayView, @NonNull TextView tvDiscounts,
      @NonNull TextView tvGoRecharge, @NonNull TextView tvPayTypeName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPayWay = clPayWay;
    this.ivPayIcon = ivPayIcon;
    this.ivRecommend = ivRecommend;
    this.lineView = lineView;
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
  public static AdapterPayTypeWithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns the layout's root rather than parent, while a non-null
    // parent still gives the layout parameters.
    View root = inflater.inflate(R.layout.adapter_pay_type_with_list_item, parent, false);
    // A request to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeWithListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first lookup that returns null ends the block; for example, if tv_discounts and
    // tv_sub_title are both absent, only tv_discounts is reported.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById only searches below rootView, so rootView itself never matches.
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // Reached only after all ten lookups succeed; a root of another type fails the cast with
      // ClassCastException.
      return new AdapterPayTypeWithListItemBinding((ConstraintLayout) rootView, checkbox, clPayWay,
          ivPayIcon, ivRecommend, lineView, rvBankArrayView, tvDiscounts, tvGoRecharge, tvPayTypeName,
          tvSubTitle);
    }
    // getResourceName turns the failed id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
