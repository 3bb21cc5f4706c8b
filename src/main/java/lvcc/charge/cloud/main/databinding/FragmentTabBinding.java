/*
 * inflate builds the fragment_tab tree, and bind looks up the RecyclerView first and then the
 * EmptyDataView. A holder is returned only when both exist; otherwise the error names whichever
 * was missing first.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.main.R;

/**
 * Binds fragment_tab: its FrameLayout root and the views the screen looks up by id.
 */
public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through recycler_view, the same id name the personal info collect list binding uses.
   * Each lookup is scoped to its own rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyDataView viewEmptyData;

  private FragmentTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass; a different root type raises
      // ClassCastException even when both children are found.
      return new FragmentTabBinding((FrameLayout) rootView, recyclerView, viewEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
