/*
 * Binds the auto_wash_device_func_layout layout, whose root must be a ConstraintLayout holding one
 * required TextView. inflate builds the view tree and hands its root to bind. bind either returns
 * a binding holding that root and the text view, or throws a NullPointerException naming
 * R.id.wash_tv_func_tag.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AutoWashDeviceFuncLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView washTvFuncTag;

  public AutoWashDeviceFuncLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView washTvFuncTag) {
    this.rootView = rootView;
    this.washTvFuncTag = washTvFuncTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWashDeviceFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWashDeviceFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation so that root is this layout's root and not parent.
    // A non-null parent is still needed when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_wash_device_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWashDeviceFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports this id.
      id = R.id.wash_tv_func_tag;
      TextView washTvFuncTag = ViewBindings.findChildViewById(rootView, id);
      if (washTvFuncTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the child is found, so a root of another type fails
      // with a ClassCastException at this point.
      return new AutoWashDeviceFuncLayoutBinding((ConstraintLayout) rootView, washTvFuncTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
