/*
 * Gives typed references to the three child views of the item_device_port layout, either through
 * inflate followed by bind or through bind on an existing view. bind resolves the views in a fixed
 * order and throws on the first one it cannot find. There is no single-argument inflate, so
 * callers always supply a parent and an attach flag.
 */
package lvcc.charge.cloud.groundlock.databinding;


import lvcc.charge.cloud.groundlock.R;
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


public final class ItemDevicePortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroundLockTag;

  @NonNull
  public final ImageView ivRecommendGroundLock;

  @NonNull
  public final TextView tvDevicePortName;

  public ItemDevicePortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroundLockTag, @NonNull ImageView ivRecommendGroundLock,
      @NonNull TextView tvDevicePortName) {
    this.rootView = rootView;
    this.ivGroundLockTag = ivGroundLockTag;
    this.ivRecommendGroundLock = ivRecommendGroundLock;
    this.tvDevicePortName = tvDevicePortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind receives the inflated root; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePortBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks to the throw with id still set to the failed id; for example, a
    // missing tv_device_port_name is reported by that name.
    missingId: {
      id = R.id.iv_ground_lock_tag;
      ImageView ivGroundLockTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGroundLockTag == null) {
        break missingId;
      }

      id = R.id.iv_recommend_ground_lock;
      ImageView ivRecommendGroundLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendGroundLock == null) {
        break missingId;
      }

      id = R.id.tv_device_port_name;
      TextView tvDevicePortName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePortName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new ItemDevicePortBinding((ConstraintLayout) rootView, ivGroundLockTag,
          ivRecommendGroundLock, tvDevicePortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
