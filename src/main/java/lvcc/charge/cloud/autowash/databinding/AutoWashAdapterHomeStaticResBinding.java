/*
 * Binds the auto_wash_adapter_home_static_res layout, pairing its LinearLayout root with one
 * ImageView and one TextView. inflate builds the tree and calls bind. bind finds iv_icon, then
 * tv_title, and either returns a fully populated binding or throws, so callers never see a partly
 * filled one.
 */
package lvcc.charge.cloud.autowash.databinding;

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
import lvcc.charge.cloud.autowash.R;

public final class AutoWashAdapterHomeStaticResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private AutoWashAdapterHomeStaticResBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWashAdapterHomeStaticResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWashAdapterHomeStaticResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_wash_adapter_home_static_res, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWashAdapterHomeStaticResBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_icon is missing, tv_title is never looked up and the NullPointerException message
      // ends with id/iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new AutoWashAdapterHomeStaticResBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // Resolving the numeric id to its resource name makes the message readable in a crash log
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
