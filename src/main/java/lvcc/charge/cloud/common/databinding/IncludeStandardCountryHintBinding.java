/*
 * Binds the standard country hint layout, which has no looked-up children: its LinearLayout root
 * is exposed both as rootView and as llStandardCountryHint. inflate creates
 * R.layout.include_standard_country_hint and passes it to bind, which only checks and casts the
 * root.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.charge.cloud.common.R;

/**
 * ViewBinding for include_standard_country_hint.xml
 */
public final class IncludeStandardCountryHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStandardCountryHint;

  public IncludeStandardCountryHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStandardCountryHint) {
    this.rootView = rootView;
    this.llStandardCountryHint = llStandardCountryHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStandardCountryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStandardCountryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater returns the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_standard_country_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStandardCountryHintBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llStandardCountryHint = (LinearLayout) rootView;
    // The same view is passed twice, so rootView and llStandardCountryHint are always identical.
    return new IncludeStandardCountryHintBinding(llStandardCountryHint, llStandardCountryHint);
  }
}
