/*
 * Inflates activity_city_picker, or binds an existing tree, and gives typed access to its
 * children. These are an EmptyDataView, an EditText, two ImageViews, a LinearLayout, two
 * RelativeLayouts, three RecyclerViews and a TextView. The flow follows three steps: inflate
 * without attaching, add to the parent only when asked, then bind. bind resolves eleven child IDs
 * one after another and returns a binding only when it finds every one. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing ID. Each field is final and
 * set once in the constructor.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.main.R;

public final class ActivityCityPickerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it to LinearLayout only after all eleven lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final EditText etSearchAction;

  @NonNull
  public final ImageView imgInputClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCitySearch;

  @NonNull
  public final RelativeLayout rlCityPicker;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * rv_city_list, rv_city_search_list and rv_side_menu are three separate IDs. bind sets no
   * adapter or layout manager on any of them, and a RecyclerView shows no items until both are
   * set.
   */
  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvCitySearchList;

  @NonNull
  public final RecyclerView rvSideMenu;

  @NonNull
  public final TextView tvOverlay;

  /**
   * The constructor stores its arguments without checks. A caller building the binding directly
   * must pass views that are not null, which bind does by design.
   */
  public ActivityCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull EditText etSearchAction,
      @NonNull ImageView imgInputClear, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCitySearch, @NonNull RelativeLayout rlCityPicker,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvCityList,
      @NonNull RecyclerView rvCitySearchList, @NonNull RecyclerView rvSideMenu,
      @NonNull TextView tvOverlay) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearchAction = etSearchAction;
    this.imgInputClear = imgInputClear;
    this.ivBack = ivBack;
    this.llCitySearch = llCitySearch;
    this.rlCityPicker = rlCityPicker;
    this.rlTitleBar = rlTitleBar;
    this.rvCityList = rvCityList;
    this.rvCitySearchList = rvCitySearchList;
    this.rvSideMenu = rvSideMenu;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can produce matching layout params.
    // Attaching is done separately with addView, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump straight to the error path. For example, if
    // every ID up to rv_city_search_list is found but rv_side_menu is missing, id holds
    // R.id.rv_side_menu at the break and tv_overlay is never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search_action;
      EditText etSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAction == null) {
        break missingId;
      }

      id = R.id.img_input_clear;
      ImageView imgInputClear = ViewBindings.findChildViewById(rootView, id);
      if (imgInputClear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_city_search;
      LinearLayout llCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (llCitySearch == null) {
        break missingId;
      }

      id = R.id.rl_city_picker;
      RelativeLayout rlCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlCityPicker == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_city_search_list;
      RecyclerView rvCitySearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvCitySearchList == null) {
        break missingId;
      }

      id = R.id.rv_side_menu;
      RecyclerView rvSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSideMenu == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      // This cast is the last step that can fail: a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCityPickerBinding((LinearLayout) rootView, emptyView, etSearchAction,
          imgInputClear, ivBack, llCitySearch, rlCityPicker, rlTitleBar, rvCityList,
          rvCitySearchList, rvSideMenu, tvOverlay);
    }
    // Reached only by a break. id then holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
