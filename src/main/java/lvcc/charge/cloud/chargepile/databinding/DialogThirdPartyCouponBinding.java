/*
 * Inflates the third-party coupon dialog and exposes its RelativeLayout root together with four
 * images, two container layouts, a coupon RecyclerView and two texts. The two inflate overloads
 * share one path that ends in bind. bind resolves the nine children one id at a time and either
 * returns a fully populated binding or throws naming the first id it could not resolve. The
 * constructor only stores what it is given, so creating a binding directly skips those lookups.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogThirdPartyCouponBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView couponHeadImage;

  @NonNull
  public final ImageView couponLightImage;

  @NonNull
  public final ImageView lookCouponImage;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final LinearLayout couponCountLayout;

  @NonNull
  public final RecyclerView thirdCouponList;

  @NonNull
  public final NoPaddingTextView couponDescText;

  @NonNull
  public final TextView couponCountText;

  public DialogThirdPartyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topImage, @NonNull ImageView couponHeadImage,
      @NonNull ImageView couponLightImage, @NonNull ImageView lookCouponImage,
      @NonNull ConstraintLayout couponLayout, @NonNull LinearLayout couponCountLayout,
      @NonNull RecyclerView thirdCouponList, @NonNull NoPaddingTextView couponDescText,
      @NonNull TextView couponCountText) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.couponHeadImage = couponHeadImage;
    this.couponLightImage = couponLightImage;
    this.lookCouponImage = lookCouponImage;
    this.couponLayout = couponLayout;
    this.couponCountLayout = couponCountLayout;
    this.thirdCouponList = thirdCouponList;
    this.couponDescText = couponDescText;
    this.couponCountText = couponCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdPartyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdPartyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating a detached view and then adding it, rather than letting the inflater attach it,
    // keeps root pointing at the layout itself, because an attaching inflate returns parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_third_party_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdPartyCouponBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups follow the listed order and stop at the first null. If linear_coupon and
    // tv_coupon_count were both absent, id would hold R.id.linear_coupon when the break lands, and
    // only that name would appear in the message.
    missingId: {
      id = R.id.imageView2;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_head;
      ImageView couponHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (couponHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_light;
      ImageView couponLightImage = ViewBindings.findChildViewById(rootView, id);
      if (couponLightImage == null) {
        break missingId;
      }

      id = R.id.iv_look_coupon;
      ImageView lookCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (lookCouponImage == null) {
        break missingId;
      }

      id = R.id.linear_coupon;
      // The view under linear_coupon must be a ConstraintLayout, while the one under
      // linear_coupon_count below must be a LinearLayout. A mismatch throws ClassCastException at
      // the assignment rather than breaking out.
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.linear_coupon_count;
      LinearLayout couponCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCountLayout == null) {
        break missingId;
      }

      id = R.id.rv_third_coupon;
      RecyclerView thirdCouponList = ViewBindings.findChildViewById(rootView, id);
      if (thirdCouponList == null) {
        break missingId;
      }

      // R.id.textView2 is also looked up by the vehicle-usage binding, but the search is confined
      // to rootView's descendants, so only this dialog's view is matched.
      id = R.id.textView2;
      NoPaddingTextView couponDescText = ViewBindings.findChildViewById(rootView, id);
      if (couponDescText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogThirdPartyCouponBinding((RelativeLayout) rootView, topImage, couponHeadImage,
          couponLightImage, lookCouponImage, couponLayout, couponCountLayout, thirdCouponList,
          couponDescText, couponCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
