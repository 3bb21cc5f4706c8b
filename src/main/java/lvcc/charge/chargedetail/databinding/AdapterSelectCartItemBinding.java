/*
 * Binds one select-cart row: a ConstraintLayout root holding a background ImageView, two
 * NoPaddingTextView labels and a plain TextView tag. inflate creates the row from
 * R.layout.adapter_select_cart_item and hands it to bind. bind resolves the four children in order
 * and throws with the resource name of the first one it cannot find. Every reference is final and
 * set once, so a returned binding never changes which views it points at.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterSelectCartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartTypeBg;

  @NonNull
  public final NoPaddingTextView tvCartName;

  @NonNull
  public final TextView tvCurrentTag;

  @NonNull
  public final NoPaddingTextView tvSubTitle;

  public AdapterSelectCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCartTypeBg, @NonNull NoPaddingTextView tvCartName,
      @NonNull TextView tvCurrentTag, @NonNull NoPaddingTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCartTypeBg = ivCartTypeBg;
    this.tvCartName = tvCartName;
    this.tvCurrentTag = tvCurrentTag;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterSelectCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches here, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.adapter_select_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that a break leaves the
      // failing id in it.
      id = R.id.iv_cart_type_bg;
      ImageView ivCartTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartTypeBg == null) {
        break missingId;
      }

      id = R.id.tv_cart_name;
      NoPaddingTextView tvCartName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartName == null) {
        break missingId;
      }

      id = R.id.tv_current_tag;
      // Typed TextView while its neighbours are NoPaddingTextView. The class declared at each
      // lookup must be compatible with the view in the layout, or the assignment throws
      // ClassCastException.
      TextView tvCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTag == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NoPaddingTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new AdapterSelectCartItemBinding((ConstraintLayout) rootView, ivCartTypeBg, tvCartName,
          tvCurrentTag, tvSubTitle);
    }
    // Resolving the id to its name makes the message point at the exact view, for example
    // "<package>:id/tv_sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
