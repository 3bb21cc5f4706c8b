/*
 * Binds the view_two_wheel_detail_header layout, a LinearLayout root whose descendants include
 * FrameLayouts, ImageViews, text views, two RecyclerViews and three custom view types from other
 * packages. Callers get an instance through inflate or bind; inflate creates the view and
 * delegates to bind, which looks up each child by id in a fixed order and builds the binding only
 * after every lookup succeeds. The public constructor does no lookups, so the checks in bind are
 * what back the @NonNull fields. All fields are final and no other state is kept, so an instance
 * stays tied to the view tree it was bound from.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.chargepile.view.TwoWheelOperatorQualificationsView;
import lvcc.charge.cloud.common.view.ChargeTipsView;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Holds 29 child views plus the root, and every one is required; a partially bound header is never
 * returned.
 */
public final class ViewTwoWheelDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up first, so when several ids are missing and this is one of them, this is the one
   * reported.
   */
  @NonNull
  public final ChargeTipsView chargeTipsView;

  /**
   * The three FrameLayouts with ids fl_ad_content_1 to fl_ad_content_3 are looked up in numeric
   * order, second to fourth.
   */
  @NonNull
  public final FrameLayout adContentFrame1;

  @NonNull
  public final FrameLayout adContentFrame2;

  @NonNull
  public final FrameLayout adContentFrame3;

  @NonNull
  public final FrameLayout chargeOrderFrame;

  @NonNull
  public final FrameLayout portViewFrame;

  @NonNull
  public final ImageView customerServiceImage;

  @NonNull
  public final ImageView selfTypeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout electronicChargeCardLayout;

  @NonNull
  public final LinearLayout nearStationLayout;

  @NonNull
  public final TextView operateGuideText;

  @NonNull
  public final RelativeLayout serviceLayout;

  /**
   * Both RecyclerView fields only hold the view; this binding sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView receptacleListView;

  /**
   * tv_action_look and tv_reset_location must inflate as NoPaddingTextView, unlike the other text
   * ids, which accept TextView or any subclass.
   */
  @NonNull
  public final NoPaddingTextView actionLookText;

  @NonNull
  public final TextView buyCardHintText;

  @NonNull
  public final TextView stationAddressText;

  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final NoPaddingTextView resetLocationText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView shopChargeCardText;

  /**
   * Found by id like the rest, so any view of this class or a subclass carrying id
   * view_qualification_module passes the lookup.
   */
  @NonNull
  public final TwoWheelOperatorQualificationsView qualificationModule;

  /**
   * This field and the four after it are looked up last, after view_qualification_module, so the
   * lookup order is not alphabetical by id.
   */
  @NonNull
  public final TextView tvExpandStationName;

  @NonNull
  public final LinearLayout cardStationEvaluate;

  @NonNull
  public final RecyclerView rvStationEvaluationList;

  @NonNull
  public final TextView tvLookMoreEvaluation;

  @NonNull
  public final ImageView imgStationEvaluationNoData;

  /**
   * Stores references only and neither checks for null nor looks anything up, so calling it
   * directly skips the guarantees bind gives. Parameter order matches the lookup order in bind.
   */
  public ViewTwoWheelDetailHeaderBinding(@NonNull LinearLayout root,
      @NonNull ChargeTipsView chargeTipsView, @NonNull FrameLayout adContentFrame1,
      @NonNull FrameLayout adContentFrame2, @NonNull FrameLayout adContentFrame3,
      @NonNull FrameLayout chargeOrderFrame, @NonNull FrameLayout portViewFrame,
      @NonNull ImageView customerServiceImage, @NonNull ImageView selfTypeImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout electronicChargeCardLayout,
      @NonNull LinearLayout nearStationLayout, @NonNull TextView operateGuideText,
      @NonNull RelativeLayout serviceLayout, @NonNull RecyclerView receptacleListView,
      @NonNull NoPaddingTextView actionLookText, @NonNull TextView buyCardHintText,
      @NonNull TextView stationAddressText, @NonNull TextView stationNameText,
      @NonNull TextView feedbackText, @NonNull TextView orderStatusText,
      @NonNull NoPaddingTextView resetLocationText, @NonNull TextView serviceText,
      @NonNull TextView shopChargeCardText,
      @NonNull TwoWheelOperatorQualificationsView qualificationModule,
      @NonNull TextView tvExpandStationName, @NonNull LinearLayout cardStationEvaluate,
      @NonNull RecyclerView rvStationEvaluationList, @NonNull TextView tvLookMoreEvaluation,
      @NonNull ImageView imgStationEvaluationNoData) {
    this.root = root;
    this.chargeTipsView = chargeTipsView;
    this.adContentFrame1 = adContentFrame1;
    this.adContentFrame2 = adContentFrame2;
    this.adContentFrame3 = adContentFrame3;
    this.chargeOrderFrame = chargeOrderFrame;
    this.portViewFrame = portViewFrame;
    this.customerServiceImage = customerServiceImage;
    this.selfTypeImage = selfTypeImage;
    this.contentLayout = contentLayout;
    this.electronicChargeCardLayout = electronicChargeCardLayout;
    this.nearStationLayout = nearStationLayout;
    this.operateGuideText = operateGuideText;
    this.serviceLayout = serviceLayout;
    this.receptacleListView = receptacleListView;
    this.actionLookText = actionLookText;
    this.buyCardHintText = buyCardHintText;
    this.stationAddressText = stationAddressText;
    this.stationNameText = stationNameText;
    this.feedbackText = feedbackText;
    this.orderStatusText = orderStatusText;
    this.resetLocationText = resetLocationText;
    this.serviceText = serviceText;
    this.shopChargeCardText = shopChargeCardText;
    this.qualificationModule = qualificationModule;
    this.tvExpandStationName = tvExpandStationName;
    this.cardStationEvaluate = cardStationEvaluate;
    this.rvStationEvaluationList = rvStationEvaluationList;
    this.tvLookMoreEvaluation = tvLookMoreEvaluation;
    this.imgStationEvaluationNoData = imgStationEvaluationNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers get the narrower type without
    // casting.
    return root;
  }

  @NonNull
  public static ViewTwoWheelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoWheelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still generates layout params;
    // the addView below attaches only on request. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_two_wheel_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, in lookup order, when any of the
   * 29 views is absent.
   */
  @NonNull
  public static ViewTwoWheelDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that failed, and the error
    // path reads it.
    int id;
    // Each break in this labeled block jumps past the constructor call to the error lines at its
    // end.
    missingId: {
      id = R.id.charge_tips_view;
      // findChildViewById returns null when no descendant has this id; its generic type is
      // inferred from the variable, so a view of another class throws ClassCastException at this
      // assignment rather than breaking.
      ChargeTipsView chargeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (chargeTipsView == null) {
        break missingId;
      }

      id = R.id.fl_ad_content_1;
      FrameLayout adContentFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (adContentFrame1 == null) {
        break missingId;
      }

      id = R.id.fl_ad_content_2;
      FrameLayout adContentFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (adContentFrame2 == null) {
        break missingId;
      }

      id = R.id.fl_ad_content_3;
      FrameLayout adContentFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (adContentFrame3 == null) {
        break missingId;
      }

      id = R.id.fl_charge_order;
      FrameLayout chargeOrderFrame = ViewBindings.findChildViewById(rootView, id);
      if (chargeOrderFrame == null) {
        break missingId;
      }

      // Example: if fl_port_view and tv_service are both missing, the message names fl_port_view,
      // since it is checked sixth and tv_service twenty-second.
      id = R.id.fl_port_view;
      FrameLayout portViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (portViewFrame == null) {
        break missingId;
      }

      id = R.id.iv_customer_service_img;
      ImageView customerServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImage == null) {
        break missingId;
      }

      id = R.id.iv_self_type;
      ImageView selfTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (selfTypeImage == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linear_electronic_charge_card;
      LinearLayout electronicChargeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicChargeCardLayout == null) {
        break missingId;
      }

      id = R.id.linear_near_station;
      LinearLayout nearStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearStationLayout == null) {
        break missingId;
      }

      id = R.id.operate_guide_tx;
      TextView operateGuideText = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideText == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.rv_receptacle_list_view;
      RecyclerView receptacleListView = ViewBindings.findChildViewById(rootView, id);
      if (receptacleListView == null) {
        break missingId;
      }

      id = R.id.tv_action_look;
      NoPaddingTextView actionLookText = ViewBindings.findChildViewById(rootView, id);
      if (actionLookText == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_hint;
      TextView buyCardHintText = ViewBindings.findChildViewById(rootView, id);
      if (buyCardHintText == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_address;
      TextView stationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressText == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_reset_location;
      // Second NoPaddingTextView lookup, at position 21; as with tv_action_look at 15, a plain
      // TextView with this id fails the cast.
      NoPaddingTextView resetLocationText = ViewBindings.findChildViewById(rootView, id);
      if (resetLocationText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_shop_charge_card;
      TextView shopChargeCardText = ViewBindings.findChildViewById(rootView, id);
      if (shopChargeCardText == null) {
        break missingId;
      }

      id = R.id.view_qualification_module;
      TwoWheelOperatorQualificationsView qualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (qualificationModule == null) {
        break missingId;
      }

      id = R.id.tv_expand_station_name;
      TextView tvExpandStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandStationName == null) {
        break missingId;
      }

      // Only existence and class are checked here; visibility and contents of
      // card_station_evaluate are left untouched.
      id = R.id.card_station_evaluate;
      LinearLayout cardStationEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (cardStationEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_station_evaluation_list;
      RecyclerView rvStationEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationEvaluationList == null) {
        break missingId;
      }

      id = R.id.tv_look_more_evaluation;
      TextView tvLookMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreEvaluation == null) {
        break missingId;
      }

      // Passing this check is the only way to reach the constructor call below.
      id = R.id.img_station_evaluation_no_data;
      ImageView imgStationEvaluationNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgStationEvaluationNoData == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ViewTwoWheelDetailHeaderBinding((LinearLayout) rootView, chargeTipsView,
          adContentFrame1, adContentFrame2, adContentFrame3, chargeOrderFrame, portViewFrame,
          customerServiceImage, selfTypeImage, contentLayout, electronicChargeCardLayout,
          nearStationLayout, operateGuideText, serviceLayout, receptacleListView, actionLookText,
          buyCardHintText, stationAddressText, stationNameText, feedbackText, orderStatusText,
          resetLocationText, serviceText, shopChargeCardText, qualificationModule,
          tvExpandStationName, cardStationEvaluate, rvStationEvaluationList, tvLookMoreEvaluation,
          imgStationEvaluationNoData);
    }
    // The resource name has the package:type/entry form, so the message ends in :id/ followed by
    // the failed id, e.g. :id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
