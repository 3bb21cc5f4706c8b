package lvcc.charge.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.order.R;

/**
 * 无充值数据显示视图
 */
public final class ViewChargeOrderNoDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView notResultView;

  public ViewChargeOrderNoDateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView notResultView) {
    this.rootView = rootView;
    this.notResultView = notResultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers inflate the layout themselves. This only looks up not_result_view under the given
   * root.
   */
  @NonNull
  public static ViewChargeOrderNoDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.not_result_view;
      // findChildViewById searches below rootView and returns null when the ID is absent, which
      // leads to the exception.
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewChargeOrderNoDateBinding((LinearLayout) rootView, notResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
