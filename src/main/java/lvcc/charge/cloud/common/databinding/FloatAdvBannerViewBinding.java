/*
 * Binds the floating ad banner layout: a RelativeLayout root holding an ad image and a close
 * image. inflate creates R.layout.float_adv_banner_view and passes it to bind. bind finds both
 * images by ID and throws, naming the first one absent.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class FloatAdvBannerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView floatAdvImg;

  @NonNull
  public final ImageView floatCloseImg;

  public FloatAdvBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatAdvImg, @NonNull ImageView floatCloseImg) {
    this.rootView = rootView;
    this.floatAdvImg = floatAdvImg;
    this.floatCloseImg = floatCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdvBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdvBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.float_adv_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdvBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // If floatAdvImg is missing, the break happens with id still R.id.floatAdvImg and
    // floatCloseImg is never searched; otherwise id moves on to R.id.floatCloseImg before the
    // second lookup.
    missingId: {
      id = R.id.floatAdvImg;
      ImageView floatAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (floatAdvImg == null) {
        break missingId;
      }

      id = R.id.floatCloseImg;
      ImageView floatCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (floatCloseImg == null) {
        break missingId;
      }

      return new FloatAdvBannerViewBinding((RelativeLayout) rootView, floatAdvImg, floatCloseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
