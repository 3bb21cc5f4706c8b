/*
 * Binds the item_text_button layout, a LinearLayout root with one TextView found under the id
 * tv_location_city. inflate builds the tree and hands its root to bind, which throws if that
 * TextView is absent.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemTextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView locationCityText;

  public ItemTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationCityText) {
    this.rootView = rootView;
    this.locationCityText = locationCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, gives the inflated root its layout params; attaching is left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_location_city;
      TextView locationCityText = ViewBindings.findChildViewById(rootView, id);
      if (locationCityText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTextButtonBinding((LinearLayout) rootView, locationCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
