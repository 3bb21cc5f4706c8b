/*
 * Binds a battery-card list row from adapter_all_battery_card_item to typed views. inflate builds
 * the tree and passes it to bind, which checks ten child IDs in field order. bind stops at the
 * first absent ID and throws naming it; when all ten are found, it returns a binding around the
 * LinearLayout root. The fields are final and set only by the private constructor.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_all_battery_card_item.xml (written by hand in the shape view binding generates). */
public final class AdapterAllBatteryCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvChargingAmount;

  @NonNull
  public final TextView tvApplySite;

  @NonNull
  public final TextView tvRenew;

  /**
   * Typed as plain View, so any view class at v_mask passes the lookup.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Reached only from bind, with all ten views already checked, so no field can hold null.
   */
  private AdapterAllBatteryCardItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItemRoot, @NonNull TextView tvTitle, @NonNull TextView tvCardNo, @NonNull TextView tvBalance, @NonNull TextView tvGiftAmount, @NonNull TextView tvChargingAmount, @NonNull TextView tvApplySite, @NonNull TextView tvRenew, @NonNull View vMask, @NonNull LinearLayout layoutBottom) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.tvTitle = tvTitle;
    this.tvCardNo = tvCardNo;
    this.tvBalance = tvBalance;
    this.tvGiftAmount = tvGiftAmount;
    this.tvChargingAmount = tvChargingAmount;
    this.tvApplySite = tvApplySite;
    this.tvRenew = tvRenew;
    this.vMask = vMask;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllBatteryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so the binding's root is the row itself
   * whether or not it was attached. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AdapterAllBatteryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_all_battery_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the ten IDs, whether inflated here or obtained elsewhere.
   */
  @NonNull
  public static AdapterAllBatteryCardItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.cl_item_root;
      ConstraintLayout clItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Example: if tv_gift_amount is missing, the four earlier checks pass, the break happens
      // here, and the message ends in id/tv_gift_amount.
      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_charging_amount;
      TextView tvChargingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_site;
      TextView tvApplySite = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySite == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the row's top view is of
      // another class.
      return new AdapterAllBatteryCardItemBinding((LinearLayout) rootView, clItemRoot, tvTitle, tvCardNo, tvBalance, tvGiftAmount, tvChargingAmount, tvApplySite, tvRenew, vMask, layoutBottom);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
