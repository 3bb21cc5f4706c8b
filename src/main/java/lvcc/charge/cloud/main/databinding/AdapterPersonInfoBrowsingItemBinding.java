/*
 * Wraps one inflated adapter_person_info_browsing_item row, a LinearLayout holding a label text, a
 * value text, an avatar image and a divider view. inflate builds the tree and passes it to bind.
 * bind resolves the four children by id and throws with the name of the first one absent, so a
 * caller gets either a holder with every field set or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.main.R;

public final class AdapterPersonInfoBrowsingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View vDivider;

  private AdapterPersonInfoBrowsingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull ImageView ivAvatar, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.ivAvatar = ivAvatar;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonInfoBrowsingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonInfoBrowsingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_person_info_browsing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonInfoBrowsingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so that, when a break leaves the block, id still
    // names the view that was not found. Checks run label, value, avatar, then divider, and only
    // the first gap is reported.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new AdapterPersonInfoBrowsingItemBinding((LinearLayout) rootView, tvLabel, tvValue, ivAvatar, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
