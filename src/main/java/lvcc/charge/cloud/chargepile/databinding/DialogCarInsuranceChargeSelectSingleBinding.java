/*
 * Maps the dialog_car_insurance_charge_select_single layout to a RelativeLayout root and eight
 * typed child views, including a FrameLayout, an ImageView, a NestedScrollView and five TextViews.
 * Callers use an inflate overload, which inflates the layout and passes its root to bind, or call
 * bind directly on an already inflated root. bind resolves the children by id in a fixed order and
 * builds the instance through the constructor. It throws NullPointerException with the name of the
 * first missing id instead of returning a partly filled binding.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogCarInsuranceChargeSelectSingleBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. It is returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flActionOpenAgree;

  @NonNull
  public final ImageView imgActionOpen;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvActionOpenAgree;

  @NonNull
  public final TextView tvActionOpenSingle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSafeChargeProtocol;

  public DialogCarInsuranceChargeSelectSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flActionOpenAgree, @NonNull ImageView imgActionOpen,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvActionOpenAgree,
      @NonNull TextView tvActionOpenSingle, @NonNull TextView tvAgreement,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSafeChargeProtocol) {
    this.rootView = rootView;
    this.flActionOpenAgree = flActionOpenAgree;
    this.imgActionOpen = imgActionOpen;
    this.scrollContent = scrollContent;
    this.tvActionOpenAgree = tvActionOpenAgree;
    this.tvActionOpenSingle = tvActionOpenSingle;
    this.tvAgreement = tvAgreement;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSafeChargeProtocol = tvSafeChargeProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarInsuranceChargeSelectSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller receives a detached view
    // tree through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarInsuranceChargeSelectSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root, which bind expects, rather than the
    // parent. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_car_insurance_charge_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarInsuranceChargeSelectSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because the constructor call is the last statement in the block, it runs only if none of the
    // eight lookups broke out.
    missingId: {
      id = R.id.fl_action_open_agree;
      FrameLayout flActionOpenAgree = ViewBindings.findChildViewById(rootView, id);
      if (flActionOpenAgree == null) {
        break missingId;
      }

      id = R.id.img_action_open;
      ImageView imgActionOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgActionOpen == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      // Like every lookup here, this finds the first descendant carrying this id. A layout holding
      // two views with the same id binds whichever one is found first.
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_action_open_agree;
      TextView tvActionOpenAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpenAgree == null) {
        break missingId;
      }

      id = R.id.tv_action_open_single;
      TextView tvActionOpenSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpenSingle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge_protocol;
      TextView tvSafeChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeChargeProtocol == null) {
        break missingId;
      }

      // The root cast comes after all children are found, so a root of the wrong type with all ids
      // present fails here with ClassCastException, not the NullPointerException below.
      return new DialogCarInsuranceChargeSelectSingleBinding((RelativeLayout) rootView,
          flActionOpenAgree, imgActionOpen, scrollContent, tvActionOpenAgree, tvActionOpenSingle,
          tvAgreement, tvDialogTitle, tvSafeChargeProtocol);
    }
    // id names the first absent view in lookup order. For example, if tv_agreement is absent, this
    // reports it and leaves tv_dialog_title and tv_safe_charge_protocol unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
