/*
 * Binds the view_home_header layout, exposing its LinearLayout root and twelve required children:
 * a LinearLayout, a CardView, two FrameLayouts, an ImageView, three RecyclerViews and four
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the children one by one
 * in the order of the fields and breaks out at the first miss, so the thrown message names exactly
 * that view. The constructor only stores its arguments, so building one directly skips every
 * lookup.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adCardView;

  @NonNull
  public final CardView cvOrderInfo;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final FrameLayout flAdHomeCenterBanner;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final RecyclerView rvAdView;

  @NonNull
  public final RecyclerView rvLocalResView;

  @NonNull
  public final RecyclerView rvNearChargeView;

  @NonNull
  public final TextView tvActionLook;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvOrderStateHint;

  @NonNull
  public final TextView tvResetLocation;

  /**
   * Assigns the thirteen views as given without checking them against any layout; bind is what
   * verifies they exist.
   */
  public ViewHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adCardView,
      @NonNull CardView cvOrderInfo, @NonNull FrameLayout flAdContent,
      @NonNull FrameLayout flAdHomeCenterBanner, @NonNull ImageView imageview1,
      @NonNull RecyclerView rvAdView, @NonNull RecyclerView rvLocalResView,
      @NonNull RecyclerView rvNearChargeView, @NonNull TextView tvActionLook,
      @NonNull TextView tvChargeTime, @NonNull TextView tvOrderStateHint,
      @NonNull TextView tvResetLocation) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.cvOrderInfo = cvOrderInfo;
    this.flAdContent = flAdContent;
    this.flAdHomeCenterBanner = flAdHomeCenterBanner;
    this.imageview1 = imageview1;
    this.rvAdView = rvAdView;
    this.rvLocalResView = rvLocalResView;
    this.rvNearChargeView = rvNearChargeView;
    this.tvActionLook = tvActionLook;
    this.tvChargeTime = tvChargeTime;
    this.tvOrderStateHint = tvOrderStateHint;
    this.tvResetLocation = tvResetLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it build layout params without adding the view.
    // The branch below adds it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.ad_cardView;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. A
      // view of another type under this id throws ClassCastException here rather than yielding
      // null.
      LinearLayout adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.cv_order_info;
      CardView cvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderInfo == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.fl_ad_home_center_banner;
      FrameLayout flAdHomeCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdHomeCenterBanner == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.rv_ad_view;
      RecyclerView rvAdView = ViewBindings.findChildViewById(rootView, id);
      if (rvAdView == null) {
        break missingId;
      }

      id = R.id.rv_local_res_view;
      RecyclerView rvLocalResView = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalResView == null) {
        break missingId;
      }

      id = R.id.rv_near_charge_view;
      RecyclerView rvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearChargeView == null) {
        break missingId;
      }

      id = R.id.tv_action_look;
      TextView tvActionLook = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLook == null) {
        break missingId;
      }

      // Example: the first nine lookups succeed and tv_charge_time is missing. At the break id
      // holds R.id.tv_charge_time, so the message ends in id/tv_charge_time, and
      // tv_order_state_hint and tv_reset_location are not searched.
      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_order_state_hint;
      TextView tvOrderStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateHint == null) {
        break missingId;
      }

      // The same R.id.tv_reset_location constant is also looked up by the hot city picker header
      // binding. Each lookup searches only beneath its own rootView, so the two do not collide.
      id = R.id.tv_reset_location;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all twelve children were found.
      return new ViewHomeHeaderBinding((LinearLayout) rootView, adCardView, cvOrderInfo,
          flAdContent, flAdHomeCenterBanner, imageview1, rvAdView, rvLocalResView,
          rvNearChargeView, tvActionLook, tvChargeTime, tvOrderStateHint, tvResetLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
