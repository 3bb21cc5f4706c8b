/*
 * Binds the list_not_result_footer layout, which exposes no child views, so the binding only
 * carries its LinearLayout root through inflate, bind and getRoot.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import lvcc.charge.cloud.autowash.R;

public final class ListNotResultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListNotResultFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_not_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotResultFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ListNotResultFooterBinding((LinearLayout) rootView);
  }
}
