/*
 * Binds the finds fragment layout: a TitleBar, a BannerView, three ad image views, and two
 * RecyclerViews under rv_chargeevents_view and rv_platform_view. Either inflate overload builds
 * the tree and passes the LinearLayout root to bind. bind resolves the seven child views in order
 * and stores them with the root in final fields, and it also works alone on a tree inflated
 * elsewhere.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;
import lvcc.charge.cloud.main.banner.BannerView;

public final class FragmentFindsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The field name and id differ: this field is banner but bind reads it from the bannerView id.
   */
  @NonNull
  public final BannerView banner;

  /**
   * The three ad images are separate fields with numbered ids iv_ad_img_1 to iv_ad_img_3, and each
   * must exist or bind throws.
   */
  @NonNull
  public final ImageView ivAdImg1;

  @NonNull
  public final ImageView ivAdImg2;

  @NonNull
  public final ImageView ivAdImg3;

  @NonNull
  public final RecyclerView rvChargeEventsView;

  @NonNull
  public final RecyclerView rvPlatformView;

  @NonNull
  public final TitleBar titleBar;

  public FragmentFindsBinding(@NonNull LinearLayout root, @NonNull BannerView banner,
      @NonNull ImageView ivAdImg1, @NonNull ImageView ivAdImg2, @NonNull ImageView ivAdImg3,
      @NonNull RecyclerView rvChargeEventsView, @NonNull RecyclerView rvPlatformView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.banner = banner;
    this.ivAdImg1 = ivAdImg1;
    this.ivAdImg2 = ivAdImg2;
    this.ivAdImg3 = ivAdImg3;
    this.rvChargeEventsView = rvChargeEventsView;
    this.rvPlatformView = rvPlatformView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFindsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_ad_img_1;
      ImageView ivAdImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg1 == null) {
        break missingId;
      }

      id = R.id.iv_ad_img_2;
      ImageView ivAdImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg2 == null) {
        break missingId;
      }

      id = R.id.iv_ad_img_3;
      ImageView ivAdImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg3 == null) {
        break missingId;
      }

      // The field is rvChargeEventsView, while the id runs the words together as chargeevents.
      id = R.id.rv_chargeevents_view;
      RecyclerView rvChargeEventsView = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeEventsView == null) {
        break missingId;
      }

      id = R.id.rv_platform_view;
      RecyclerView rvPlatformView = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; getRoot later returns this same typed object.
      return new FragmentFindsBinding((LinearLayout) rootView, banner, ivAdImg1, ivAdImg2, ivAdImg3,
          rvChargeEventsView, rvPlatformView, titleBar);
    }
    // Reached only by a break, with id still set to the first view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
