/*
 * Binds the adapter_charging_standard_electricity_time layout to typed fields. inflate builds the
 * view tree and hands it to bind, which finds the four required children and fails fast with the
 * missing child's name. The resulting object keeps the LinearLayout root plus those children for
 * the caller to fill in.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterChargingStandardElectricityTimeBinding implements ViewBinding {
  /**
   * This is the root of the layout; bind casts the passed view to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NoPaddingTextView tvValue;

  public AdapterChargingStandardElectricityTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull NoPaddingTextView tvValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargingStandardElectricityTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargingStandardElectricityTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, then adds the view itself, so the parent only
    // supplies layout params here; attachToParent true requires a non-null parent, or addView
    // dereferences null.
    View root = inflater.inflate(R.layout.adapter_charging_standard_electricity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargingStandardElectricityTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      NoPaddingTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterChargingStandardElectricityTimeBinding((LinearLayout) rootView, llContent,
          tvMore, tvName, tvValue);
    }
    // getResourceName yields the full name, such as one ending in id/tv_value, so the message
    // names the first child absent in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
