/*
 * Binds the close image, the header image and the list RecyclerView of a layout whose root is a
 * ConstraintLayout. This class has no inflate method, so a caller must inflate the view tree
 * itself and hand its root to bind. bind finds the three children in order and either builds the
 * binding or throws, naming the first one that is missing.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogFragmentMonthlyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * bind only locates the RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvMonthlyListView;

  public DialogFragmentMonthlyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull RecyclerView rvMonthlyListView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rvMonthlyListView = rvMonthlyListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMonthlyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // An R id such as iv_close can be shared by several layouts, so the lookup finds whichever
      // view with that id lies in the tree passed as rootView.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_monthly_list_view;
      RecyclerView rvMonthlyListView = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyListView == null) {
        break missingId;
      }

      return new DialogFragmentMonthlyCardBinding((ConstraintLayout) rootView, ivClose, ivHeader,
          rvMonthlyListView);
    }
    // The message carries the resource name of the missing id, which makes it clear which of the
    // three views the passed root lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
