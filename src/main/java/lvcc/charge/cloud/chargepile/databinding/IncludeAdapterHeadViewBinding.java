/*
 * Binds the adapter head layout rooted in a FrameLayout that is also exposed as rootContainer. The
 * layout holds two header containers: a power-range ConstraintLayout with its own time and price
 * TextViews, and a default LinearLayout, alongside tv_time and tv_price. Both containers and all
 * four TextViews must be present for bind to succeed. inflate creates the tree and delegates to
 * bind, which returns a binding that only exposes the root.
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

public final class IncludeAdapterHeadViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPowerRangeHeadTitle;

  /**
   * Refers to the same FrameLayout as rootView; no separate child view carries this reference.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayout llDefaultHeadTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePowerRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePowerRange;

  public IncludeAdapterHeadViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPowerRangeHeadTitle, @NonNull FrameLayout rootContainer,
      @NonNull LinearLayout llDefaultHeadTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePowerRange, @NonNull TextView tvTime,
      @NonNull TextView tvTimePowerRange) {
    this.rootView = rootView;
    this.clPowerRangeHeadTitle = clPowerRangeHeadTitle;
    this.rootContainer = rootContainer;
    this.llDefaultHeadTitle = llDefaultHeadTitle;
    this.tvPrice = tvPrice;
    this.tvPricePowerRange = tvPricePowerRange;
    this.tvTime = tvTime;
    this.tvTimePowerRange = tvTimePowerRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdapterHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdapterHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to the addView below.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_adapter_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdapterHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null exits this block with id still set to the failing id. The
    // thrown message therefore names the first missing view in this order, starting with
    // cl_power_range_head_title.
    missingId: {
      id = R.id.cl_power_range_head_title;
      ConstraintLayout clPowerRangeHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPowerRangeHeadTitle == null) {
        break missingId;
      }

      // Taking rootContainer from the root between lookups involves no search. Its position has no
      // effect on which missing id is reported.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.ll_default_head_title;
      LinearLayout llDefaultHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_power_range;
      TextView tvPricePowerRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePowerRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_power_range;
      TextView tvTimePowerRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePowerRange == null) {
        break missingId;
      }

      // This cast and the earlier one both require a FrameLayout root, or ClassCastException is
      // thrown.
      return new IncludeAdapterHeadViewBinding((FrameLayout) rootView, clPowerRangeHeadTitle,
          rootContainer, llDefaultHeadTitle, tvPrice, tvPricePowerRange, tvTime, tvTimePowerRange);
    }
    // getResourceName returns "package:id/name", so a missing tv_time_power_range gives a message
    // ending in ":id/tv_time_power_range".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
