/*
 * Wraps the popwindow_more_wash_order layout, exposing an ImageView and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and calls bind, which finds both ids in order and
 * returns a binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;

/** The views of popwindow_more_wash_order. */
public final class PopwindowMoreWashOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; every instance comes from bind and holds both children.
   */
  private PopwindowMoreWashOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMoreWashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMoreWashOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.popwindow_more_wash_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMoreWashOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_pop_close is missing, the recycler_view lookup is skipped and the message names
      // id/iv_pop_close.
      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopwindowMoreWashOrderBinding((LinearLayout) rootView, ivPopClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
