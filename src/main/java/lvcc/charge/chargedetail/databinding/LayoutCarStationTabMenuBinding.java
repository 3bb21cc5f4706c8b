/*
 * Binds the station tab-menu layout to typed fields: inflate builds it and hands the root to bind,
 * which looks up each required child by id and either returns a complete binding or throws naming
 * the first id it could not find. The detail panel is wrapped in its own binding, whose bind
 * checks that panel's children during this one.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;

public final class LayoutCarStationTabMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStationTabRoot;

  @NonNull
  public final LayoutCarStationTabDetailBinding layoutStationTabDetailRoot;

  @NonNull
  public final TextView tvTabEvaluation;

  @NonNull
  public final TextView tvTabPortList;

  @NonNull
  public final TextView tvTabStationDetail;

  @NonNull
  public final View vTabIndicator;

  public LayoutCarStationTabMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStationTabRoot,
      @NonNull LayoutCarStationTabDetailBinding layoutStationTabDetailRoot,
      @NonNull TextView tvTabEvaluation, @NonNull TextView tvTabPortList,
      @NonNull TextView tvTabStationDetail, @NonNull View vTabIndicator) {
    this.rootView = rootView;
    this.clStationTabRoot = clStationTabRoot;
    this.layoutStationTabDetailRoot = layoutStationTabDetailRoot;
    this.tvTabEvaluation = tvTabEvaluation;
    this.tvTabPortList = tvTabPortList;
    this.tvTabStationDetail = tvTabStationDetail;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarStationTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, not parent, which bind
    // needs; attaching is a separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_station_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarStationTabMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before checking, so a break leaves id at the first missing view;
    // checks run in this order, so if both tv_tab_evaluation and v_tab_indicator are missing, only
    // tv_tab_evaluation is reported.
    missingId: {
      id = R.id.cl_station_tab_root;
      ConstraintLayout clStationTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (clStationTabRoot == null) {
        break missingId;
      }

      id = R.id.layout_station_tab_detail_root;
      View layoutStationTabDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutStationTabDetailRoot == null) {
        break missingId;
      }
      // Binding the nested detail layout here means a child missing inside it throws from that
      // bind before the remaining tab views are checked.
      LayoutCarStationTabDetailBinding binding_layoutStationTabDetailRoot = LayoutCarStationTabDetailBinding.bind(layoutStationTabDetailRoot);

      id = R.id.tv_tab_evaluation;
      TextView tvTabEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_tab_port_list;
      TextView tvTabPortList = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPortList == null) {
        break missingId;
      }

      id = R.id.tv_tab_station_detail;
      TextView tvTabStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStationDetail == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator;
      View vTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCarStationTabMenuBinding((LinearLayout) rootView, clStationTabRoot,
          binding_layoutStationTabDetailRoot, tvTabEvaluation, tvTabPortList, tvTabStationDetail,
          vTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
