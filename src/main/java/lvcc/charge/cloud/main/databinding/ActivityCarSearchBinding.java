/*
 * Holds typed references to the twelve required child views of the activity_car_search layout
 * under its ConstraintLayout root. These cover a ClearEditText, a TagFlowLayout, two
 * RecyclerViews, a NestedScrollView, several layouts and image views, a TextView and a plain View.
 * inflate creates the layout detached, attaches it only on request, and then passes it to bind.
 * bind looks up each child by id in a fixed order, and any absent id stops the process with a
 * NullPointerException that names that id. The constructor performs no checks, so bind is what
 * makes every field non-null.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.flowview.TagFlowLayout;
import lvcc.charge.cloud.framework.weights.ClearEditText;
import lvcc.charge.cloud.main.R;

public final class ActivityCarSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ClearEditText etSearchStation;

  @NonNull
  public final TagFlowLayout historyTagView;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvSearchDestination;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View viewLine;

  /**
   * Each of the twelve child references is stored as passed, with no null or type check, so code
   * that builds the binding directly must supply valid views.
   */
  public ActivityCarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ClearEditText etSearchStation,
      @NonNull TagFlowLayout historyTagView, @NonNull ImageView imgBackPage,
      @NonNull ImageView ivClearHistory, @NonNull LinearLayout linearSearch,
      @NonNull NestedScrollView refreshLayout, @NonNull LinearLayout rlTitleBar,
      @NonNull RecyclerView rvSearchDestination, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView textView1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearchStation = etSearchStation;
    this.historyTagView = historyTagView;
    this.imgBackPage = imgBackPage;
    this.ivClearHistory = ivClearHistory;
    this.linearSearch = linearSearch;
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvSearchDestination = rvSearchDestination;
    this.rvSearchResult = rvSearchResult;
    this.textView1 = textView1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attachment waits for the addView below so
    // that it happens at most once.
    View root = inflater.inflate(R.layout.activity_car_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the twelve lookups, so a break leaves it holding the first
    // missing id. For example, if rv_search_destination is absent, the nine lookups before it
    // succeed, and the error names rv_search_destination even if later views are also missing.
    missingId: {
      id = R.id.cl_history;
      // cl_history is a ConstraintLayout found below the root, so it is a separate view from
      // rootView even though both have the same type.
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.et_search_station;
      // The result type is inferred from the variable, so a view with this id that is not a
      // ClearEditText causes a ClassCastException here rather than a null.
      ClearEditText etSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStation == null) {
        break missingId;
      }

      id = R.id.history_tag_view;
      TagFlowLayout historyTagView = ViewBindings.findChildViewById(rootView, id);
      if (historyTagView == null) {
        break missingId;
      }

      id = R.id.img_back_page;
      ImageView imgBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPage == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      // The view is a NestedScrollView even though its name is refreshLayout; code that changes
      // this type must change the field, the constructor and this lookup together.
      id = R.id.refresh_layout;
      NestedScrollView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      LinearLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_search_destination;
      RecyclerView rvSearchDestination = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchDestination == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Declared as a plain View, so this lookup accepts a view of any type that has this id.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several are of the same
      // type and would be swapped silently if the order were wrong.
      return new ActivityCarSearchBinding((ConstraintLayout) rootView, clHistory, etSearchStation,
          historyTagView, imgBackPage, ivClearHistory, linearSearch, refreshLayout, rlTitleBar,
          rvSearchDestination, rvSearchResult, textView1, viewLine);
    }
    // The numeric id is turned into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
