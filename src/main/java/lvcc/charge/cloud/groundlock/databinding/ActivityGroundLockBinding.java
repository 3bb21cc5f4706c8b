/*
 * Gives typed references to the views of the activity_ground_lock layout. Callers either inflate
 * the layout through inflate, which then calls bind, or pass an existing root straight to bind.
 * bind looks up six child views by id and builds the binding only if it finds all of them;
 * otherwise it throws, naming the first missing id. The root must be a ConstraintLayout because
 * bind casts it, and every field is final and set once in the constructor.
 */
package lvcc.charge.cloud.groundlock.databinding;


import lvcc.charge.cloud.groundlock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.TitleBar;

public final class ActivityGroundLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearGroundLockBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDevicePorts;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvLowerLock;

  @NonNull
  public final TextView tvUnitStandard;

  public ActivityGroundLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearGroundLockBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDevicePorts, @NonNull TitleBar titlebar,
      @NonNull TextView tvLowerLock, @NonNull TextView tvUnitStandard) {
    this.rootView = rootView;
    this.linearGroundLockBottom = linearGroundLockBottom;
    this.refreshLayout = refreshLayout;
    this.rvDevicePorts = rvDevicePorts;
    this.titlebar = titlebar;
    this.tvLowerLock = tvLowerLock;
    this.tvUnitStandard = tvUnitStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroundLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroundLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so root stays the
    // layout's own root rather than the parent that LayoutInflater returns when attaching. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ground_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroundLockBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the only way to
    // leave normally is the return at its end.
    missingId: {
      id = R.id.linear_ground_lock_bottom;
      LinearLayout linearGroundLockBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearGroundLockBottom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_ports;
      RecyclerView rvDevicePorts = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicePorts == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_lower_lock;
      TextView tvLowerLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLock == null) {
        break missingId;
      }

      id = R.id.tv_unit_standard;
      TextView tvUnitStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStandard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityGroundLockBinding((ConstraintLayout) rootView, linearGroundLockBottom,
          refreshLayout, rvDevicePorts, titlebar, tvLowerLock, tvUnitStandard);
    }
    // For example, if refresh_layout is absent, id was last set to R.id.refresh_layout, so the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
