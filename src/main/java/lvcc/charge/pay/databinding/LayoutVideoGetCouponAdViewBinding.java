/*
 * Gives typed access to the views of layout_video_get_coupon_ad_view: an ad image and a notice bar
 * holding a MarqueeView. inflate builds the tree from the layout and passes it to bind. bind finds
 * three required children by id and throws a NullPointerException naming the first missing one.
 * The binding then keeps the root and children in final fields.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.marquee.MarqueeView;
import lvcc.charge.pay.R;

public final class LayoutVideoGetCouponAdViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final LinearLayout llNoticeBar;

  @NonNull
  public final MarqueeView mvCouponNotice;

  public LayoutVideoGetCouponAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdImage, @NonNull LinearLayout llNoticeBar,
      @NonNull MarqueeView mvCouponNotice) {
    this.rootView = rootView;
    this.ivAdImage = ivAdImage;
    this.llNoticeBar = llNoticeBar;
    this.mvCouponNotice = mvCouponNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoGetCouponAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called afterwards, so the returned root is the layout's
    // own ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_get_coupon_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoGetCouponAdViewBinding bind(@NonNull View rootView) {
    int id;
    // The id for each step is stored before the lookup, so a break reports the view that was not
    // found. If iv_ad_image is present but ll_notice_bar is not, the message names ll_notice_bar.
    missingId: {
      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.ll_notice_bar;
      LinearLayout llNoticeBar = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBar == null) {
        break missingId;
      }

      id = R.id.mv_coupon_notice;
      // The view with id mv_coupon_notice must be a MarqueeView from the framework marquee package
      // to match this field's type.
      MarqueeView mvCouponNotice = ViewBindings.findChildViewById(rootView, id);
      if (mvCouponNotice == null) {
        break missingId;
      }

      return new LayoutVideoGetCouponAdViewBinding((ConstraintLayout) rootView, ivAdImage,
          llNoticeBar, mvCouponNotice);
    }
    // Turns the missing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
