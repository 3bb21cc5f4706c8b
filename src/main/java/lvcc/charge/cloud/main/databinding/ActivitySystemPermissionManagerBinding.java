/*
 * Binds the system permission layout, holding its list and title bar. inflate builds the view tree
 * and passes its root to bind. bind finds rv_system_permission and then titleBar, and throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

/** Views bound from {@code activity_system_permission_manager.xml}. */
public final class ActivitySystemPermissionManagerBinding implements ViewBinding {
  /**
   * Filled by casting the root given to bind, so the layout's outermost element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /** System permission list. */
  @NonNull
  public final RecyclerView systemPermissionList;

  /** Title bar. */
  @NonNull
  public final TitleBar titleBar;

  public ActivitySystemPermissionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView systemPermissionList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.systemPermissionList = systemPermissionList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent only lends layout params
    // here.
    View root = inflater.inflate(R.layout.activity_system_permission_manager, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding bind(@NonNull View rootView) {
    // The body should find views by ID and throw an NPE if the ID is not found.
    int id;
    // A miss breaks out to the error path with id holding the failed lookup; for example, if the
    // list is found but the title bar is not, id is R.id.titleBar.
    missingId: {
      id = R.id.rv_system_permission;
      RecyclerView systemPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when both views were found; the root itself is cast rather than looked up.
      return new ActivitySystemPermissionManagerBinding((LinearLayout) rootView, systemPermissionList, titleBar);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
