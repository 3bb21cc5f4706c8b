/*
 * Holds direct references to one status filter's root, dot image and status text, found once by
 * id. Both factories end in bind. inflate inflates against parent without attaching, which keeps
 * parent's layout params while returning the item root, and attaches the root afterwards only when
 * asked.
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


/**
 * View binding for item_ground_lock_status: one filter of the ground-lock bar (a status dot and its text).
 */
public final class ItemGroundLockStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusDot;

  @NonNull
  public final TextView tvStatus;

  public ItemGroundLockStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusDot, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatusDot = ivStatusDot;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ground_lock_status, parent, false);
    if (attachToParent) {
      // A null parent is allowed only with attachToParent false; with true this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundLockStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, dot first. If both views are missing, only iv_status_dot is
    // reported, since id still holds it when the block is left.
    missingId: {
      id = R.id.iv_status_dot;
      ImageView ivStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDot == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemGroundLockStatusBinding((ConstraintLayout) rootView, ivStatusDot, tvStatus);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/tv_status for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
