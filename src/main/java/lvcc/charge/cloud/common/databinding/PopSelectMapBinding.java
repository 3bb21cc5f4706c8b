/*
 * Binds a view inflated elsewhere, with a LinearLayout root, to its RecyclerView list and cancel
 * TextView. bind looks both up by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PopSelectMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMapList;

  @NonNull
  public final TextView tvCancel;

  public PopSelectMapBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMapList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvMapList = rvMapList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The list is looked up before the cancel text, so if both are missing the error names
   * rv_map_list.
   */
  @NonNull
  public static PopSelectMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_map_list;
      RecyclerView rvMapList = ViewBindings.findChildViewById(rootView, id);
      if (rvMapList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopSelectMapBinding((LinearLayout) rootView, rvMapList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
