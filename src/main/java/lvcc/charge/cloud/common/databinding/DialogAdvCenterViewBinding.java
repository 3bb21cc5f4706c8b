/*
 * Wraps the dialog_adv_center_view layout, whose root must be a ConstraintLayout, in a typed
 * holder. inflate builds the layout and passes its root to bind. bind finds six children by id,
 * takes the root itself as rootLayout, finds one more child, and then builds the binding. The
 * first lookup that returns null ends binding with a NullPointerException naming that id. rootView
 * and rootLayout point at the same view object.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogAdvCenterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final RelativeLayout advRel;

  @NonNull
  public final ImageView imgCloseBottom;

  @NonNull
  public final ImageView imgCloseTop;

  /**
   * Typed as plain View, so any view class under R.id.img_inside_close_end_top is accepted, and
   * callers get only the View API through this field.
   */
  @NonNull
  public final View imgInsideCloseEndTop;

  @NonNull
  public final ImageView imgOutsideCloseEndTop;

  /**
   * Set from the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTopCloseRoot;

  public DialogAdvCenterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout advFrameLayout, @NonNull RelativeLayout advRel,
      @NonNull ImageView imgCloseBottom, @NonNull ImageView imgCloseTop,
      @NonNull View imgInsideCloseEndTop, @NonNull ImageView imgOutsideCloseEndTop,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlTopCloseRoot) {
    this.rootView = rootView;
    this.advFrameLayout = advFrameLayout;
    this.advRel = advRel;
    this.imgCloseBottom = imgCloseBottom;
    this.imgCloseTop = imgCloseTop;
    this.imgInsideCloseEndTop = imgInsideCloseEndTop;
    this.imgOutsideCloseEndTop = imgOutsideCloseEndTop;
    this.rootLayout = rootLayout;
    this.rlTopCloseRoot = rlTopCloseRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root and never parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_adv_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvCenterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out to the throw with id still
    // naming that lookup.
    missingId: {
      id = R.id.advFrameLayout;
      FrameLayout advFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout == null) {
        break missingId;
      }

      id = R.id.advRel;
      RelativeLayout advRel = ViewBindings.findChildViewById(rootView, id);
      if (advRel == null) {
        break missingId;
      }

      id = R.id.img_close_bottom;
      ImageView imgCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottom == null) {
        break missingId;
      }

      id = R.id.img_close_top;
      ImageView imgCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTop == null) {
        break missingId;
      }

      id = R.id.img_inside_close_end_top;
      View imgInsideCloseEndTop = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideCloseEndTop == null) {
        break missingId;
      }

      id = R.id.img_outside_close_end_top;
      ImageView imgOutsideCloseEndTop = ViewBindings.findChildViewById(rootView, id);
      if (imgOutsideCloseEndTop == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so no null check follows. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before rl_top_close_root is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Because this lookup comes after the root cast, a wrong root type is reported before a
      // missing rl_top_close_root.
      id = R.id.rl_top_close_root;
      RelativeLayout rlTopCloseRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCloseRoot == null) {
        break missingId;
      }

      // The root is cast again for rootView. This yields the same object as rootLayout, which
      // keeps the two fields equal.
      return new DialogAdvCenterViewBinding((ConstraintLayout) rootView, advFrameLayout, advRel,
          imgCloseBottom, imgCloseTop, imgInsideCloseEndTop, imgOutsideCloseEndTop, rootLayout,
          rlTopCloseRoot);
    }
    // Reached only through a break. The cast of the root never sets id, so this message always
    // names one of the seven looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
