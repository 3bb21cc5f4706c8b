/*
 * Binds the view_hot_city_picker_header layout, exposing its LinearLayout root, a RelativeLayout,
 * a RecyclerView and three TextViews. inflate creates the tree and passes it to bind. bind looks
 * up each child in declared order and either builds the binding or throws naming the first absent
 * id. Callers that already hold the inflated view can call bind directly.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewHotCityPickerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLocationRoot;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvCityLetterBegin;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvResetLocation;

  /**
   * Takes the views as given; nothing here checks that they come from the same layout.
   */
  public ViewHotCityPickerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLocationRoot, @NonNull RecyclerView rvCityList,
      @NonNull TextView tvCityLetterBegin, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvResetLocation) {
    this.rootView = rootView;
    this.rlLocationRoot = rlLocationRoot;
    this.rvCityList = rvCityList;
    this.tvCityLetterBegin = tvCityLetterBegin;
    this.tvCurrentCity = tvCurrentCity;
    this.tvResetLocation = tvResetLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotCityPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotCityPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here. The branch below adds the root, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_hot_city_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotCityPickerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.rl_location_root;
      RelativeLayout rlLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationRoot == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      // Example: rl_location_root and rv_city_list are found but tv_city_letter_begin is missing.
      // The break leaves id at R.id.tv_city_letter_begin, so the message ends in
      // id/tv_city_letter_begin, and the last two views are not searched.
      id = R.id.tv_city_letter_begin;
      TextView tvCityLetterBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLetterBegin == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      // This is the same constant the home header binding uses, but the search is confined to this
      // rootView.
      id = R.id.tv_reset_location;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      return new ViewHotCityPickerHeaderBinding((LinearLayout) rootView, rlLocationRoot, rvCityList,
          tvCityLetterBegin, tvCurrentCity, tvResetLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
