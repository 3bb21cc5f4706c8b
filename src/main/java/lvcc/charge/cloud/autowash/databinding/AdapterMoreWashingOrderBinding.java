/*
 * Binds the four required child views of adapter_more_washing_order, whose root must be a
 * FrameLayout. inflate creates the tree and passes it to bind. bind looks the ids up in order and
 * throws a NullPointerException naming the first one not found; otherwise it builds the binding.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

/** The views of adapter_more_washing_order. */
public final class AdapterMoreWashingOrderBinding implements ViewBinding {
  /**
   * Public here as well as through getRoot, so callers can also read the root as a field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final ImageView ivWashingTag;

  private AdapterMoreWashingOrderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout, @NonNull TextView tvTime, @NonNull TextView tvLicenseNumber, @NonNull ImageView ivWashingTag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvTime = tvTime;
    this.tvLicenseNumber = tvLicenseNumber;
    this.ivWashingTag = ivWashingTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreWashingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreWashingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is attached on the next lines,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_more_washing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreWashingOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // with item_layout and tv_time found but tv_license_number absent, the message names
    // tv_license_number.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_license_number;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }
      id = R.id.iv_washing_tag;
      ImageView ivWashingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivWashingTag == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout only after all four lookups pass; a root of another type
      // throws ClassCastException.
      return new AdapterMoreWashingOrderBinding((FrameLayout) rootView, itemLayout, tvTime, tvLicenseNumber, ivWashingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
