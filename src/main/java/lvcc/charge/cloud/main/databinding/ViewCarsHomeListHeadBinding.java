/*
 * Binds the view_cars_home_list_head layout: a LinearLayout root with one required LinearLayout
 * child. The one-argument inflate passes a null parent and no attach. The three-argument form
 * inflates and optionally adds the root to the parent, then bind looks up the child and builds the
 * binding or throws.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewCarsHomeListHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBindCars;

  public ViewCarsHomeListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBindCars) {
    this.rootView = rootView;
    this.linearBindCars = linearBindCars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarsHomeListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarsHomeListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets layout params only; adding happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_cars_home_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarsHomeListHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.linear_bind_cars;
      LinearLayout linearBindCars = ViewBindings.findChildViewById(rootView, id);
      if (linearBindCars == null) {
        break missingId;
      }

      return new ViewCarsHomeListHeadBinding((LinearLayout) rootView, linearBindCars);
    }
    // Only the break reaches here, so id is R.id.linear_bind_cars, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
