/*
 * Holds direct references to the views of the custom_price_item layout so callers can reach them
 * without looking them up again. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds each required child by id and either returns a binding or throws, naming the
 * first child it could not find. The root LinearLayout is stored twice, as rootView and as
 * layoutCustomPrice, so those two fields point to the same object.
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

public final class CustomPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPrintCustomPrice;

  @NonNull
  public final LinearLayout layoutCustomPrice;

  @NonNull
  public final TextView tvCustomPriceUnit;

  @NonNull
  public final TextView tvCustomTitle;

  public CustomPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPrintCustomPrice, @NonNull LinearLayout layoutCustomPrice,
      @NonNull TextView tvCustomPriceUnit, @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.etPrintCustomPrice = etPrintCustomPrice;
    this.layoutCustomPrice = layoutCustomPrice;
    this.tvCustomPriceUnit = tvCustomPriceUnit;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attachment is left false here and done by addView below, so a true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.custom_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPriceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_print_custom_price;
      ClearEditText etPrintCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrintCustomPrice == null) {
        break missingId;
      }

      // No lookup is made for this field because the root itself is cast. A root that is not a
      // LinearLayout therefore throws ClassCastException instead of the missing-view error.
      LinearLayout layoutCustomPrice = (LinearLayout) rootView;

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

      return new CustomPriceItemBinding((LinearLayout) rootView, etPrintCustomPrice,
          layoutCustomPrice, tvCustomPriceUnit, tvCustomTitle);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // getResourceName turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
