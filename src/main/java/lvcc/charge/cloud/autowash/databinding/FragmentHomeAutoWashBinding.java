/*
 * Gives typed access to the auto-wash home screen layout: refresh and scroll containers,
 * empty-state views, location prompt, order card, ad frame and two RecyclerViews. An included
 * footer is exposed as its own ListNotResultFooterBinding rather than as a View. Callers get an
 * instance from inflate, which inflates fragment_home_auto_wash, attaches it only on request and
 * then calls bind, or they call bind on a view they already have. bind checks the children in a
 * fixed order and throws a NullPointerException for the first one it cannot find. The instance
 * keeps nothing but these references.
 */
package lvcc.charge.cloud.autowash.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.AlphaScrollView;
import lvcc.charge.cloud.common.view.TitleBar;

public final class FragmentHomeAutoWashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaScrollView alphaScroll;

  /**
   * Holds the binding for the included footer, so the footer's own views are reached through this
   * object and not found again from rootView.
   */
  @NonNull
  public final ListNotResultFooterBinding classicsFooter;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView locationOpenCloseImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOrderStateHint;

  @NonNull
  public final CardView washCvOrderInfo;

  @NonNull
  public final FrameLayout washFlAdContent;

  @NonNull
  public final LinearLayout washLinearLocalPile;

  @NonNull
  public final TextView washLocationOpenBtn;

  @NonNull
  public final LinearLayout washLocationOpenLayout;

  @NonNull
  public final RecyclerView washRvLocalResView;

  @NonNull
  public final RecyclerView washRvNearChargeView;

  @NonNull
  public final TextView washTvActionLook;

  @NonNull
  public final TextView washTvResetLocation;

  /**
   * Stores the references exactly as given, without checking them. The null and type checks happen
   * only in bind, before it calls this constructor.
   */
  public FragmentHomeAutoWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaScrollView alphaScroll, @NonNull ListNotResultFooterBinding classicsFooter,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView imageview1,
      @NonNull ImageView ivNoData, @NonNull ImageView locationOpenCloseImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvChargeTime, @NonNull TextView tvNoData, @NonNull TextView tvOrderStateHint,
      @NonNull CardView washCvOrderInfo, @NonNull FrameLayout washFlAdContent,
      @NonNull LinearLayout washLinearLocalPile, @NonNull TextView washLocationOpenBtn,
      @NonNull LinearLayout washLocationOpenLayout, @NonNull RecyclerView washRvLocalResView,
      @NonNull RecyclerView washRvNearChargeView, @NonNull TextView washTvActionLook,
      @NonNull TextView washTvResetLocation) {
    this.rootView = rootView;
    this.alphaScroll = alphaScroll;
    this.classicsFooter = classicsFooter;
    this.emptyView = emptyView;
    this.imageview1 = imageview1;
    this.ivNoData = ivNoData;
    this.locationOpenCloseImg = locationOpenCloseImg;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvChargeTime = tvChargeTime;
    this.tvNoData = tvNoData;
    this.tvOrderStateHint = tvOrderStateHint;
    this.washCvOrderInfo = washCvOrderInfo;
    this.washFlAdContent = washFlAdContent;
    this.washLinearLocalPile = washLinearLocalPile;
    this.washLocationOpenBtn = washLocationOpenBtn;
    this.washLocationOpenLayout = washLocationOpenLayout;
    this.washRvLocalResView = washRvLocalResView;
    this.washRvNearChargeView = washRvNearChargeView;
    this.washTvActionLook = washTvActionLook;
    this.washTvResetLocation = washTvResetLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAutoWashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a parent, so the
    // caller must size the view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAutoWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than parent, which bind requires.
    // Passing parent still produces LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_home_auto_wash, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAutoWashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // missing view. Checks run in the order written: if both titleBar and tvNoData are missing,
    // the message names titleBar, because it is checked first.
    missingId: {
      id = R.id.alphaScroll;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type at this assignment, so a view with this id but a different
      // class, for example a plain ScrollView, throws ClassCastException instead of reaching the
      // null check.
      AlphaScrollView alphaScroll = ViewBindings.findChildViewById(rootView, id);
      if (alphaScroll == null) {
        break missingId;
      }

      id = R.id.classics_footer;
      // The footer is fetched as a plain View because only its existence matters here; the typed
      // access to its contents comes from the nested bind below.
      View classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the footer's children and can throw its own
      // NullPointerException. It does so before empty_view and the later ids are checked, so a
      // broken footer is reported even if views further down are missing too.
      ListNotResultFooterBinding binding_classicsFooter = ListNotResultFooterBinding.bind(classicsFooter);

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.location_open_close_img;
      ImageView locationOpenCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (locationOpenCloseImg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_order_state_hint;
      TextView tvOrderStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateHint == null) {
        break missingId;
      }

      id = R.id.wash_cv_order_info;
      CardView washCvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (washCvOrderInfo == null) {
        break missingId;
      }

      id = R.id.wash_fl_ad_content;
      FrameLayout washFlAdContent = ViewBindings.findChildViewById(rootView, id);
      if (washFlAdContent == null) {
        break missingId;
      }

      id = R.id.wash_linear_local_pile;
      LinearLayout washLinearLocalPile = ViewBindings.findChildViewById(rootView, id);
      if (washLinearLocalPile == null) {
        break missingId;
      }

      id = R.id.wash_location_open_btn;
      TextView washLocationOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (washLocationOpenBtn == null) {
        break missingId;
      }

      id = R.id.wash_location_open_layout;
      LinearLayout washLocationOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (washLocationOpenLayout == null) {
        break missingId;
      }

      id = R.id.wash_rv_local_res_view;
      RecyclerView washRvLocalResView = ViewBindings.findChildViewById(rootView, id);
      if (washRvLocalResView == null) {
        break missingId;
      }

      id = R.id.wash_rv_near_charge_view;
      RecyclerView washRvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (washRvNearChargeView == null) {
        break missingId;
      }

      id = R.id.wash_tv_action_look;
      TextView washTvActionLook = ViewBindings.findChildViewById(rootView, id);
      if (washTvActionLook == null) {
        break missingId;
      }

      id = R.id.wash_tv_reset_location;
      TextView washTvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (washTvResetLocation == null) {
        break missingId;
      }

      // All 20 children were found, but the cast of rootView to ConstraintLayout can still fail
      // with ClassCastException if the layout's root has another type.
      return new FragmentHomeAutoWashBinding((ConstraintLayout) rootView, alphaScroll,
          binding_classicsFooter, emptyView, imageview1, ivNoData, locationOpenCloseImg,
          refreshLayout, titleBar, tvChargeTime, tvNoData, tvOrderStateHint, washCvOrderInfo,
          washFlAdContent, washLinearLocalPile, washLocationOpenBtn, washLocationOpenLayout,
          washRvLocalResView, washRvNearChargeView, washTvActionLook, washTvResetLocation);
    }
    // getResourceName returns a package:type/entry string, so the message names the missing view
    // by its resource entry rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
