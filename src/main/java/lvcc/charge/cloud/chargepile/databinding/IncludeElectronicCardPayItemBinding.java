/*
 * Binds the electronic card pay item layout: a ConstraintLayout root holding a renew LinearLayout,
 * a RecyclerView and two TextViews for a hint and a renew action. Instances come only from
 * inflate, which delegates to bind, or from calling bind on an existing root. bind resolves each
 * child by id, and the binding returns its root through getRoot.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class IncludeElectronicCardPayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearRenew;

  @NonNull
  public final RecyclerView rvElectronicCardBuyView;

  @NonNull
  public final TextView tvElectronicHint;

  @NonNull
  public final TextView tvGoRenew;

  public IncludeElectronicCardPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearRenew, @NonNull RecyclerView rvElectronicCardBuyView,
      @NonNull TextView tvElectronicHint, @NonNull TextView tvGoRenew) {
    this.rootView = rootView;
    this.linearRenew = linearRenew;
    this.rvElectronicCardBuyView = rvElectronicCardBuyView;
    this.tvElectronicHint = tvElectronicHint;
    this.tvGoRenew = tvGoRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeElectronicCardPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens through
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_electronic_card_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeElectronicCardPayItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block, leaving its id in id for the error message. With
    // linear_renew present but the RecyclerView absent, the message names
    // rv_electronic_card_buy_view.
    missingId: {
      id = R.id.linear_renew;
      LinearLayout linearRenew = ViewBindings.findChildViewById(rootView, id);
      if (linearRenew == null) {
        break missingId;
      }

      id = R.id.rv_electronic_card_buy_view;
      RecyclerView rvElectronicCardBuyView = ViewBindings.findChildViewById(rootView, id);
      if (rvElectronicCardBuyView == null) {
        break missingId;
      }

      id = R.id.tv_electronic_hint;
      TextView tvElectronicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicHint == null) {
        break missingId;
      }

      id = R.id.tv_go_renew;
      TextView tvGoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRenew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new IncludeElectronicCardPayItemBinding((ConstraintLayout) rootView, linearRenew,
          rvElectronicCardBuyView, tvElectronicHint, tvGoRenew);
    }
    // The name comes back as "package:id/name", for example ending in ":id/tv_go_renew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
