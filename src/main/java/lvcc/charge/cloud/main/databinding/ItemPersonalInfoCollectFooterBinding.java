/*
 * Binds the footer layout, whose root is a LinearLayout with no child the binding keeps. Both
 * inflate overloads end in bind, which only wraps the root, so getRoot is all a caller gets from
 * it.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import lvcc.charge.cloud.main.R;

public final class ItemPersonalInfoCollectFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPersonalInfoCollectFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not the parent, reaches bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_personal_info_collect_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the LinearLayout cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPersonalInfoCollectFooterBinding((LinearLayout) rootView);
  }
}
