/*
 * Binds one image view and six text views from the custom_view_one_key_buy_safe_charge layout,
 * whose root is a ConstraintLayout. A caller either uses inflate, which builds the layout and then
 * calls bind, or passes an already inflated root straight to bind. bind checks the children in a
 * fixed order and stops at the first one that is absent, so the thrown message names only that id
 * even when several are missing. Every field is final and set once by the constructor, so a
 * binding always refers to the single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class CustomViewOneKeyBuySafeChargeBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and it is the view a caller places into a parent or
   * window to show the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionMainSubTitle;

  @NonNull
  public final TextView tvActionMainTitle;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionPrice;

  @NonNull
  public final TextView tvCheckedItem;

  @NonNull
  public final TextView tvSubActionName;

  public CustomViewOneKeyBuySafeChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionIcon, @NonNull TextView tvActionMainSubTitle,
      @NonNull TextView tvActionMainTitle, @NonNull TextView tvActionName,
      @NonNull TextView tvActionPrice, @NonNull TextView tvCheckedItem,
      @NonNull TextView tvSubActionName) {
    this.rootView = rootView;
    this.ivActionIcon = ivActionIcon;
    this.tvActionMainSubTitle = tvActionMainSubTitle;
    this.tvActionMainTitle = tvActionMainTitle;
    this.tvActionName = tvActionName;
    this.tvActionPrice = tvActionPrice;
    this.tvCheckedItem = tvCheckedItem;
    this.tvSubActionName = tvSubActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewOneKeyBuySafeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters suited to
    // parent without being added to it yet. A true attachToParent requires a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_view_one_key_buy_safe_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOneKeyBuySafeChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches the descendants of rootView, never rootView itself, and returns
    // null when no view has the id. Each null check jumps past the return to the throw below.
    missingId: {
      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_main_sub_title;
      TextView tvActionMainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMainSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_main_title;
      TextView tvActionMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_price;
      TextView tvActionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrice == null) {
        break missingId;
      }

      id = R.id.tv_checked_item;
      TextView tvCheckedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_action_name;
      TextView tvSubActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubActionName == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A layout whose root is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException here.
      return new CustomViewOneKeyBuySafeChargeBinding((ConstraintLayout) rootView, ivActionIcon,
          tvActionMainSubTitle, tvActionMainTitle, tvActionName, tvActionPrice, tvCheckedItem,
          tvSubActionName);
    }
    // For example, if tv_action_price is missing, the four lookups before it succeed and id is
    // left as R.id.tv_action_price, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
