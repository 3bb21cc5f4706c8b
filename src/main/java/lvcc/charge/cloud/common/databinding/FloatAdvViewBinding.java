/*
 * Binds the floating ad layout under a LinearLayout root, exposing an ad image and a close image.
 * It resolves the same floatAdvImg and floatCloseImg IDs as the banner binding but uses a
 * different layout resource and root type. inflate creates R.layout.float_adv_view and passes it
 * to bind, which throws, naming the first image not found.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class FloatAdvViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView floatAdvImg;

  @NonNull
  public final ImageView floatCloseImg;

  public FloatAdvViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatAdvImg,
      @NonNull ImageView floatCloseImg) {
    this.rootView = rootView;
    this.floatAdvImg = floatAdvImg;
    this.floatCloseImg = floatCloseImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; addView attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.float_adv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdvViewBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the bound root to be a LinearLayout; a view whose root has another type
      // fails here with ClassCastException even when both images are present.
      return new FloatAdvViewBinding((LinearLayout) rootView, floatAdvImg, floatCloseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
