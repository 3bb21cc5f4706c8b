/*
 * Binds the layout_business_safe_charge_two_wheel layout to four typed children plus its
 * ConstraintLayout root. inflate inflates the layout, optionally attaches it, then delegates to
 * bind. bind checks img_business_tip, img_round_gift, rl_gift_root and tv_hint_content in that
 * order and throws on the first one absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class LayoutBusinessSafeChargeTwoWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBusinessTip;

  @NonNull
  public final ImageView imgRoundGift;

  @NonNull
  public final RelativeLayout rlGiftRoot;

  @NonNull
  public final TextView tvHintContent;

  /**
   * Only stores references; no check runs here, so callers using this constructor directly must
   * pass real views themselves.
   */
  public LayoutBusinessSafeChargeTwoWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBusinessTip, @NonNull ImageView imgRoundGift,
      @NonNull RelativeLayout rlGiftRoot, @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.imgBusinessTip = imgBusinessTip;
    this.imgRoundGift = imgRoundGift;
    this.rlGiftRoot = rlGiftRoot;
    this.tvHintContent = tvHintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessSafeChargeTwoWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses parent for layout params and returns the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_business_safe_charge_two_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessSafeChargeTwoWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // id tracks the current lookup; if rl_gift_root alone is missing, two lookups succeed, the
      // third breaks, and the message names rl_gift_root.
      id = R.id.img_business_tip;
      ImageView imgBusinessTip = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessTip == null) {
        break missingId;
      }

      id = R.id.img_round_gift;
      ImageView imgRoundGift = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundGift == null) {
        break missingId;
      }

      id = R.id.rl_gift_root;
      RelativeLayout rlGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftRoot == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutBusinessSafeChargeTwoWheelBinding((ConstraintLayout) rootView, imgBusinessTip,
          imgRoundGift, rlGiftRoot, tvHintContent);
    }
    // Only reached by a break, so id is always one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
