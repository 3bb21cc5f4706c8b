/*
 * Binds the children of the adapter_select_believe_charging_car_item layout, whose root is a
 * RelativeLayout, to typed final fields so callers avoid repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds eight required children by id and
 * hands them, with the cast root, to the constructor. bind can also wrap a tree that was inflated
 * elsewhere. A missing child ends binding with a NullPointerException that names its id, so every
 * field of a built instance holds a view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterSelectBelieveChargingCarItemBinding implements ViewBinding {
  /**
   * Layout root. bind casts the given view to RelativeLayout, so binding a tree with any other
   * root type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clChargeInsurance;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvChargeInsuranceTag;

  @NonNull
  public final NoPaddingTextView tvChargingType;

  @NonNull
  public final TextView tvEventsHint;

  @NonNull
  public final NoPaddingTextView tvMoneyTag;

  @NonNull
  public final NoPaddingTextView tvOriginalPrice;

  @NonNull
  public final NoPaddingTextView tvPrice;

  /**
   * Stores the views as given, with no checks. The NonNull marks are not enforced at runtime, so
   * bind is the path that guarantees each argument is present.
   */
  public AdapterSelectBelieveChargingCarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChargeInsurance, @NonNull ImageView ivCheck,
      @NonNull TextView tvChargeInsuranceTag, @NonNull NoPaddingTextView tvChargingType,
      @NonNull TextView tvEventsHint, @NonNull NoPaddingTextView tvMoneyTag,
      @NonNull NoPaddingTextView tvOriginalPrice, @NonNull NoPaddingTextView tvPrice) {
    this.rootView = rootView;
    this.clChargeInsurance = clChargeInsurance;
    this.ivCheck = ivCheck;
    this.tvChargeInsuranceTag = tvChargeInsuranceTag;
    this.tvChargingType = tvChargingType;
    this.tvEventsHint = tvEventsHint;
    this.tvMoneyTag = tvMoneyTag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectBelieveChargingCarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root's layout_
    // attributes, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectBelieveChargingCarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params; the view is added by hand below. Passing true for attachToParent needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.adapter_select_believe_charging_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectBelieveChargingCarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_charge_insurance;
      // findChildViewById searches the tree under rootView and returns null when no view there has
      // this id, which triggers the break.
      ConstraintLayout clChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clChargeInsurance == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_charge_insurance_tag;
      TextView tvChargeInsuranceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInsuranceTag == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      NoPaddingTextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tv_events_hint;
      TextView tvEventsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsHint == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      NoPaddingTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      NoPaddingTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new AdapterSelectBelieveChargingCarItemBinding((RelativeLayout) rootView,
          clChargeInsurance, ivCheck, tvChargeInsuranceTag, tvChargingType, tvEventsHint,
          tvMoneyTag, tvOriginalPrice, tvPrice);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // name of the form package:id/tv_price for the message. If several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
