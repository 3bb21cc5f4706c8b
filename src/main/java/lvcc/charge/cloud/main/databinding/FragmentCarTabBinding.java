/*
 * Binds the car-tab fragment layout: a keyword row, fast-charge, slow-charge and all-data
 * checkboxes, electronic-card and free-parking radio buttons, a SmartRefreshLayout, the near-list
 * RecyclerView and an EmptyDataView. inflate with only an inflater builds a detached tree, and the
 * three-argument form can attach it. Both forms end in bind, which resolves eleven child views in
 * a fixed order and stores them with the root in final fields.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.main.R;

public final class FragmentCarTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names do not all match their ids: keyWordLayout comes from keyWordLinearLayout and
   * keywordText from keywordTx, so search by id when editing the layout.
   */
  @NonNull
  public final LinearLayout keyWordLayout;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final LinearLayout linearRadio;

  @NonNull
  public final RecyclerView nearListView;

  /**
   * Fast and slow charge are CheckBoxes despite the radio prefix, so checking one does not by
   * itself uncheck the other; only tvElectronicCard and tvFreeParking are RadioButtons.
   */
  @NonNull
  public final CheckBox radioFastCharge;

  @NonNull
  public final CheckBox radioSlowCharge;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a CheckBox despite its tv_ prefix; a TextView under that id fails the cast in
   * bind.
   */
  @NonNull
  public final CheckBox tvAllDataView;

  @NonNull
  public final RadioButton tvElectronicCard;

  @NonNull
  public final RadioButton tvFreeParking;

  @NonNull
  public final EmptyDataView viewEmptyData;

  public FragmentCarTabBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout keyWordLayout, @NonNull TextView keywordText,
      @NonNull LinearLayout linearRadio, @NonNull RecyclerView nearListView,
      @NonNull CheckBox radioFastCharge, @NonNull CheckBox radioSlowCharge,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CheckBox tvAllDataView,
      @NonNull RadioButton tvElectronicCard, @NonNull RadioButton tvFreeParking,
      @NonNull EmptyDataView viewEmptyData) {
    this.root = root;
    this.keyWordLayout = keyWordLayout;
    this.keywordText = keywordText;
    this.linearRadio = linearRadio;
    this.nearListView = nearListView;
    this.radioFastCharge = radioFastCharge;
    this.radioSlowCharge = radioSlowCharge;
    this.refreshLayout = refreshLayout;
    this.tvAllDataView = tvAllDataView;
    this.tvElectronicCard = tvElectronicCard;
    this.tvFreeParking = tvFreeParking;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. A null parent means no parent layout params, and with
    // attachToParent false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching happens below, at most
    // once.
    View root = inflater.inflate(R.layout.fragment_car_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eleven lookups follow in declaration order, and the chain stops at the first null. If
      // keywordTx and near_list_view are both absent, only keywordTx is reported.
      id = R.id.keyWordLinearLayout;
      LinearLayout keyWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyWordLayout == null) {
        break missingId;
      }

      id = R.id.keywordTx;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.linear_radio;
      LinearLayout linearRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearRadio == null) {
        break missingId;
      }

      id = R.id.near_list_view;
      RecyclerView nearListView = ViewBindings.findChildViewById(rootView, id);
      if (nearListView == null) {
        break missingId;
      }

      id = R.id.radio_fast_charge;
      CheckBox radioFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (radioFastCharge == null) {
        break missingId;
      }

      id = R.id.radio_slow_charge;
      CheckBox radioSlowCharge = ViewBindings.findChildViewById(rootView, id);
      if (radioSlowCharge == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Typed as the library's SmartRefreshLayout; a different refresh container under
      // refresh_layout fails the inferred cast with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_data_view;
      CheckBox tvAllDataView = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDataView == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card;
      RadioButton tvElectronicCard = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicCard == null) {
        break missingId;
      }

      id = R.id.tv_free_parking;
      RadioButton tvFreeParking = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeParking == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new FragmentCarTabBinding((ConstraintLayout) rootView, keyWordLayout, keywordText,
          linearRadio, nearListView, radioFastCharge, radioSlowCharge, refreshLayout, tvAllDataView,
          tvElectronicCard, tvFreeParking, viewEmptyData);
    }
    // Only a break reaches here; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
