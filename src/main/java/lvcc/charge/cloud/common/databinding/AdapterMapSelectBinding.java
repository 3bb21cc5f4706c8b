/*
 * Binds the adapter_map_select layout, a LinearLayout holding one TextView. inflate builds the
 * tree, and bind checks that tv_map_name is present before wrapping it. Callers always pass a
 * parent and an attach flag, since only the three-argument inflate is offered.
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


public final class AdapterMapSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMapName;

  public AdapterMapSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapSelectBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_map_name;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new AdapterMapSelectBinding((LinearLayout) rootView, tvMapName);
    }
    // The message names tv_map_name by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
