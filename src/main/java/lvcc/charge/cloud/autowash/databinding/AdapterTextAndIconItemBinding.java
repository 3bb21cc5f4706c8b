/*
 * Binds the icon ImageView and title TextView of adapter_text_and_icon_item, under a LinearLayout
 * root. inflate builds the tree and calls bind. bind looks up wash_iv_item_icon and then tv_title,
 * then either throws a NullPointerException naming the first missing id or returns the binding.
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

public final class AdapterTextAndIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView washIvItemIcon;

  @NonNull
  public final TextView tvTitle;

  private AdapterTextAndIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView washIvItemIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.washIvItemIcon = washIvItemIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextAndIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextAndIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is added on the next lines, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_text_and_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextAndIconItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so if the icon is found but tv_title is not, the message
    // names tv_title.
    missingId: {
      id = R.id.wash_iv_item_icon;
      ImageView washIvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (washIvItemIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast to LinearLayout follows the lookups, so a root of another type fails with
      // ClassCastException only when both ids are present.
      return new AdapterTextAndIconItemBinding((LinearLayout) rootView, washIvItemIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
