/*
 * Holds typed references to the views of activity_lvcc_map, so the screen does not look them up
 * itself. A binding comes either from inflate, which inflates the layout and can add it to a
 * parent, or from bind on a root that is already inflated. Both paths end in bind, which looks up
 * each id and fails as a whole if any one view is absent. All fields are final and set once, in
 * the private constructor.
 */
package lvcc.charge.cloud.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baidu.mapapi.map.MapView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.map.R;

/**
 * Binds activity_lvcc_map: its FrameLayout root and the views the screen looks up by id.
 */
public final class ActivityLvccMapBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws rather than build a
   * binding with a missing view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout flCarMapReplaceView;

  @NonNull
  public final FrameLayout flMapReplaceView;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivTwoWheelHintBg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivZoomHigh;

  @NonNull
  public final ImageView ivZoomLow;

  @NonNull
  public final LinearLayout linearAuth;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearZoom;

  @NonNull
  public final TextView tvCityCar;

  @NonNull
  public final TextView tvCityTwoWheel;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every view
   * was found.
   */
  private ActivityLvccMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView, @NonNull TitleBar titleBar, @NonNull FrameLayout frameLayout, @NonNull FrameLayout flCarMapReplaceView, @NonNull FrameLayout flMapReplaceView, @NonNull ImageView ivCenterLocation, @NonNull ImageView ivTwoWheelHintBg, @NonNull ImageView ivLocation, @NonNull ImageView ivZoomHigh, @NonNull ImageView ivZoomLow, @NonNull LinearLayout linearAuth, @NonNull LinearLayout linearSearch, @NonNull LinearLayout linearZoom, @NonNull TextView tvCityCar, @NonNull TextView tvCityTwoWheel, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.frameLayout = frameLayout;
    this.flCarMapReplaceView = flCarMapReplaceView;
    this.flMapReplaceView = flMapReplaceView;
    this.ivCenterLocation = ivCenterLocation;
    this.ivTwoWheelHintBg = ivTwoWheelHintBg;
    this.ivLocation = ivLocation;
    this.ivZoomHigh = ivZoomHigh;
    this.ivZoomLow = ivZoomLow;
    this.linearAuth = linearAuth;
    this.linearSearch = linearSearch;
    this.linearZoom = linearZoom;
    this.tvCityCar = tvCityCar;
    this.tvCityTwoWheel = tvCityTwoWheel;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvccMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is inflated without a parent, so it
    // gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvccMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when it is true. The parent only
    // supplies layout params, and this returns the inflated root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_lvcc_map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvccMapBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A labelled block: every missing view breaks out to the shared error path below, while a
    // complete set returns from inside the block.
    missingId: {
      id = R.id.map_view;
      // findChildViewById searches the descendants of the root, not the root itself.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Ids are checked in a fixed order. When several views are missing, only the first one
      // reached is reported.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.fl_map_replace_view;
      FrameLayout flMapReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (flMapReplaceView == null) {
        break missingId;
      }

      id = R.id.iv_center_location;
      ImageView ivCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.iv_two_wheel_hint_bg;
      ImageView ivTwoWheelHintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWheelHintBg == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_zoom_high;
      ImageView ivZoomHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomHigh == null) {
        break missingId;
      }

      id = R.id.iv_zoom_low;
      ImageView ivZoomLow = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLow == null) {
        break missingId;
      }

      id = R.id.linear_auth;
      LinearLayout linearAuth = ViewBindings.findChildViewById(rootView, id);
      if (linearAuth == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linear_zoom;
      LinearLayout linearZoom = ViewBindings.findChildViewById(rootView, id);
      if (linearZoom == null) {
        break missingId;
      }

      id = R.id.tv_city_car;
      TextView tvCityCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCar == null) {
        break missingId;
      }

      id = R.id.tv_city_two_wheel;
      TextView tvCityTwoWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTwoWheel == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityLvccMapBinding((FrameLayout) rootView, mapView, titleBar, frameLayout, flCarMapReplaceView, flMapReplaceView, ivCenterLocation, ivTwoWheelHintBg, ivLocation, ivZoomHigh, ivZoomLow, linearAuth, linearSearch, linearZoom, tvCityCar, tvCityTwoWheel, tvSelectCity);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind with NullPointerException, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
