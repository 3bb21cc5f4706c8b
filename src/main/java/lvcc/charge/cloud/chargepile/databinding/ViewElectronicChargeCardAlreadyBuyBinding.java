/*
 * Gives typed access to seven views of view_electronic_charge_card_already_buy under a
 * ConstraintLayout root: a content container, a title, a check image, and two LinearLayout rows,
 * each paired with a TextView. Both inflate overloads end in bind. bind resolves the seven views
 * by id in declared order and either builds the binding or throws a NullPointerException naming
 * the first absent id. The binding only holds references and sets nothing on the views.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout view_electronic_charge_card_already_buy.
 */
public final class ViewElectronicChargeCardAlreadyBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clElectronicChargeCardContent;

  @NonNull
  public final TextView tvElectronicTitle;

  @NonNull
  public final ImageView ivElectronicChargeCardCheck;

  @NonNull
  public final LinearLayout linearElectronicBalance;

  /**
   * Bound to the id tv_electronic_charge_card_balance, not an id named after the field; renaming
   * either side requires checking the other.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout linearElectronicCardRenew;

  @NonNull
  public final TextView tvElectronicChargeCardRenew;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewElectronicChargeCardAlreadyBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clElectronicChargeCardContent, @NonNull TextView tvElectronicTitle, @NonNull ImageView ivElectronicChargeCardCheck, @NonNull LinearLayout linearElectronicBalance, @NonNull TextView balanceText, @NonNull LinearLayout linearElectronicCardRenew, @NonNull TextView tvElectronicChargeCardRenew) {
    this.rootView = rootView;
    this.clElectronicChargeCardContent = clElectronicChargeCardContent;
    this.tvElectronicTitle = tvElectronicTitle;
    this.ivElectronicChargeCardCheck = ivElectronicChargeCardCheck;
    this.linearElectronicBalance = linearElectronicBalance;
    this.balanceText = balanceText;
    this.linearElectronicCardRenew = linearElectronicCardRenew;
    this.tvElectronicChargeCardRenew = tvElectronicChargeCardRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectronicChargeCardAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectronicChargeCardAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent;
    // bind needs that root for its lookups and cast.
    View root = inflater.inflate(R.layout.view_electronic_charge_card_already_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectronicChargeCardAlreadyBuyBinding bind(@NonNull View rootView) {
    // Each step writes id before searching; if, say, linear_electronic_balance is absent, id still
    // holds it at the throw, even though the last three views were never searched.
    int id;
    missingId: {
      id = R.id.cl_electronic_charge_card_content;
      // ViewBindings.findChildViewById looks through the root's descendants, not the root itself.
      ConstraintLayout clElectronicChargeCardContent = ViewBindings.findChildViewById(rootView, id);
      if (clElectronicChargeCardContent == null) {
        break missingId;
      }

      id = R.id.tv_electronic_title;
      TextView tvElectronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicTitle == null) {
        break missingId;
      }

      id = R.id.iv_electronic_charge_card_check;
      ImageView ivElectronicChargeCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivElectronicChargeCardCheck == null) {
        break missingId;
      }

      id = R.id.linear_electronic_balance;
      LinearLayout linearElectronicBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicBalance == null) {
        break missingId;
      }

      id = R.id.tv_electronic_charge_card_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.linear_electronic_card_renew;
      LinearLayout linearElectronicCardRenew = ViewBindings.findChildViewById(rootView, id);
      if (linearElectronicCardRenew == null) {
        break missingId;
      }

      id = R.id.tv_electronic_charge_card_renew;
      TextView tvElectronicChargeCardRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicChargeCardRenew == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; other types throw ClassCastException.
      return new ViewElectronicChargeCardAlreadyBuyBinding((ConstraintLayout) rootView, clElectronicChargeCardContent, tvElectronicTitle, ivElectronicChargeCardCheck, linearElectronicBalance, balanceText, linearElectronicCardRenew, tvElectronicChargeCardRenew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
