/*
 * Holds the views of one item_battery_car_more_monthly row: a ConstraintLayout root, a
 * LinearLayout info block and five text views, two of them NoPaddingTextView. There is only the
 * three-argument inflate, so callers always name a parent and say whether to attach. bind resolves
 * all six children in declaration order and fails on the first absent one. ItemMoreMonthlyBinding
 * reads the same IDs, such as linear_monthly_info and textView0, plus one more.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class ItemBatteryCarMoreMonthlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout monthlyInfoLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView chargeCountText;

  @NonNull
  public final TextView goRenewText;

  @NonNull
  public final NoPaddingTextView monthlyCardFeeText;

  @NonNull
  public final NoPaddingTextView monthlyHintText;

  public ItemBatteryCarMoreMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout monthlyInfoLayout, @NonNull TextView extraText,
      @NonNull TextView chargeCountText, @NonNull TextView goRenewText,
      @NonNull NoPaddingTextView monthlyCardFeeText, @NonNull NoPaddingTextView monthlyHintText) {
    this.rootView = rootView;
    this.monthlyInfoLayout = monthlyInfoLayout;
    this.extraText = extraText;
    this.chargeCountText = chargeCountText;
    this.goRenewText = goRenewText;
    this.monthlyCardFeeText = monthlyCardFeeText;
    this.monthlyHintText = monthlyHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryCarMoreMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row layout params from it without attaching. A true
    // attachToParent adds the row by hand and fails if parent is null.
    View root = inflater.inflate(R.layout.item_battery_car_more_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryCarMoreMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_monthly_info;
      LinearLayout monthlyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoLayout == null) {
        break missingId;
      }

      // The view found under textView0 is stored in extraText, so any change to the layout must
      // keep that ID for this field to resolve.
      id = R.id.textView0;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.tv_charge_count;
      TextView chargeCountText = ViewBindings.findChildViewById(rootView, id);
      if (chargeCountText == null) {
        break missingId;
      }

      id = R.id.tv_go_renew;
      TextView goRenewText = ViewBindings.findChildViewById(rootView, id);
      if (goRenewText == null) {
        break missingId;
      }

      // The last two lookups expect NoPaddingTextView. findChildViewById returns the view as the
      // declared type, so a plain TextView under these IDs would raise ClassCastException at the
      // assignment.
      id = R.id.tv_monthly_card_fee;
      NoPaddingTextView monthlyCardFeeText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCardFeeText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_hint;
      NoPaddingTextView monthlyHintText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHintText == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded, so every field of the new
      // binding is non-null.
      return new ItemBatteryCarMoreMonthlyBinding((ConstraintLayout) rootView, monthlyInfoLayout,
          extraText, chargeCountText, goRenewText, monthlyCardFeeText, monthlyHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
