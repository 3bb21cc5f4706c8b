/*
 * Resolves the views of the adapter_charge_cabinet_detail layout into one immutable holder: a
 * ConstraintLayout root plus an ImageView, two TextViews and a plain View. inflate builds the view
 * tree and hands its root to bind, and bind can also wrap a root inflated elsewhere. bind checks
 * the four ids one at a time in declaration order and stops at the first absent one.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class AdapterChargeCabinetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgKeepMonth;

  @NonNull
  public final TextView tvPortIndex;

  @NonNull
  public final TextView tvPortStatus;

  /**
   * Typed only as View, so bind accepts any view class under view_background without a checked
   * cast.
   */
  @NonNull
  public final View viewBackground;

  private AdapterChargeCabinetDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgKeepMonth, @NonNull TextView tvPortIndex, @NonNull TextView tvPortStatus, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.imgKeepMonth = imgKeepMonth;
    this.tvPortIndex = tvPortIndex;
    this.tvPortStatus = tvPortStatus;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargeCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargeCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_charge_cabinet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargeCabinetDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw below while id still
    // holds the id that was just missing. The String declared after the block can reuse the name
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.img_keep_month;
      ImageView imgKeepMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgKeepMonth == null) {
        break missingId;
      }

      id = R.id.tv_port_index;
      TextView tvPortIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPortIndex == null) {
        break missingId;
      }

      id = R.id.tv_port_status;
      TextView tvPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPortStatus == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new AdapterChargeCabinetDetailBinding((ConstraintLayout) rootView, imgKeepMonth, tvPortIndex, tvPortStatus, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
