/*
 * Gives typed access to the views of the layout_car_station_tab_detail layout under a LinearLayout
 * root: three RecyclerViews, three FrameLayouts, three inner LinearLayouts, one TextView and one
 * ImageView. inflate produces the tree and delegates to bind. bind resolves the eleven ids in
 * field order and throws at the first missing one. The resulting holder keeps the views in final
 * fields for callers to fill.
 */
package lvcc.charge.chargedetail.databinding;

import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Unlike the ConstraintLayout-rooted bindings above, this root is a LinearLayout, so getRoot and
 * the cast in bind use that type.
 */
public final class LayoutCarStationTabDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStationViewDetail;

  @NonNull
  public final RecyclerView rvStationDetail;

  @NonNull
  public final FrameLayout flUnfold;

  @NonNull
  public final TextView tvUnfold;

  @NonNull
  public final FrameLayout flPortListView;

  /**
   * The binding only holds this reference, so the caller must set a LayoutManager and an adapter
   * before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvPortList;

  @NonNull
  public final LinearLayout llStationEvaluation;

  @NonNull
  public final LinearLayout llStationEvaluationData;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final FrameLayout flLookMoreEvaluation;

  @NonNull
  public final ImageView imgStationEvaluationNoData;

  /**
   * Eleven view parameters follow rootView, three of them RecyclerViews and three FrameLayouts.
   * Positional order at the call in bind matters, because swapping same-typed arguments compiles
   * but cross-wires the fields.
   */
  private LayoutCarStationTabDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStationViewDetail, @NonNull RecyclerView rvStationDetail, @NonNull FrameLayout flUnfold, @NonNull TextView tvUnfold, @NonNull FrameLayout flPortListView, @NonNull RecyclerView rvPortList, @NonNull LinearLayout llStationEvaluation, @NonNull LinearLayout llStationEvaluationData, @NonNull RecyclerView rvEvaluation, @NonNull FrameLayout flLookMoreEvaluation, @NonNull ImageView imgStationEvaluationNoData) {
    this.rootView = rootView;
    this.llStationViewDetail = llStationViewDetail;
    this.rvStationDetail = rvStationDetail;
    this.flUnfold = flUnfold;
    this.tvUnfold = tvUnfold;
    this.flPortListView = flPortListView;
    this.rvPortList = rvPortList;
    this.llStationEvaluation = llStationEvaluation;
    this.llStationEvaluationData = llStationEvaluationData;
    this.rvEvaluation = rvEvaluation;
    this.flLookMoreEvaluation = flLookMoreEvaluation;
    this.imgStationEvaluationNoData = imgStationEvaluationNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers can use LinearLayout API on the root, such as
    // orientation, without casting.
    return rootView;
  }

  @NonNull
  public static LayoutCarStationTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarStationTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take the parent's layout params,
    // while the returned view stays the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_car_station_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarStationTabDetailBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it names the absent view for the message.
    int id;
    missingId: {
      id = R.id.ll_station_view_detail;
      LinearLayout llStationViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStationViewDetail == null) {
        break missingId;
      }

      id = R.id.rv_station_detail;
      // The RecyclerView lookups are checked casts at assignment. A view of another class under
      // rv_station_detail, rv_port_list or rv_evaluation throws ClassCastException instead of
      // reaching the null check.
      RecyclerView rvStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStationDetail == null) {
        break missingId;
      }

      id = R.id.fl_unfold;
      FrameLayout flUnfold = ViewBindings.findChildViewById(rootView, id);
      if (flUnfold == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      id = R.id.fl_port_list_view;
      FrameLayout flPortListView = ViewBindings.findChildViewById(rootView, id);
      if (flPortListView == null) {
        break missingId;
      }

      id = R.id.rv_port_list;
      RecyclerView rvPortList = ViewBindings.findChildViewById(rootView, id);
      if (rvPortList == null) {
        break missingId;
      }

      id = R.id.ll_station_evaluation;
      LinearLayout llStationEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llStationEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_station_evaluation_data;
      LinearLayout llStationEvaluationData = ViewBindings.findChildViewById(rootView, id);
      if (llStationEvaluationData == null) {
        break missingId;
      }

      id = R.id.rv_evaluation;
      RecyclerView rvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluation == null) {
        break missingId;
      }

      id = R.id.fl_look_more_evaluation;
      FrameLayout flLookMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (flLookMoreEvaluation == null) {
        break missingId;
      }

      id = R.id.img_station_evaluation_no_data;
      // This is the last lookup, and only when it succeeds does control reach the constructor.
      ImageView imgStationEvaluationNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgStationEvaluationNoData == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; a root of any other class throws
      // ClassCastException even when every child id was found.
      return new LayoutCarStationTabDetailBinding((LinearLayout) rootView, llStationViewDetail, rvStationDetail, flUnfold, tvUnfold, flPortListView, rvPortList, llStationEvaluation, llStationEvaluationData, rvEvaluation, flLookMoreEvaluation, imgStationEvaluationNoData);
    }
    // For example, a tree with the first ten ids but not img_station_evaluation_no_data ends here
    // with id equal to R.id.img_station_evaluation_no_data, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
