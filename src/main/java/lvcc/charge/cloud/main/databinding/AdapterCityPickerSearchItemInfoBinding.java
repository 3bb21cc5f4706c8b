/*
 * Wraps a search result item whose root view is itself a TextView. bind does no child lookups and
 * exposes the root under two names, rootView and text.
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

public final class AdapterCityPickerSearchItemInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public AdapterCityPickerSearchItemInfoBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityPickerSearchItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_city_picker_search_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityPickerSearchItemInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named rootView before any cast. A root
    // that is not a TextView then fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView text = (TextView) rootView;

    // The same instance is passed twice, so rootView and text are always the same view.
    return new AdapterCityPickerSearchItemInfoBinding((TextView) rootView, text);
  }
}
