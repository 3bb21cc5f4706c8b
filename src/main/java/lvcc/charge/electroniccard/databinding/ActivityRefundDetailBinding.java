/*
 * Binds the refund-detail layout, whose root is a ConstraintLayout, to typed references for twenty
 * required descendants. These are five ConstraintLayout sections, one LinearLayout, two
 * RecyclerViews, a TitleBar, ten TextViews and one plain View. Both inflate overloads inflate the
 * layout without attaching it and then pass it to bind. bind looks each child up by ID beneath the
 * root, and either constructs the binding or throws with the first absent ID. The fields are
 * final, so a binding never switches to another view tree.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot hands back; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButtonRoot;

  @NonNull
  public final ConstraintLayout clRefundFailedRoot;

  @NonNull
  public final ConstraintLayout clRefundInfoRoot;

  @NonNull
  public final ConstraintLayout clRefundLoadingShowPriceRoot;

  @NonNull
  public final RecyclerView rvRefundInfo;

  @NonNull
  public final ConstraintLayout clRefundProgressRoot;

  @NonNull
  public final RecyclerView rvRefundProgress;

  @NonNull
  public final ConstraintLayout clRefundStateRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionRepurchaseCard;

  @NonNull
  public final TextView tvRefundFail;

  @NonNull
  public final TextView tvRefundFailedServer;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundLoadingShowPriceKey;

  @NonNull
  public final TextView tvRefundLoadingShowPriceValue;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundProgress;

  @NonNull
  public final TextView tvRefundState;

  /**
   * The type is plain View, so a view of any class carrying v_line_top satisfies bind.
   */
  @NonNull
  public final View vLineTop;

  /**
   * Parameters follow the alphabetical order of the view IDs, not the order in which the fields
   * are declared. For example, llButtonRoot comes after the five ConstraintLayouts here but is the
   * second field above. There are five ConstraintLayout and ten TextView parameters, so swapping
   * two of the same type still compiles and silently binds the wrong view. Keep the argument list
   * in bind aligned with this order.
   */
  public ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundFailedRoot,
      @NonNull ConstraintLayout clRefundInfoRoot,
      @NonNull ConstraintLayout clRefundLoadingShowPriceRoot,
      @NonNull ConstraintLayout clRefundProgressRoot,
      @NonNull ConstraintLayout clRefundStateRoot, @NonNull LinearLayout llButtonRoot,
      @NonNull RecyclerView rvRefundInfo, @NonNull RecyclerView rvRefundProgress,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvActionRepurchaseCard, @NonNull TextView tvRefundFail,
      @NonNull TextView tvRefundFailedServer, @NonNull TextView tvRefundHint,
      @NonNull TextView tvRefundInfo, @NonNull TextView tvRefundLoadingShowPriceKey,
      @NonNull TextView tvRefundLoadingShowPriceValue, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundProgress, @NonNull TextView tvRefundState, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.llButtonRoot = llButtonRoot;
    this.clRefundFailedRoot = clRefundFailedRoot;
    this.clRefundInfoRoot = clRefundInfoRoot;
    this.clRefundLoadingShowPriceRoot = clRefundLoadingShowPriceRoot;
    this.rvRefundInfo = rvRefundInfo;
    this.clRefundProgressRoot = clRefundProgressRoot;
    this.rvRefundProgress = rvRefundProgress;
    this.clRefundStateRoot = clRefundStateRoot;
    this.titleBar = titleBar;
    this.tvActionRepurchaseCard = tvActionRepurchaseCard;
    this.tvRefundFail = tvRefundFail;
    this.tvRefundFailedServer = tvRefundFailedServer;
    this.tvRefundHint = tvRefundHint;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundLoadingShowPriceKey = tvRefundLoadingShowPriceKey;
    this.tvRefundLoadingShowPriceValue = tvRefundLoadingShowPriceValue;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundProgress = tvRefundProgress;
    this.tvRefundState = tvRefundState;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params resolve against it. Attaching happens
    // separately below, because inflating with attach set to true would return the parent, not
    // this layout's root. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in alphabetical ID order, which decides the reported name when several views
    // are absent. If both ll_button_root and v_line_top are missing, the exception names
    // ll_button_root.
    missingId: {
      // Field names do not always follow the IDs. cl_refund_failed_root fills
      // clRefundFailedRoot, rv_refund_info fills rvRefundInfo and rv_refund_progress fills
      // rvRefundProgress, so trace a view by its ID.
      id = R.id.cl_refund_failed_root;
      ConstraintLayout clRefundFailedRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundFailedRoot == null) {
        break missingId;
      }

      id = R.id.cl_refund_info_root;
      ConstraintLayout clRefundInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfoRoot == null) {
        break missingId;
      }

      id = R.id.cl_refund_loading_show_price_root;
      ConstraintLayout clRefundLoadingShowPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundLoadingShowPriceRoot == null) {
        break missingId;
      }

      id = R.id.cl_refund_progress_root;
      ConstraintLayout clRefundProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundProgressRoot == null) {
        break missingId;
      }

      id = R.id.cl_refund_state_root;
      ConstraintLayout clRefundStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundStateRoot == null) {
        break missingId;
      }

      id = R.id.ll_button_root;
      LinearLayout llButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (llButtonRoot == null) {
        break missingId;
      }

      id = R.id.rv_refund_info;
      // Each local takes its type from the generic return of findChildViewById. A view that has
      // the right ID but a different class therefore throws ClassCastException at the assignment,
      // instead of reaching the missing-ID path.
      RecyclerView rvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundInfo == null) {
        break missingId;
      }

      id = R.id.rv_refund_progress;
      RecyclerView rvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is a project view class, so the view under this ID must be a TitleBar or a
      // subclass of it.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_repurchase_card;
      TextView tvActionRepurchaseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRepurchaseCard == null) {
        break missingId;
      }

      id = R.id.tv_refund_fail;
      TextView tvRefundFail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFail == null) {
        break missingId;
      }

      id = R.id.tv_refund_failed_server;
      TextView tvRefundFailedServer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFailedServer == null) {
        break missingId;
      }

      id = R.id.tv_refund_hint;
      TextView tvRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundHint == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_refund_loading_show_price_key;
      TextView tvRefundLoadingShowPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLoadingShowPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_refund_loading_show_price_value;
      TextView tvRefundLoadingShowPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLoadingShowPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_progress;
      TextView tvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProgress == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeed. The cast needs a ConstraintLayout root, and
      // the arguments must stay in the constructor's positional order.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView,
          clRefundFailedRoot, clRefundInfoRoot, clRefundLoadingShowPriceRoot,
          clRefundProgressRoot, clRefundStateRoot, llButtonRoot, rvRefundInfo,
          rvRefundProgress, titleBar,
          tvActionRepurchaseCard, tvRefundFail, tvRefundFailedServer, tvRefundHint, tvRefundInfo,
          tvRefundLoadingShowPriceKey, tvRefundLoadingShowPriceValue, tvRefundPrice,
          tvRefundProgress, tvRefundState, vLineTop);
    }
    // id still holds the last ID tried, which is the one that came back null. getResourceName
    // turns it into the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
