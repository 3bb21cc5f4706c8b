/*
 * Binds the activity_peripheral_service layout, whose LinearLayout root holds a TitleBar, a
 * SmartRefreshLayout, two RecyclerViews and a FrameLayout. inflate builds the view tree and hands
 * it to bind. bind checks the five children in a fixed order and calls the constructor only when
 * all are found; otherwise it throws with the resource name of the first one missing.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class ActivityPeripheralServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvServiceData;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPeripheralServiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frNoData, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvServiceData, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frNoData = frNoData;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.rvServiceData = rvServiceData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeripheralServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root are dropped. The container that later receives the root gives it
    // default LayoutParams instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeripheralServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_peripheral_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeripheralServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just searched, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.fr_no_data;
      FrameLayout frNoData = ViewBindings.findChildViewById(rootView, id);
      if (frNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      // rv_menu and rv_service_data are both RecyclerViews, so swapping the two ids would still
      // compile and type-check. Only the id ties each field to its view.
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_service_data;
      RecyclerView rvServiceData = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceData == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPeripheralServiceBinding((LinearLayout) rootView, frNoData, refreshLayout, rvMenu, rvServiceData, titleBar);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/rv_menu
    // when only the menu list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
