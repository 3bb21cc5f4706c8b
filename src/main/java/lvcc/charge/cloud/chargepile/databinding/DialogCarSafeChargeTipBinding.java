/*
 * Holds the ConstraintLayout root of the dialog_car_safe_charge_tip layout and twelve of its
 * descendants: a nested ConstraintLayout, three ImageViews, three LinearLayouts, a
 * DrawableCenterTextView and four TextViews. inflate creates the view tree and passes it to bind.
 * bind looks each child up by id in declaration order and then calls the constructor, which stores
 * every reference in a final field. A missing id ends binding with a NullPointerException naming
 * it, so callers either get every view or no instance at all.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.common.view.DrawableCenterTextView;

public final class DialogCarSafeChargeTipBinding implements ViewBinding {
  /**
   * This is the argument given to bind, cast to ConstraintLayout. getRoot returns it, and other
   * views are reached through the fields below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested layout inside the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCenterRoot;

  @NonNull
  public final ImageView imgCenterTitle;

  @NonNull
  public final ImageView imgCenterTitleGoNext;

  @NonNull
  public final ImageView imgTopTitle;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final LinearLayout llCenterDescBottom;

  @NonNull
  public final LinearLayout llCenterDescTop;

  @NonNull
  public final DrawableCenterTextView tvActionAgree;

  @NonNull
  public final TextView tvActionUnwanted;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvSafeChargeProtocol;

  @NonNull
  public final TextView tvTipCostPrice;

  public DialogCarSafeChargeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenterRoot, @NonNull ImageView imgCenterTitle,
      @NonNull ImageView imgCenterTitleGoNext, @NonNull ImageView imgTopTitle,
      @NonNull LinearLayout llBottomDesc, @NonNull LinearLayout llCenterDescBottom,
      @NonNull LinearLayout llCenterDescTop, @NonNull DrawableCenterTextView tvActionAgree,
      @NonNull TextView tvActionUnwanted, @NonNull TextView tvDescTip,
      @NonNull TextView tvSafeChargeProtocol, @NonNull TextView tvTipCostPrice) {
    this.rootView = rootView;
    this.clCenterRoot = clCenterRoot;
    this.imgCenterTitle = imgCenterTitle;
    this.imgCenterTitleGoNext = imgCenterTitleGoNext;
    this.imgTopTitle = imgTopTitle;
    this.llBottomDesc = llBottomDesc;
    this.llCenterDescBottom = llCenterDescBottom;
    this.llCenterDescTop = llCenterDescTop;
    this.tvActionAgree = tvActionAgree;
    this.tvActionUnwanted = tvActionUnwanted;
    this.tvDescTip = tvDescTip;
    this.tvSafeChargeProtocol = tvSafeChargeProtocol;
    this.tvTipCostPrice = tvTipCostPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarSafeChargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // This makes a detached view with no parent layout params applied. The caller decides where to
    // place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarSafeChargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind casts. Attaching is done
    // by the addView below, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_car_safe_charge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarSafeChargeTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break at any step skips the remaining lookups and the constructor, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.cl_center_root;
      // findChildViewById looks through the root's descendants at any depth, so views nested
      // inside cl_center_root are found from rootView as well.
      ConstraintLayout clCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCenterRoot == null) {
        break missingId;
      }

      id = R.id.img_center_title;
      ImageView imgCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterTitle == null) {
        break missingId;
      }

      id = R.id.img_center_title_go_next;
      ImageView imgCenterTitleGoNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterTitleGoNext == null) {
        break missingId;
      }

      id = R.id.img_top_title;
      ImageView imgTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_desc;
      LinearLayout llBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDesc == null) {
        break missingId;
      }

      id = R.id.ll_center_desc_bottom;
      LinearLayout llCenterDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCenterDescBottom == null) {
        break missingId;
      }

      id = R.id.ll_center_desc_top;
      LinearLayout llCenterDescTop = ViewBindings.findChildViewById(rootView, id);
      if (llCenterDescTop == null) {
        break missingId;
      }

      id = R.id.tv_action_agree;
      // The result is cast to DrawableCenterTextView on assignment. A view with this id of another
      // class throws ClassCastException rather than being reported as missing.
      DrawableCenterTextView tvActionAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAgree == null) {
        break missingId;
      }

      id = R.id.tv_action_unwanted;
      TextView tvActionUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (tvActionUnwanted == null) {
        break missingId;
      }

      id = R.id.tv_desc_tip;
      TextView tvDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTip == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge_protocol;
      TextView tvSafeChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeChargeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tip_cost_price;
      TextView tvTipCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCostPrice == null) {
        break missingId;
      }

      // The thirteen arguments must match the constructor's order. Several share a type, so a
      // misordering compiles but binds fields to the wrong views.
      return new DialogCarSafeChargeTipBinding((ConstraintLayout) rootView, clCenterRoot,
          imgCenterTitle, imgCenterTitleGoNext, imgTopTitle, llBottomDesc, llCenterDescBottom,
          llCenterDescTop, tvActionAgree, tvActionUnwanted, tvDescTip, tvSafeChargeProtocol,
          tvTipCostPrice);
    }
    // getResourceName gives the full resource name of the failed id, for example an entry ending
    // in id/tv_tip_cost_price when that view, looked up last, is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
