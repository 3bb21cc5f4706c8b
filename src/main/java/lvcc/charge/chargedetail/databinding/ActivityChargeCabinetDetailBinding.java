/*
 * Binds the views of the activity_charge_cabinet_detail layout to final typed fields, with a
 * NestedScrollView as the root. Both inflate overloads inflate the layout without attaching it
 * through the inflater and pass the root to bind, which may also be called on a root inflated
 * elsewhere. bind resolves each required id in a fixed order, and the first id that yields no view
 * is turned into its resource name for a NullPointerException. A binding is constructed only when
 * all lookups succeed, so every public field is non-null.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.chargepile.view.TwoWheelOperatorQualificationsView;
import lvcc.charge.cloud.common.view.ChargeTipsView;
import lvcc.charge.cloud.common.view.FloatingMagnetView;

/**
 * Holds references only; each instance belongs to the one view tree passed to bind.
 */
public final class ActivityChargeCabinetDetailBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvTabMenu;

  @NonNull
  public final TextView mTvPileName;

  @NonNull
  public final TextView addressTx;

  @NonNull
  public final ImageView ivSelfType;

  @NonNull
  public final TextView operateGuideTx;

  @NonNull
  public final LinearLayout llServicePhone;

  /**
   * Holds a ChargeTipsView; bind requires the view under m_rv_fee to be of that class, otherwise
   * the typed assignment throws ClassCastException.
   */
  @NonNull
  public final ChargeTipsView mRvFee;

  @NonNull
  public final LinearLayout llPortNumView;

  @NonNull
  public final RecyclerView mRvPile;

  @NonNull
  public final LinearLayout linearFail;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final LinearLayout linearNearStation;

  @NonNull
  public final LinearLayout nearEmptyLayout;

  @NonNull
  public final RecyclerView rvNearChargeView;

  /**
   * Typed TwoWheelOperatorQualificationsView; a view of another class under
   * view_qualification_module fails the typed assignment in bind.
   */
  @NonNull
  public final TwoWheelOperatorQualificationsView viewQualificationModule;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final LinearLayout cardStationEvaluate;

  @NonNull
  public final TextView tvLookMoreEvaluation;

  @NonNull
  public final RecyclerView rvStationEvaluationList;

  @NonNull
  public final ImageView imgStationEvaluationNoData;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final LinearLayout mClList;

  /**
   * One of three FloatingMagnetView fields; each has its own id, so bind checks them separately
   * and all three must be present.
   */
  @NonNull
  public final FloatingMagnetView linearChargingOrder;

  @NonNull
  public final FloatingMagnetView floatingGoEvaluateView;

  @NonNull
  public final FloatingMagnetView mClFloatingView;

  /**
   * Private so only bind creates instances. The parameters are positional and several types
   * repeat, such as TextView, RecyclerView, LinearLayout and FloatingMagnetView, so the new call
   * in bind must keep exactly this order; a swap compiles and binds the wrong views.
   */
  private ActivityChargeCabinetDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvTabMenu,
      @NonNull TextView mTvPileName,
      @NonNull TextView addressTx,
      @NonNull ImageView ivSelfType,
      @NonNull TextView operateGuideTx,
      @NonNull LinearLayout llServicePhone,
      @NonNull ChargeTipsView mRvFee,
      @NonNull LinearLayout llPortNumView,
      @NonNull RecyclerView mRvPile,
      @NonNull LinearLayout linearFail,
      @NonNull TextView tvResetLocation,
      @NonNull LinearLayout linearNearStation,
      @NonNull LinearLayout nearEmptyLayout,
      @NonNull RecyclerView rvNearChargeView,
      @NonNull TwoWheelOperatorQualificationsView viewQualificationModule,
      @NonNull FrameLayout advFrameLayout,
      @NonNull LinearLayout cardStationEvaluate,
      @NonNull TextView tvLookMoreEvaluation,
      @NonNull RecyclerView rvStationEvaluationList,
      @NonNull ImageView imgStationEvaluationNoData,
      @NonNull TextView tvFeedBack,
      @NonNull LinearLayout mClList,
      @NonNull FloatingMagnetView linearChargingOrder,
      @NonNull FloatingMagnetView floatingGoEvaluateView,
      @NonNull FloatingMagnetView mClFloatingView) {
    this.rootView = rootView;
    this.rvTabMenu = rvTabMenu;
    this.mTvPileName = mTvPileName;
    this.addressTx = addressTx;
    this.ivSelfType = ivSelfType;
    this.operateGuideTx = operateGuideTx;
    this.llServicePhone = llServicePhone;
    this.mRvFee = mRvFee;
    this.llPortNumView = llPortNumView;
    this.mRvPile = mRvPile;
    this.linearFail = linearFail;
    this.tvResetLocation = tvResetLocation;
    this.linearNearStation = linearNearStation;
    this.nearEmptyLayout = nearEmptyLayout;
    this.rvNearChargeView = rvNearChargeView;
    this.viewQualificationModule = viewQualificationModule;
    this.advFrameLayout = advFrameLayout;
    this.cardStationEvaluate = cardStationEvaluate;
    this.tvLookMoreEvaluation = tvLookMoreEvaluation;
    this.rvStationEvaluationList = rvStationEvaluationList;
    this.imgStationEvaluationNoData = imgStationEvaluationNoData;
    this.tvFeedBack = tvFeedBack;
    this.mClList = mClList;
    this.linearChargingOrder = linearChargingOrder;
    this.floatingGoEvaluateView = floatingGoEvaluateView;
    this.mClFloatingView = mClFloatingView;
  }

  /**
   * Returns the root passed to bind, already typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root has no layout params from a container, and the caller
   * must add getRoot() to a view tree or window itself.
   */
  @NonNull
  public static ActivityChargeCabinetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null because addView is called on it; with
   * false, a null parent is accepted.
   */
  @NonNull
  public static ActivityChargeCabinetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so this call returns the inflated root
    // instead of the parent, which is what bind expects; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_charge_cabinet_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView holding every id listed below; any missing id or
   * wrongly typed view ends in an exception, never a partial binding.
   */
  @NonNull
  public static ActivityChargeCabinetDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path after a break can still read the id that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and each assigns id first, so only the earliest missing view is
      // reported. Example: if rv_tab_menu and m_tv_pile_name resolve but addressTx does not, id
      // holds R.id.addressTx at the break and the message names it.
      id = R.id.rv_tab_menu;
      // The result is cast to the declared type on assignment; a view with the right id but
      // another class throws ClassCastException instead of breaking out.
      RecyclerView rvTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabMenu == null) {
        break missingId;
      }

      id = R.id.m_tv_pile_name;
      TextView mTvPileName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPileName == null) {
        break missingId;
      }

      id = R.id.addressTx;
      TextView addressTx = ViewBindings.findChildViewById(rootView, id);
      if (addressTx == null) {
        break missingId;
      }

      id = R.id.iv_self_type;
      ImageView ivSelfType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfType == null) {
        break missingId;
      }

      id = R.id.operate_guide_tx;
      TextView operateGuideTx = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideTx == null) {
        break missingId;
      }

      id = R.id.ll_service_phone;
      LinearLayout llServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (llServicePhone == null) {
        break missingId;
      }

      id = R.id.m_rv_fee;
      ChargeTipsView mRvFee = ViewBindings.findChildViewById(rootView, id);
      if (mRvFee == null) {
        break missingId;
      }

      id = R.id.ll_port_num_view;
      LinearLayout llPortNumView = ViewBindings.findChildViewById(rootView, id);
      if (llPortNumView == null) {
        break missingId;
      }

      id = R.id.m_rv_pile;
      RecyclerView mRvPile = ViewBindings.findChildViewById(rootView, id);
      if (mRvPile == null) {
        break missingId;
      }

      id = R.id.linearFail;
      LinearLayout linearFail = ViewBindings.findChildViewById(rootView, id);
      if (linearFail == null) {
        break missingId;
      }

      id = R.id.tv_reset_location;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.linear_near_station;
      LinearLayout linearNearStation = ViewBindings.findChildViewById(rootView, id);
      if (linearNearStation == null) {
        break missingId;
      }

      id = R.id.nearEmptyLayout;
      LinearLayout nearEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_near_charge_view;
      RecyclerView rvNearChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rvNearChargeView == null) {
        break missingId;
      }

      id = R.id.view_qualification_module;
      TwoWheelOperatorQualificationsView viewQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (viewQualificationModule == null) {
        break missingId;
      }

      id = R.id.advFrameLayout;
      FrameLayout advFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout == null) {
        break missingId;
      }

      id = R.id.card_station_evaluate;
      LinearLayout cardStationEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (cardStationEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_look_more_evaluation;
      TextView tvLookMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_station_evaluation_list;
      RecyclerView rvStationEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationEvaluationList == null) {
        break missingId;
      }

      id = R.id.img_station_evaluation_no_data;
      ImageView imgStationEvaluationNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgStationEvaluationNoData == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.m_cl_list;
      LinearLayout mClList = ViewBindings.findChildViewById(rootView, id);
      if (mClList == null) {
        break missingId;
      }

      id = R.id.linearChargingOrder;
      FloatingMagnetView linearChargingOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearChargingOrder == null) {
        break missingId;
      }

      id = R.id.floating_go_evaluate_view;
      FloatingMagnetView floatingGoEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (floatingGoEvaluateView == null) {
        break missingId;
      }

      // Final check; passing it means all required views were found with their expected types.
      id = R.id.m_cl_floating_view;
      FloatingMagnetView mClFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (mClFloatingView == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after all lookups, so a root of another class
      // is reported by ClassCastException rather than as a missing id.
      return new ActivityChargeCabinetDetailBinding((NestedScrollView) rootView, rvTabMenu, mTvPileName, addressTx, ivSelfType, operateGuideTx, llServicePhone, mRvFee, llPortNumView, mRvPile, linearFail, tvResetLocation, linearNearStation, nearEmptyLayout, rvNearChargeView, viewQualificationModule, advFrameLayout, cardStationEvaluate, tvLookMoreEvaluation, rvStationEvaluationList, imgStationEvaluationNoData, tvFeedBack, mClList, linearChargingOrder, floatingGoEvaluateView, mClFloatingView);
    }
    // Reached only through a break; turns the integer id into its resource name so the message
    // identifies which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
