/*
 * Turns the system-permission row layout into typed views. inflate builds the tree and hands the
 * root to bind, which resolves three text views (title, subtitle and status) and stores them with
 * the root in final fields. The fields are named txPermission..., while the ids they come from are
 * named tv_permission_..., so search by id when editing the layout.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterSystemPermissionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txPermissionStatus;

  @NonNull
  public final TextView txPermissionSubTitle;

  @NonNull
  public final TextView txPermissionTitle;

  public AdapterSystemPermissionInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView txPermissionStatus, @NonNull TextView txPermissionSubTitle,
      @NonNull TextView txPermissionTitle) {
    this.root = root;
    this.txPermissionStatus = txPermissionStatus;
    this.txPermissionSubTitle = txPermissionSubTitle;
    this.txPermissionTitle = txPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterSystemPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand below, so parent supplies layout params but
    // the view is attached at most once.
    View root = inflater.inflate(R.layout.adapter_system_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemPermissionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_permission_status;
      // The type is inferred from the assignment, so a view under tv_permission_status that is not
      // a TextView fails with ClassCastException here.
      TextView txPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_permission_sub_title;
      TextView txPermissionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txPermissionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView txPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txPermissionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterSystemPermissionInfoBinding((ConstraintLayout) rootView, txPermissionStatus,
          txPermissionSubTitle, txPermissionTitle);
    }
    // Reached only through a break; getResourceName turns the last tried id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
