/*
 * Wraps a FrameLayout root for the ViewBinding interface; getRoot returns whatever the public,
 * non-final field holds.
 */
package lvcc.charge.cloud.main.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Views bound from {@code activity_splash.xml}. */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
