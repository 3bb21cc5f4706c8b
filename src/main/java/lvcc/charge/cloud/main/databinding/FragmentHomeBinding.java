/*
 * Wraps the home screen layout R.layout.fragment_home so its child views can be reached as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the eight required children by id and passes them, with the
 * root, to the constructor. The resulting object only holds those references and does no later
 * lookups. The layout's top-level view must be a ConstraintLayout that contains all eight ids, or
 * bind throws.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id floatingBannerView, so the field name and the layout id differ by the
   * View suffix; floatingMagnet below follows the same pattern.
   */
  @NonNull
  public final FloatingMagnetView floatingBanner;

  @NonNull
  public final FloatingMagnetView floatingMagnet;

  @NonNull
  public final TextView locationOpenBtn;

  @NonNull
  public final ImageView locationOpenCloseImg;

  @NonNull
  public final LinearLayout locationOpenLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNearChargeView;

  @NonNull
  public final TitleBar titleBar;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingMagnetView floatingBanner, @NonNull FloatingMagnetView floatingMagnet,
      @NonNull TextView locationOpenBtn, @NonNull ImageView locationOpenCloseImg,
      @NonNull LinearLayout locationOpenLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNearChargeView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.floatingBanner = floatingBanner;
    this.floatingMagnet = floatingMagnet;
    this.locationOpenBtn = locationOpenBtn;
    this.locationOpenCloseImg = locationOpenCloseImg;
    this.locationOpenLayout = locationOpenLayout;
    this.refreshLayout = refreshLayout;
    this.rvNearChargeView = rvNearChargeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the constructor received, the view a fragment would hand
    // back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id for the error below.
    int id;
    // Checks run in a fixed order, so when several views are absent only the earliest is reported.
    // For example, with both refresh_layout and titleBar missing, the error names refresh_layout.
    missingId: {
      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatingBanner == null) {
        break missingId;
      }

      id = R.id.floatingMagnetView;
      FloatingMagnetView floatingMagnet = ViewBindings.findChildViewById(rootView, id);
      if (floatingMagnet == null) {
        break missingId;
      }

      id = R.id.location_open_btn;
      TextView locationOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenBtn == null) {
        break missingId;
      }

      id = R.id.location_open_close_img;
      ImageView locationOpenCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenCloseImg == null) {
        break missingId;
      }

      id = R.id.location_open_layout;
      LinearLayout locationOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_near_charge_view;
      RecyclerView rvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearChargeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout. A root of another type
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, floatingBanner, floatingMagnet,
          locationOpenBtn, locationOpenCloseImg, locationOpenLayout, refreshLayout,
          rvNearChargeView, titleBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
