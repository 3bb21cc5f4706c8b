package lvcc.charge.electroniccard.databinding;


import lvcc.charge.electroniccard.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.ClearEditText;

/**
 * Holds the views of layout_search_left_with_pop_and_button. The root must be a LinearLayout.
 */
public final class LayoutSearchLeftWithPopAndButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView searchTypePop;

  public LayoutSearchLeftWithPopAndButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull TextView searchButton,
      @NonNull TextView searchTypePop) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.searchTypePop = searchTypePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so the root
   * itself is returned and then added explicitly.
   */
  @NonNull
  public static LayoutSearchLeftWithPopAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_left_with_pop_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLeftWithPopAndButtonBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.et_print_search_electronic;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_search_type_pop;
      TextView searchTypePop = ViewBindings.findChildViewById(rootView, id);
      if (searchTypePop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchLeftWithPopAndButtonBinding((LinearLayout) rootView, searchInput,
          searchButton, searchTypePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
