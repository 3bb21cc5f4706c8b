/*
 * Binds the adapter_prepaid_gear layout, exposing its root and two text children. inflate builds
 * the tree unattached, optionally adds it to parent, and calls bind. bind checks the price view
 * and then the unit view, and throws NullPointerException naming the first missing id.
 */
package lvcc.charge.pay.databinding;


import lvcc.charge.pay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterPrepaidGearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final TextView prePriceUnit;

  public AdapterPrepaidGearBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull TextView prePrice,
      @NonNull TextView prePriceUnit) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.prePrice = prePrice;
    this.prePriceUnit = prePriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterPrepaidGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_prepaid_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrepaidGearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root doubles as layout with no id lookup, so this cast runs before any child check,
      // and a root that is not a ConstraintLayout fails with ClassCastException first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_pre_price;
      TextView prePrice = ViewBindings.findChildViewById(rootView, id);
      if (prePrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_price_unit;
      TextView prePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (prePriceUnit == null) {
        break missingId;
      }

      // layout is passed twice, so rootLayout and layout refer to the same view, and changes made
      // through either field affect the other.
      return new AdapterPrepaidGearBinding(layout, layout, prePrice, prePriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
