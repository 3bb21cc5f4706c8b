/*
 * Holds typed references to the views of the activity_electronic_charging_card_order_record
 * layout. Either inflate overload builds the tree and calls bind. bind finds five child views by
 * id in order and throws, naming the first one that is missing. The root becomes rootLayout, and
 * each field is final once constructed.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;
import lvcc.charge.electroniccard.view.SearchWithPopView;

public final class ActivityElectronicChargingCardOrderRecordBinding implements ViewBinding {
  /**
   * The root view itself, given by bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyDataView notResultView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SearchWithPopView searchPopView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityElectronicChargingCardOrderRecordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmptyDataView notResultView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull SearchWithPopView searchPopView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.notResultView = notResultView;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.searchPopView = searchPopView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to the UI itself.
   */
  @NonNull
  public static ActivityElectronicChargingCardOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicChargingCardOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the new root, not the parent, is returned and bound; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_electronic_charging_card_order_record, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout, so it must be one.
   */
  @NonNull
  public static ActivityElectronicChargingCardOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be named below.
    int id;
    // The first null lookup breaks to the throw, and the remaining ids are not checked.
    missingId: {
      id = R.id.not_result_view;
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.search_pop_view;
      SearchWithPopView searchPopView = ViewBindings.findChildViewById(rootView, id);
      if (searchPopView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups found views.
      return new ActivityElectronicChargingCardOrderRecordBinding((ConstraintLayout) rootView,
          notResultView, refreshLayout, rvMenu, searchPopView, titleBar);
    }
    // Example: if search_pop_view is missing, the first three lookups succeed, id holds
    // R.id.search_pop_view, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
