/*
 * Inflates activity_destination_list, or binds an existing tree, exposing a RecyclerView and a
 * TitleBar under a LinearLayout root. bind looks up both IDs in order and throws a
 * NullPointerException naming the first missing one, so any binding it returns holds both views.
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

public final class ActivityDestinationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDestination;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor only assigns fields and does no checks. bind is the path that guarantees every
   * view is present.
   */
  public ActivityDestinationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDestination, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvDestination = rvDestination;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation. When it is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationListBinding bind(@NonNull View rootView) {
    int id;
    // If rv_destination is missing, titleBar is never checked and the message names
    // rv_destination.
    missingId: {
      id = R.id.rv_destination;
      RecyclerView rvDestination = ViewBindings.findChildViewById(rootView, id);
      if (rvDestination == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDestinationListBinding((LinearLayout) rootView, rvDestination, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
