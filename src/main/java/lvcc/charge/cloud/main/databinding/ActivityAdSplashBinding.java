/*
 * Holds typed references to the views of the activity_ad_splash layout: two FrameLayouts and an
 * ImageView under a LinearLayout root. inflate creates the layout detached, adds it to the parent
 * only when asked, and delegates to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class ActivityAdSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomLogo;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Assigns the views without checking them; bind is the path that guarantees they are present.
   */
  public ActivityAdSplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomLogo, @NonNull ImageView ivAppIcon,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.flBottomLogo = flBottomLogo;
    this.ivAppIcon = ivAppIcon;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params; the attachment itself
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.activity_ad_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdSplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it on the missing view;
    // if iv_app_icon is absent, the message names iv_app_icon, not splash_container.
    missingId: {
      id = R.id.fl_bottom_logo;
      FrameLayout flBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAdSplashBinding((LinearLayout) rootView, flBottomLogo, ivAppIcon,
          splashContainer);
    }
    // The numeric id is converted to its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
