/*
 * Binds a LinearLayout root to five children: an ImageView, a ConstraintLayout, a
 * SmartRefreshLayout, a TextView and a RecyclerView. inflate builds
 * R.layout.activity_collect_device and hands it to bind. bind resolves every child by id before
 * calling the constructor, so an instance it returns has all fields set, and it throws on the
 * first child that is missing.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.autowash.R;

public final class ActivityCollectDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout notResultView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView washRvCollectView;

  public ActivityCollectDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout notResultView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoData, @NonNull RecyclerView washRvCollectView) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.notResultView = notResultView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
    this.washRvCollectView = washRvCollectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets a non-null parent supply layout params, and the root is added
    // only when attachToParent is true. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_collect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, a missing refresh_layout
    // leaves id at R.id.refresh_layout after iv_no_data and not_result_view were found, and the
    // last two are never searched.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.not_result_view;
      ConstraintLayout notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.wash_rv_collect_view;
      RecyclerView washRvCollectView = ViewBindings.findChildViewById(rootView, id);
      if (washRvCollectView == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned a view, and the cast requires rootView
      // to be a LinearLayout.
      return new ActivityCollectDeviceBinding((LinearLayout) rootView, ivNoData, notResultView,
          refreshLayout, tvNoData, washRvCollectView);
    }
    // getResourceName turns the failed id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
