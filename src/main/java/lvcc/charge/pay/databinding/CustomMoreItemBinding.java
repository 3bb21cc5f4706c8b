/*
 * Gives typed access to the "more" item, a LinearLayout with an icon and a text view. inflate
 * creates the view from the layout resource, adds it to the parent if asked, and passes it to
 * bind. bind finds the icon, casts the root, then finds the text. It returns an instance with the
 * root stored in both rootView and root, or throws naming the missing id.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.pay.R;

public final class CustomMoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreIcon;

  /**
   * Same object as rootView when built through bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMore;

  public CustomMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreIcon,
      @NonNull LinearLayout root, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMoreIcon = ivMoreIcon;
    this.root = root;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is separate so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.custom_more_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      // The cast follows the icon lookup, so a missing icon is reported by id before a wrong root
      // type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is passed both as rootView and as root.
      return new CustomMoreItemBinding((LinearLayout) rootView, ivMoreIcon, root, tvMore);
    }
    // Only a break reaches this line, so id is either the icon's or the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
