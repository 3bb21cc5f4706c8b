/*
 * Holds typed references to the views of the activity_ordered_charge_introduce layout, whose root
 * is a ConstraintLayout holding a title bar, a scroll view, a header image, a text view and a
 * list. The inflate overloads create the tree and delegate to bind. bind resolves every required
 * child by ID, or throws, before the constructor stores them as final fields. A binding therefore
 * exists only when all five children were found.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;

public final class ActivityOrderedChargeIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvIntroduce;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIntroduce;

  public ActivityOrderedChargeIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvIntroduce,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvIntroduce = rvIntroduce;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderedChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderedChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens explicitly in
    // the next step. With the one-argument overload the parent is null, so the root's layout
    // attributes are dropped.
    View root = inflater.inflate(R.layout.activity_ordered_charge_introduce, parent, false);
    // This needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderedChargeIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, so the message names the first child missing in this order, such as
    // rv_introduce when iv_head exists but rv_introduce does not.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_introduce;
      RecyclerView rvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroduce == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around them, scrollView and titleBar use camelCase IDs that
      // match their field names.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A layout with a different
      // root class throws ClassCastException here.
      return new ActivityOrderedChargeIntroduceBinding((ConstraintLayout) rootView, ivHead,
          rvIntroduce, scrollView, titleBar, tvIntroduce);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
