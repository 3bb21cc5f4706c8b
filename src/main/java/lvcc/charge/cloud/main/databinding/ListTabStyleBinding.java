/*
 * Inflates or wraps the list_tab_style layout and exposes its LinearLayout root and one
 * RecyclerView as typed fields. inflate builds the view tree and hands it to bind. bind looks the
 * child up by id, throws a named error if it is absent, and otherwise calls the constructor.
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


public final class ListTabStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainRvCarTabCenterMenu;

  public ListTabStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRvCarTabCenterMenu) {
    this.rootView = rootView;
    this.mainRvCarTabCenterMenu = mainRvCarTabCenterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTabStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The branch below
    // does the adding, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_tab_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTabStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.main_rv_car_tab_center_menu;
      RecyclerView mainRvCarTabCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainRvCarTabCenterMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ListTabStyleBinding((LinearLayout) rootView, mainRvCarTabCenterMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
