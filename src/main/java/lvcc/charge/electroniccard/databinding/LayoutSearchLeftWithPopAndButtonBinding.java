/*
 * Inflates or wraps layout_search_left_with_pop_and_button, a LinearLayout holding a ClearEditText
 * input and two TextViews, and exposes them as typed fields. bind finds the three children by id
 * in the order input, search text, type pop, and throws a NullPointerException naming the first
 * one that is absent. inflate only creates the root and hands it to bind.
 */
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

public final class LayoutSearchLeftWithPopAndButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPrintSearchElectronic;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTypePop;

  public LayoutSearchLeftWithPopAndButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPrintSearchElectronic, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTypePop) {
    this.rootView = rootView;
    this.etPrintSearchElectronic = etPrintSearchElectronic;
    this.tvSearch = tvSearch;
    this.tvSearchTypePop = tvSearchTypePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLeftWithPopAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the bottom-card binding, this class has no single-argument inflate, so callers always
    // choose parent and attach. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_left_with_pop_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLeftWithPopAndButtonBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still identifies the missing view
    // for the error below.
    int id;
    missingId: {
      id = R.id.et_print_search_electronic;
      ClearEditText etPrintSearchElectronic = ViewBindings.findChildViewById(rootView, id);
      if (etPrintSearchElectronic == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type_pop;
      TextView tvSearchTypePop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypePop == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching the rootView field type.
      return new LayoutSearchLeftWithPopAndButtonBinding((LinearLayout) rootView, etPrintSearchElectronic,
          tvSearch, tvSearchTypePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
