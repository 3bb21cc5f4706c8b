/*
 * Binds the pop_home_distance layout to typed fields: a LinearLayout root and a RecyclerView found
 * beneath it. Either inflate overload creates the tree and passes it to bind. The one-argument
 * form inflates with no parent, so the root gets no container layout params and is not attached.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PopHomeDistanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView rvListView;

  public PopHomeDistanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The branch below does the adding, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_home_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeDistanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      // listLayout is the root itself, cast rather than looked up, so listLayout and rootView
      // always hold the same object.
      LinearLayout listLayout = (LinearLayout) rootView;

      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      return new PopHomeDistanceBinding((LinearLayout) rootView, listLayout, rvListView);
    }
    // Reached only through the break, when id holds R.id.rv_list_view, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
