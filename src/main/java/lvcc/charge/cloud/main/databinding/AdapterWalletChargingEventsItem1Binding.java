/*
 * Turns the wallet charging-events item layout into typed views. inflate builds the tree and
 * passes the root to bind. bind resolves one image view and one NoPaddingTextView by id and keeps
 * them with the root in final fields.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.cloud.main.R;

/**
 * 钱包页面活动充电适配器Binding
 */
public final class AdapterWalletChargingEventsItem1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivEventsImg;

  @NonNull
  public final NoPaddingTextView tvEventsTitle;

  public AdapterWalletChargingEventsItem1Binding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivEventsImg, @NonNull NoPaddingTextView tvEventsTitle) {
    this.root = root;
    this.ivEventsImg = ivEventsImg;
    this.tvEventsTitle = tvEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterWalletChargingEventsItem1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the explicit addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.adapter_wallet_charging_events_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletChargingEventsItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_events_img;
      ImageView ivEventsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEventsImg == null) {
        break missingId;
      }

      id = R.id.tv_events_title;
      // The title must be a NoPaddingTextView; a plain TextView with this id fails the inferred
      // cast with ClassCastException.
      NoPaddingTextView tvEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsTitle == null) {
        break missingId;
      }

      return new AdapterWalletChargingEventsItem1Binding((ConstraintLayout) rootView, ivEventsImg,
          tvEventsTitle);
    }
    // id still holds iv_events_img or tv_events_title, whichever lookup came back null first, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
