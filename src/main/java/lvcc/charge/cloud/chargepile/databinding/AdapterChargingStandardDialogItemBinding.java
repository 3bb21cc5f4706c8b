/*
 * Binds a charging-standard list item whose root is a FrameLayout, holding its head layouts and
 * the price and time text views. inflate creates the tree and passes it to bind. bind finds each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds. A
 * missing view stops the sequence and is reported by resource name in a NullPointerException.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterChargingStandardDialogItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout powerRangeHeadLayout;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout defaultHeadLayout;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView discountServiceFeeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceRangeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeRangeText;

  public AdapterChargingStandardDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout powerRangeHeadLayout, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout defaultHeadLayout, @NonNull TextView discountPriceText,
      @NonNull TextView discountServiceFeeText, @NonNull TextView priceText,
      @NonNull TextView priceRangeText, @NonNull TextView timeText,
      @NonNull TextView timeRangeText) {
    this.rootView = rootView;
    this.powerRangeHeadLayout = powerRangeHeadLayout;
    this.frameContainer = frameContainer;
    this.defaultHeadLayout = defaultHeadLayout;
    this.discountPriceText = discountPriceText;
    this.discountServiceFeeText = discountServiceFeeText;
    this.priceText = priceText;
    this.priceRangeText = priceRangeText;
    this.timeText = timeText;
    this.timeRangeText = timeRangeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargingStandardDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step if
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_charging_standard_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargingStandardDialogItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // On any failed lookup the break leaves id set to that view's id and skips the return below.
    missingId: {
      // Lookups run in this order, so with two views missing only the earlier one is reported,
      // here cl_power_range_head_title before ll_default_head_title.
      id = R.id.cl_power_range_head_title;
      ConstraintLayout powerRangeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerRangeHeadLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast
      // instead of by id; a root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.ll_default_head_title;
      LinearLayout defaultHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_discount_service_fee;
      TextView discountServiceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (discountServiceFeeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The range views use their own ids, distinct from tv_price and tv_time, so both pairs must
      // be present in the layout.
      id = R.id.tv_price_power_range;
      TextView priceRangeText = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_power_range;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      // rootView and frameContainer receive the same view.
      return new AdapterChargingStandardDialogItemBinding((FrameLayout) rootView,
          powerRangeHeadLayout, frameContainer, defaultHeadLayout, discountPriceText,
          discountServiceFeeText, priceText, priceRangeText, timeText, timeRangeText);
    }
    // Resolves the stored id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
