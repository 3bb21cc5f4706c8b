/*
 * Binds the layout_charge_tips_view layout: an ImageView, a LinearLayout and two TextViews under a
 * ConstraintLayout root. inflate inflates the layout, attaches it only if asked, then calls bind.
 * bind finds the four children by id in a fixed order and builds the binding, or throws a
 * NullPointerException that names the missing resource.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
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


public final class LayoutChargeTipsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout moveView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView tipsText;

  public LayoutChargeTipsViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icon, @NonNull LinearLayout moveView, @NonNull TextView moreText,
      @NonNull TextView tipsText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.moveView = moveView;
    this.moreText = moreText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutChargeTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attaching is a separate step below,
    // done only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_charge_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed one. Lookups run in
    // the order iv_more_img, ll_move_view, tv_more, tv_tips, so if both tv_more and tv_tips are
    // missing, only tv_more is reported.
    missingId: {
      id = R.id.iv_more_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_move_view;
      LinearLayout moveView = ViewBindings.findChildViewById(rootView, id);
      if (moveView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutChargeTipsViewBinding((ConstraintLayout) rootView, icon, moveView, moreText,
          tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
