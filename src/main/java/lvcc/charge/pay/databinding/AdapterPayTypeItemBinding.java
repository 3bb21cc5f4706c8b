/*
 * Binds the adapter_pay_type_item layout to final, typed fields so callers reach its eleven
 * required child views without repeated lookups. Callers either call inflate, which builds the
 * view tree and passes its root to bind, or call bind directly on a tree that already exists. bind
 * looks up every child, builds the instance through the constructor, and throws rather than return
 * a partly filled binding. getRoot hands back the same ConstraintLayout that bind received.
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

public final class AdapterPayTypeItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, which casts it, so the layout's top element must be a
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
   * Stores each reference as given without checking it; the guarantee that none is null comes from
   * bind, which only reaches this constructor after every lookup succeeded.
   */
  public AdapterPayTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout clPayWay, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivRecommend, @NonNull View lineView,
      @NonNull LinearLayout linearChargeInfo, @NonNull RecyclerView rvBankArrayView,
      @NonNull TextView tvDiscounts, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPayWay = clPayWay;
    this.ivPayIcon = ivPayIcon;
    this.ivRecommend = ivRecommend;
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
  public static AdapterPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies the layout parameters; the root is then attached by hand only when
    // asked.
    View root = inflater.inflate(R.layout.adapter_pay_type_item, parent, false);
    // With attachToParent true, a null parent fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported; for example, missing both checkbox and cl_pay_way gives a message naming checkbox.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterPayTypeItemBinding((ConstraintLayout) rootView, checkbox, clPayWay,
          ivPayIcon, ivRecommend, lineView, linearChargeInfo, rvBankArrayView, tvDiscounts,
          tvGoRecharge, tvPayTypeName, tvSubTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
