/*
 * Binds a close image, a RecyclerView and a title text view of a layout with a ConstraintLayout
 * root. As with the other monthly-card binding, only bind is offered: the caller inflates the
 * layout and passes its root, and bind resolves the three children in order or throws, naming the
 * first one missing. The image found at ivHeader by the other class is not looked up here, and its
 * place is taken by tvTitleView.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogFragmentTwoWheelMonthlyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding neither configures the list nor fills it; it only holds the reference that bind
   * found.
   */
  @NonNull
  public final RecyclerView rvMonthlyListView;

  @NonNull
  public final TextView tvTitleView;

  public DialogFragmentTwoWheelMonthlyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMonthlyListView,
      @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMonthlyListView = rvMonthlyListView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTwoWheelMonthlyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This uses the same ids as the other monthly-card binding, so either class can bind a tree
      // that holds these views, as long as every id that class requires is present.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_monthly_list_view;
      RecyclerView rvMonthlyListView = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyListView == null) {
        break missingId;
      }

      // This lookup is checked last, so a tree that lacks both rv_monthly_list_view and
      // tv_title_view reports only rv_monthly_list_view.
      id = R.id.tv_title_view;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new DialogFragmentTwoWheelMonthlyCardBinding((ConstraintLayout) rootView, ivClose,
          rvMonthlyListView, tvTitleView);
    }
    // Control arrives here only by a break, so getResourceName receives a real id rather than the
    // unassigned local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
