/*
 * Holds a typed reference to the text view of one side index entry under a LinearLayout root.
 * inflate builds the entry layout and passes its root to bind. bind finds the single child by id,
 * casts the root and builds the binding, or throws naming the id when the child is absent.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterCityPickerSideItemInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSideName;

  public AdapterCityPickerSideItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSideName) {
    this.rootView = rootView;
    this.tvSideName = tvSideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityPickerSideItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_city_picker_side_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityPickerSideItemInfoBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.tv_side_name;
      TextView tvSideName = ViewBindings.findChildViewById(rootView, id);
      if (tvSideName == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_side_name exists.
      return new AdapterCityPickerSideItemInfoBinding((LinearLayout) rootView, tvSideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
