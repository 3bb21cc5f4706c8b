/*
 * Wraps the item_checkbox_button layout, whose root is itself a CheckBox, so there are no children
 * to look up and both fields refer to the same view.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class ItemCheckboxButtonBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  public ItemCheckboxButtonBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxButtonBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, even though the parameter
    // is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type; this one object becomes both
    // rootView and checkBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemCheckboxButtonBinding(checkBox, checkBox);
  }
}
