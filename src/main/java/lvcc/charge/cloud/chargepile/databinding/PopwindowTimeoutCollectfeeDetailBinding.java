/*
 * Holds typed references to the timeout fee collection detail popup: a recycler view, a TitleBar
 * and a left tab title text under a LinearLayout root. bind takes the already inflated root and
 * resolves the three IDs in order, throwing with the name of the first one that is missing.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class PopwindowTimeoutCollectfeeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cycleRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tabLeftTitleText;

  public PopwindowTimeoutCollectfeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cycleRecyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tabLeftTitleText) {
    this.rootView = rootView;
    this.cycleRecyclerView = cycleRecyclerView;
    this.titleBar = titleBar;
    this.tabLeftTitleText = tabLeftTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTimeoutCollectfeeDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set, so the message after it
    // names that view; the return is reached only when all three are found.
    missingId: {
      id = R.id.rv_cycle_view;
      RecyclerView cycleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_left_title_name;
      TextView tabLeftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftTitleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new PopwindowTimeoutCollectfeeDetailBinding((LinearLayout) rootView, cycleRecyclerView,
          titleBar, tabLeftTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
