/*
 * Gives typed access to the custom price item, a LinearLayout with a ClearEditText for entering a
 * price plus unit and title text views. inflate builds the view, optionally attaches it, and hands
 * it to bind. bind finds the edit text, casts the root, then finds the two text views. It returns
 * an instance with the root stored in both rootView and root, or throws naming the first missing
 * id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.ClearEditText;
import lvcc.charge.pay.R;

public final class CarPileCustomPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPrintCustomPrice;

  /**
   * Same object as rootView when created through bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCustomPriceUnit;

  @NonNull
  public final TextView tvCustomTitle;

  public CarPileCustomPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPrintCustomPrice, @NonNull LinearLayout root,
      @NonNull TextView tvCustomPriceUnit, @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.etPrintCustomPrice = etPrintCustomPrice;
    this.root = root;
    this.tvCustomPriceUnit = tvCustomPriceUnit;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPileCustomPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params and still
    // returns the item's own root for bind.
    View root = inflater.inflate(R.layout.car_pile_custom_price_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPileCustomPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_print_custom_price is resolved first, so a layout without it reports this id before any
      // other check.
      id = R.id.et_print_custom_price;
      ClearEditText etPrintCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrintCustomPrice == null) {
        break missingId;
      }

      // Because this cast follows the edit text lookup, a missing edit text is reported by id
      // before a wrong root type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_custom_price_unit;
      TextView tvCustomPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new CarPileCustomPriceItemBinding((LinearLayout) rootView, etPrintCustomPrice, root,
          tvCustomPriceUnit, tvCustomTitle);
    }
    // Only a break reaches this line, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
