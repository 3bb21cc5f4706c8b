/*
 * Wraps an item layout whose root view is itself a TextView, so there are no children to look up.
 * bind exposes that same TextView as both rootView and text.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lvcc.charge.cloud.main.R;

public final class AdapterCityPickerHotInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public AdapterCityPickerHotInfoBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityPickerHotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_city_picker_hot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityPickerHotInfoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A non-null
    // root that is not a TextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView text = (TextView) rootView;

    // Both fields refer to the same object, so text changes made through text show on the root.
    return new AdapterCityPickerHotInfoBinding((TextView) rootView, text);
  }
}
