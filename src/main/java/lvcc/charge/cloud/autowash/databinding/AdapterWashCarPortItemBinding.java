/*
 * Binds the single wash_tv_port_status TextView of adapter_wash_car_port_item, whose root must be
 * a FrameLayout. inflate builds the tree, and bind either returns the binding or throws a
 * NullPointerException naming wash_tv_port_status.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class AdapterWashCarPortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView washTvPortStatus;

  private AdapterWashCarPortItemBinding(@NonNull FrameLayout rootView, @NonNull TextView washTvPortStatus) {
    this.rootView = rootView;
    this.washTvPortStatus = washTvPortStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashCarPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashCarPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added on the next lines,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_wash_car_port_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashCarPortItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is still set before searching, so the only name the error can carry
    // is wash_tv_port_status.
    missingId: {
      id = R.id.wash_tv_port_status;
      TextView washTvPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (washTvPortStatus == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here, after the lookup
      // succeeds.
      return new AdapterWashCarPortItemBinding((FrameLayout) rootView, washTvPortStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
