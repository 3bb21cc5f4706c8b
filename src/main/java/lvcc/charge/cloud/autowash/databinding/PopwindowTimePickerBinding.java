/*
 * Binds the popwindow_time_picker layout, giving a LinearLayout root and a FrameLayout child found
 * by R.id.fl_picker_container. inflate builds the tree and bind checks that single id, so a
 * binding exists only when that FrameLayout is present.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class PopwindowTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPickerContainer;

  /**
   * Public, so a binding can be assembled from existing views without bind's lookup and checks.
   */
  public PopwindowTimePickerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPickerContainer) {
    this.rootView = rootView;
    this.flPickerContainer = flPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the labeled block has a single exit: a missing
      // fl_picker_container makes the message name that id.
      id = R.id.fl_picker_container;
      FrameLayout flPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPickerContainer == null) {
        break missingId;
      }
      // The root cast throws ClassCastException for a root of another type.
      return new PopwindowTimePickerBinding((LinearLayout) rootView, flPickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
