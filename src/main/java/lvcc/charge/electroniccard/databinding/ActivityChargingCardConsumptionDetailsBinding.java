/*
 * Holds typed references to the views of the activity_charging_card_consumption_details layout, so
 * callers can use them without their own id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind fetches sixteen child views by id in a fixed order and stops
 * at the first one it cannot find, naming it in the error. The root itself becomes rootLayout, and
 * every reference is set once in the constructor, so an instance stays tied to one inflated tree.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;

public final class ActivityChargingCardConsumptionDetailsBinding implements ViewBinding {
  /**
   * The layout's root view itself, passed straight from bind rather than found by id; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A separate ConstraintLayout found under the root by the cl_root id, distinct from rootLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgResultView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConsumptionDetails;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplySite;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDetailTip;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTopStateTip;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask;

  /**
   * Stores the views as given with no null checks; bind only reaches this after every lookup
   * succeeded, so a caller building an instance directly must supply all seventeen views itself.
   */
  public ActivityChargingCardConsumptionDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgResultView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvConsumptionDetails,
      @NonNull TitleBar titleBar, @NonNull TextView tvApplySite, @NonNull TextView tvBalanceTip,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDetailTip, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvRemainingAmount, @NonNull TextView tvRenew,
      @NonNull TextView tvTopStateTip, @NonNull View vBottomBg, @NonNull View vLine,
      @NonNull View vMask) {
    this.rootLayout = rootLayout;
    this.clRoot = clRoot;
    this.imgResultView = imgResultView;
    this.refreshLayout = refreshLayout;
    this.rvConsumptionDetails = rvConsumptionDetails;
    this.titleBar = titleBar;
    this.tvApplySite = tvApplySite;
    this.tvBalanceTip = tvBalanceTip;
    this.tvCardNumber = tvCardNumber;
    this.tvDetailTip = tvDetailTip;
    this.tvGiftAmount = tvGiftAmount;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvRenew = tvRenew;
    this.tvTopStateTip = tvTopStateTip;
    this.vBottomBg = vBottomBg;
    this.vLine = vLine;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * set it as content itself.
   */
  @NonNull
  public static ActivityChargingCardConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingCardConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachment
    // is always false here because attaching during inflation would return the parent instead of
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_charging_card_consumption_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so bind sees the same tree either way.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView and returns a binding; rootView must be a
   * ConstraintLayout because it is cast to one, and the first absent id ends the search.
   */
  @NonNull
  public static ActivityChargingCardConsumptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be named below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img_result_view;
      ImageView imgResultView = ViewBindings.findChildViewById(rootView, id);
      if (imgResultView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_consumption_details;
      RecyclerView rvConsumptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumptionDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_site;
      TextView tvApplySite = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySite == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_tip;
      TextView tvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTip == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_top_state_tip;
      TextView tvTopStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStateTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityChargingCardConsumptionDetailsBinding((ConstraintLayout) rootView, clRoot,
          imgResultView, refreshLayout, rvConsumptionDetails, titleBar, tvApplySite, tvBalanceTip,
          tvCardNumber, tvDetailTip, tvGiftAmount, tvRemainingAmount, tvRenew, tvTopStateTip,
          vBottomBg, vLine, vMask);
    }
    // Example: if tv_renew is absent, the eleven earlier lookups succeed, id still holds
    // R.id.tv_renew, and its full resource name goes into the message; the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the missing id at bind time, instead of a bare null appearing later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
