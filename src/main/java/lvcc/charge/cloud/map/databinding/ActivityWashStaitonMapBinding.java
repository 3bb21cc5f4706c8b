/*
 * Gives a map screen typed, non-null references to five views of activity_wash_staiton_map, plus
 * its FrameLayout root. inflate inflates the layout without attaching it, adds it to the parent by
 * hand when asked, and then passes it to bind. bind looks up the views in a fixed order and throws
 * on the first one it cannot find, so callers get either a complete binding or an exception.
 */
package lvcc.charge.cloud.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baidu.mapapi.map.MapView;
import lvcc.charge.cloud.map.R;

/**
 * Binds activity_wash_staiton_map: its FrameLayout root and the views the screen looks up by id.
 */
public final class ActivityWashStaitonMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout flCarMapReplaceView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so every instance has passed the checks in bind and all five view fields are set.
   */
  private ActivityWashStaitonMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout flCarMapReplaceView, @NonNull LinearLayout linearSearch, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.frameLayout = frameLayout;
    this.flCarMapReplaceView = flCarMapReplaceView;
    this.linearSearch = linearSearch;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashStaitonMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStaitonMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens on the next lines,
    // so the inflated root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_wash_staiton_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashStaitonMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and breaks out to the error path after
    // this block.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fl_car_map_replace_view;
      FrameLayout flCarMapReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (flCarMapReplaceView == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityWashStaitonMapBinding((FrameLayout) rootView, mapView, frameLayout, flCarMapReplaceView, linearSearch, tvAddress);
    }
    // For a missing tv_address, for example, the message ends with that view's package-qualified
    // resource name of type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
