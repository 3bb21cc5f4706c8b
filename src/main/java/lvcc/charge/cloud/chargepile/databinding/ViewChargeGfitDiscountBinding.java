/*
 * Gives typed access to the single TextView of view_charge_gfit_discount under a LinearLayout
 * root. inflate builds the tree, and bind finds tv_discount_content, throwing NullPointerException
 * with its resource name if it is absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout view_charge_gfit_discount.
 */
public final class ViewChargeGfitDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountContent;

  private ViewChargeGfitDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountContent) {
    this.rootView = rootView;
    this.tvDiscountContent = tvDiscountContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargeGfitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeGfitDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so inflate returns the inflated root for bind; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_charge_gfit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargeGfitDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ViewChargeGfitDiscountBinding((LinearLayout) rootView, tvDiscountContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
