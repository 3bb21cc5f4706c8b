/*
 * Binds an applicable-site row from adapter_electronic_applicable_site, holding a name, an address
 * and a divider. bind checks the three child IDs in order. It returns a binding around the
 * LinearLayout root, or throws naming the first missing ID. inflate builds the tree and passes it
 * to bind.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_electronic_applicable_site.xml (written by hand in the shape view binding generates). */
public final class AdapterElectronicApplicableSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvAddress;

  /**
   * A plain View, so any view class at v_item_line satisfies the lookup.
   */
  @NonNull
  public final View vItemLine;

  private AdapterElectronicApplicableSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEstateName, @NonNull TextView tvAddress, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.tvEstateName = tvEstateName;
    this.tvAddress = tvAddress;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectronicApplicableSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the row to parent only on request, which keeps the row as the
   * returned root. Attaching needs a non-null parent.
   */
  @NonNull
  public static AdapterElectronicApplicableSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_electronic_applicable_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectronicApplicableSiteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw names the ID that failed, for example
    // id/tv_address when only the address view is absent.
    int id;
    missingId: {
      id = R.id.tv_estate_name;
      TextView tvEstateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another class.
      return new AdapterElectronicApplicableSiteBinding((LinearLayout) rootView, tvEstateName, tvAddress, vItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
