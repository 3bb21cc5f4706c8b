/*
 * Binds the view_search_car_station_footer layout: a LinearLayout root and one required TextView.
 * Both inflate overloads end in bind. bind looks up the TextView and either constructs the binding
 * or throws a NullPointerException naming the missing id.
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


public final class ViewSearchCarStationFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleText;

  public ViewSearchCarStationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleText) {
    this.rootView = rootView;
    this.tvSingleText = tvSingleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCarStationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCarStationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_car_station_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCarStationFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_single_text;
      TextView tvSingleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though the TextView was
      // found.
      return new ViewSearchCarStationFooterBinding((LinearLayout) rootView, tvSingleText);
    }
    // Reached only when tv_single_text is absent, so the message always names that id in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
