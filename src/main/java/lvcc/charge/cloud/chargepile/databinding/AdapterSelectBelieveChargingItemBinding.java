/*
 * Binds the adapter_select_believe_charging_item layout, rooted in a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind casts the root, finds four required
 * children by id and calls the constructor. bind can also wrap a tree inflated elsewhere. The
 * first child that cannot be found ends binding with a NullPointerException naming its id.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterSelectBelieveChargingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRootlayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final NoPaddingTextView tvChargingType;

  @NonNull
  public final NoPaddingTextView tvMoneyTag;

  @NonNull
  public final NoPaddingTextView tvPrice;

  public AdapterSelectBelieveChargingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootlayout, @NonNull ImageView ivCheck,
      @NonNull NoPaddingTextView tvChargingType, @NonNull NoPaddingTextView tvMoneyTag,
      @NonNull NoPaddingTextView tvPrice) {
    this.rootView = rootView;
    this.clRootlayout = clRootlayout;
    this.ivCheck = ivCheck;
    this.tvChargingType = tvChargingType;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectBelieveChargingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectBelieveChargingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view waits for attachToParent, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_believe_charging_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectBelieveChargingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Needs no lookup, so it can never break out. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout clRootlayout = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      NoPaddingTextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      NoPaddingTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clRootlayout.
      return new AdapterSelectBelieveChargingItemBinding((ConstraintLayout) rootView,
          clRootlayout, ivCheck, tvChargingType, tvMoneyTag, tvPrice);
    }
    // id names the child whose lookup returned null. For example, if iv_check and tv_charging_type
    // are found but tv_money_tag is not, the message ends in package:id/tv_money_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
