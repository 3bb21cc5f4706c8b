/*
 * Binds the popwindow_collect_fee_standard_layout layout, giving direct fields for an ImageView, a
 * RecyclerView, a TextView and a LinearLayout under a LinearLayout root. Both inflate overloads
 * create the tree and go through bind. bind finds the four ids in order and builds the binding
 * only when all of them exist, throwing for the first one missing.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class PopwindowCollectFeeStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found through R.id.recycler_view; bind only confirms that a view with that id exists, and
   * nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMinFeeNotice;

  @NonNull
  public final LinearLayout layoutFooter;

  private PopwindowCollectFeeStandardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvMinFeeNotice, @NonNull LinearLayout layoutFooter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvMinFeeNotice = tvMinFeeNotice;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCollectFeeStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCollectFeeStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.popwindow_collect_fee_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCollectFeeStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      // Reached only if iv_close was found. If recycler_view is absent, the break leaves id at
      // R.id.recycler_view and the message names it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_min_fee_notice;
      TextView tvMinFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFeeNotice == null) {
        break missingId;
      }
      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The root cast throws ClassCastException for a non-LinearLayout root.
      return new PopwindowCollectFeeStandardLayoutBinding((LinearLayout) rootView, ivClose, recyclerView, tvMinFeeNotice, layoutFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
