/*
 * Binds the framed banner layout: a RelativeLayout root holding an AdvBannerView, two
 * FrameLayouts, a close image and explanation texts at top and bottom. inflate creates
 * R.layout.frame_banner_view and hands it to bind. bind looks up all six children in order and
 * returns a binding only when every one is present; otherwise it throws with the name of the first
 * ID not found.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;
import lvcc.charge.cloud.common.view.AdvBannerView;

public final class FrameBannerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AdvBannerView banner;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAdRoot;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final TextView tvAdExplainBottom;

  @NonNull
  public final TextView tvAdExplainTop;

  public FrameBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvBannerView banner, @NonNull FrameLayout flAd, @NonNull FrameLayout flAdRoot,
      @NonNull ImageView ivCloseBanner, @NonNull TextView tvAdExplainBottom,
      @NonNull TextView tvAdExplainTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.flAd = flAd;
    this.flAdRoot = flAdRoot;
    this.ivCloseBanner = ivCloseBanner;
    this.tvAdExplainBottom = tvAdExplainBottom;
    this.tvAdExplainTop = tvAdExplainTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent: the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. parent
    // is still used for layout params, and the addView that follows requires it to be non-null.
    View root = inflater.inflate(R.layout.frame_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner, fl_ad, fl_ad_root, ivCloseBanner, tv_ad_explain_bottom,
    // tv_ad_explain_top. The first null breaks out with id set to that child's ID, so later
    // children are not searched. For example, with only tv_ad_explain_top absent, five lookups
    // succeed and the exception names tv_ad_explain_top.
    missingId: {
      id = R.id.banner;
      // The generic lookup is cast to the declared type at assignment, so a view of another class
      // carrying this ID throws ClassCastException instead of being reported missing.
      AdvBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_root;
      FrameLayout flAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (flAdRoot == null) {
        break missingId;
      }

      id = R.id.ivCloseBanner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.tv_ad_explain_bottom;
      TextView tvAdExplainBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdExplainBottom == null) {
        break missingId;
      }

      id = R.id.tv_ad_explain_top;
      TextView tvAdExplainTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAdExplainTop == null) {
        break missingId;
      }

      return new FrameBannerViewBinding((RelativeLayout) rootView, banner, flAd, flAdRoot,
          ivCloseBanner, tvAdExplainBottom, tvAdExplainTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
