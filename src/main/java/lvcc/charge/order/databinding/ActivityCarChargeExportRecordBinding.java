/*
 * Binds the views of the activity_car_charge_export_record layout to final, typed fields, so
 * callers need not look each one up by id. Both inflate methods build the view tree and pass its
 * root to bind. bind finds the refresh layout, the list, the title bar and the empty-record text
 * under that root and builds the holder; if one is absent, it throws an exception naming the first
 * absent id.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivityCarChargeExportRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChargeExport;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRecordEmpty;

  /**
   * Stores the views as given and checks none of them; only bind makes sure that each one was
   * found.
   */
  public ActivityCarChargeExportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChargeExport,
      @NonNull TitleBar titleBar, @NonNull TextView tvRecordEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvChargeExport = rvChargeExport;
    this.titleBar = titleBar;
    this.tvRecordEmpty = tvRecordEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarChargeExportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarChargeExportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here. The attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_charge_export_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarChargeExportRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the view
    // being sought. When all four views are found, the return inside skips the throw.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_charge_export;
      RecyclerView rvChargeExport = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeExport == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_record_empty;
      TextView tvRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of another type raises
      // ClassCastException here.
      return new ActivityCarChargeExportRecordBinding((LinearLayout) rootView, refreshLayout,
          rvChargeExport, titleBar, tvRecordEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
