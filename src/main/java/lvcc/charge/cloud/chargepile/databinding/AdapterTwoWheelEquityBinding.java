/*
 * Connects the two-wheel equity item layout to typed fields. `bind` needs only one child, an icon
 * image, and returns it together with the root. Because there is a single lookup, the missing-id
 * case throws directly without a labeled block.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterTwoWheelEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView equityIcon;

  public AdapterTwoWheelEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView equityIcon) {
    this.rootView = rootView;
    this.equityIcon = equityIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoWheelEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters still apply. The root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_two_wheel_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoWheelEquityBinding bind(@NonNull View rootView) {
    int id = R.id.iv_equity_icon;
    ImageView equityIcon = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under the root carries iv_equity_icon. The id is turned into its
    // resource name for the message.
    if (equityIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a ConstraintLayout root, otherwise ClassCastException is thrown here.
    return new AdapterTwoWheelEquityBinding((ConstraintLayout) rootView, equityIcon);
  }
}
