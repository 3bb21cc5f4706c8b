/*
 * Turns the wallet task item layout into typed views. inflate builds the tree and passes its
 * LinearLayout root to bind. bind resolves the task icon and the tvGetMoney, description and name
 * text views by id, then stores all five views in final fields.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

/**
 * 钱包页任务适配器Binding
 */
public final class AdapterWalletMakeMoneyTastItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  public AdapterWalletMakeMoneyTastItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvGetMoney, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName) {
    this.root = root;
    this.ivTaskIcon = ivTaskIcon;
    this.tvGetMoney = tvGetMoney;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterWalletMakeMoneyTastItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; the row is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wallet_make_money_tast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletMakeMoneyTastItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order icon, get-money, description, name. The first null stops the
      // chain, so later ids are not checked and only one missing view is reported.
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout rows, so the layout's top
      // element must stay a LinearLayout or this throws ClassCastException.
      return new AdapterWalletMakeMoneyTastItemBinding((LinearLayout) rootView, ivTaskIcon,
          tvGetMoney, tvTaskDesc, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
