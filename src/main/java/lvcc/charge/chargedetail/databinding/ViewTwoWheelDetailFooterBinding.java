/*
 * Binds the view_two_wheel_detail_footer layout: a LinearLayout root with three required children,
 * two LinearLayouts and a TextView. bind looks them up in a fixed order and throws on the first
 * one absent, so any returned binding has all four fields set. The inflate overloads only create
 * the view, optionally attach it, and forward it to bind.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;

public final class ViewTwoWheelDetailFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout locationPermissionLayout;

  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final TextView openLocationText;

  public ViewTwoWheelDetailFooterBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout locationPermissionLayout, @NonNull LinearLayout emptyViewLayout,
      @NonNull TextView openLocationText) {
    this.root = root;
    this.locationPermissionLayout = locationPermissionLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.openLocationText = openLocationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTwoWheelDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoWheelDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_two_wheel_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoWheelDetailFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break here carries the id of whichever
    // child was missing.
    missingId: {
      id = R.id.linear_not_location_permission;
      // The variable's declared type fixes the expected class; a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      LinearLayout locationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.nearEmptyViewLayout;
      LinearLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView openLocationText = ViewBindings.findChildViewById(rootView, id);
      if (openLocationText == null) {
        break missingId;
      }

      return new ViewTwoWheelDetailFooterBinding((LinearLayout) rootView, locationPermissionLayout,
          emptyViewLayout, openLocationText);
    }
    // Only the first missing id is reported: if both nearEmptyViewLayout and tv_open_location are
    // absent, the message names nearEmptyViewLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
