/*
 * Binds the 26 required child views of the activity_wash_station_detail layout, plus its
 * ConstraintLayout root, to final fields. inflate creates the view tree and passes it to bind.
 * bind looks each id up in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it; otherwise it passes every view to the private constructor.
 * Because the fields are set once, a binding always points at the tree it was built from, and a
 * new tree needs a new binding.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import lvcc.charge.cloud.autowash.view.WashTabLayout;
import lvcc.charge.cloud.common.view.AlphaScrollView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.common.view.flowview.TagFlowLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class ActivityWashStationDetailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot returns it typed as ConstraintLayout, narrower than
   * the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child fields are public and final, so callers read views straight from the binding and cannot
   * replace them after bind.
   */
  @NonNull
  public final AlphaScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStationBusiness;

  @NonNull
  public final LinearLayout washOperatorView;

  @NonNull
  public final LinearLayout linearBindCar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView freePort;

  @NonNull
  public final TextView tvWashStationName;

  @NonNull
  public final TextView tvWashStationAddress;

  @NonNull
  public final TextView tvServicePhoneNum;

  @NonNull
  public final TextView tvWashStationMap;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final ImageView washIvStationOperation;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TagFlowLayout washClTabRoot;

  @NonNull
  public final TextView tvParkFee;

  @NonNull
  public final TextView tvFreeParking;

  @NonNull
  public final TextView washTvScanCode;

  @NonNull
  public final RecyclerView rcvStationPort;

  @NonNull
  public final RecyclerView rcvStandardFee;

  @NonNull
  public final TextView washTvNavigation;

  @NonNull
  public final WashTabLayout tabLayout;

  @NonNull
  public final LinearLayout linearParkingFree;

  @NonNull
  public final LinearLayout washLinearCollectFee;

  @NonNull
  public final TextView tvMoreCollectFee;

  @NonNull
  public final TextView washTvGuide;

  /**
   * All 27 parameters are positional and 15 of them are TextViews. Swapping two TextView arguments
   * here or in bind's call still compiles, but ties each field to the other's view, so the call in
   * bind must list views in this parameter order.
   */
  private ActivityWashStationDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AlphaScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvStationBusiness, @NonNull LinearLayout washOperatorView, @NonNull LinearLayout linearBindCar, @NonNull TextView totalCount, @NonNull TextView freePort, @NonNull TextView tvWashStationName, @NonNull TextView tvWashStationAddress, @NonNull TextView tvServicePhoneNum, @NonNull TextView tvWashStationMap, @NonNull TextView tvBusinessTime, @NonNull ImageView washIvStationOperation, @NonNull TextView labelTextView, @NonNull TagFlowLayout washClTabRoot, @NonNull TextView tvParkFee, @NonNull TextView tvFreeParking, @NonNull TextView washTvScanCode, @NonNull RecyclerView rcvStationPort, @NonNull RecyclerView rcvStandardFee, @NonNull TextView washTvNavigation, @NonNull WashTabLayout tabLayout, @NonNull LinearLayout linearParkingFree, @NonNull LinearLayout washLinearCollectFee, @NonNull TextView tvMoreCollectFee, @NonNull TextView washTvGuide) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvStationBusiness = tvStationBusiness;
    this.washOperatorView = washOperatorView;
    this.linearBindCar = linearBindCar;
    this.totalCount = totalCount;
    this.freePort = freePort;
    this.tvWashStationName = tvWashStationName;
    this.tvWashStationAddress = tvWashStationAddress;
    this.tvServicePhoneNum = tvServicePhoneNum;
    this.tvWashStationMap = tvWashStationMap;
    this.tvBusinessTime = tvBusinessTime;
    this.washIvStationOperation = washIvStationOperation;
    this.labelTextView = labelTextView;
    this.washClTabRoot = washClTabRoot;
    this.tvParkFee = tvParkFee;
    this.tvFreeParking = tvFreeParking;
    this.washTvScanCode = washTvScanCode;
    this.rcvStationPort = rcvStationPort;
    this.rcvStandardFee = rcvStandardFee;
    this.washTvNavigation = washTvNavigation;
    this.tabLayout = tabLayout;
    this.linearParkingFree = linearParkingFree;
    this.washLinearCollectFee = washLinearCollectFee;
    this.tvMoreCollectFee = tvMoreCollectFee;
    this.washTvGuide = washTvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so it is the top of the tree that every child field lies
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityWashStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, with no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens on
    // the next lines, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_wash_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, since it only searches below the root it is
    // given.
    return bind(root);
  }

  @NonNull
  public static ActivityWashStationDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a break it names the missing view for the message
    // built after the block.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so a tree missing both
      // scroll_view and wash_tv_guide reports only scroll_view.
      id = R.id.scroll_view;
      // findChildViewById is generic, so the assignment casts the found view to AlphaScrollView. A
      // view of another class under this id throws ClassCastException rather than the missing-view
      // exception, and the same holds for the TitleBar, TagFlowLayout and WashTabLayout lookups
      // below.
      AlphaScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_station_business;
      TextView tvStationBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvStationBusiness == null) {
        break missingId;
      }
      id = R.id.wash_operator_view;
      LinearLayout washOperatorView = ViewBindings.findChildViewById(rootView, id);
      if (washOperatorView == null) {
        break missingId;
      }
      id = R.id.linear_bind_car;
      LinearLayout linearBindCar = ViewBindings.findChildViewById(rootView, id);
      if (linearBindCar == null) {
        break missingId;
      }
      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }
      id = R.id.free_port;
      TextView freePort = ViewBindings.findChildViewById(rootView, id);
      if (freePort == null) {
        break missingId;
      }
      id = R.id.tv_wash_station_name;
      TextView tvWashStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStationName == null) {
        break missingId;
      }
      id = R.id.tv_wash_station_address;
      TextView tvWashStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStationAddress == null) {
        break missingId;
      }
      id = R.id.tv_service_phone_num;
      TextView tvServicePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhoneNum == null) {
        break missingId;
      }
      id = R.id.tv_wash_station_map;
      TextView tvWashStationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStationMap == null) {
        break missingId;
      }
      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }
      id = R.id.wash_iv_station_operation;
      // The only ImageView lookup; an id that resolves to a TextView would throw
      // ClassCastException here.
      ImageView washIvStationOperation = ViewBindings.findChildViewById(rootView, id);
      if (washIvStationOperation == null) {
        break missingId;
      }
      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }
      id = R.id.wash_cl_tab_root;
      TagFlowLayout washClTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (washClTabRoot == null) {
        break missingId;
      }
      id = R.id.tv_park_fee;
      TextView tvParkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkFee == null) {
        break missingId;
      }
      id = R.id.tv_free_parking;
      TextView tvFreeParking = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeParking == null) {
        break missingId;
      }
      id = R.id.wash_tv_scan_code;
      TextView washTvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (washTvScanCode == null) {
        break missingId;
      }
      id = R.id.rcv_station_port;
      // Both RecyclerViews are only located here; bind sets no adapter or layout manager on them.
      RecyclerView rcvStationPort = ViewBindings.findChildViewById(rootView, id);
      if (rcvStationPort == null) {
        break missingId;
      }
      id = R.id.rcv_standard_fee;
      RecyclerView rcvStandardFee = ViewBindings.findChildViewById(rootView, id);
      if (rcvStandardFee == null) {
        break missingId;
      }
      id = R.id.wash_tv_navigation;
      TextView washTvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (washTvNavigation == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      // WashTabLayout comes from this module's view package, while the other three custom views
      // come from the common module.
      WashTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.linear_parking_free;
      LinearLayout linearParkingFree = ViewBindings.findChildViewById(rootView, id);
      if (linearParkingFree == null) {
        break missingId;
      }
      id = R.id.wash_linear_collect_fee;
      LinearLayout washLinearCollectFee = ViewBindings.findChildViewById(rootView, id);
      if (washLinearCollectFee == null) {
        break missingId;
      }
      id = R.id.tv_more_collect_fee;
      TextView tvMoreCollectFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCollectFee == null) {
        break missingId;
      }
      // The last of 26 lookups: passing this check means every required child was found.
      id = R.id.wash_tv_guide;
      TextView washTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (washTvGuide == null) {
        break missingId;
      }
      // The cast of rootView to ConstraintLayout comes only after all lookups pass, so a root of
      // another type with every id present throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityWashStationDetailBinding((ConstraintLayout) rootView, scrollView, titleBar, tvStationBusiness, washOperatorView, linearBindCar, totalCount, freePort, tvWashStationName, tvWashStationAddress, tvServicePhoneNum, tvWashStationMap, tvBusinessTime, washIvStationOperation, labelTextView, washClTabRoot, tvParkFee, tvFreeParking, washTvScanCode, rcvStationPort, rcvStandardFee, washTvNavigation, tabLayout, linearParkingFree, washLinearCollectFee, tvMoreCollectFee, washTvGuide);
    }
    // getResourceName returns the full resource name, so for a missing wash_tv_guide the text ends
    // in id/wash_tv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so a caller catching errors from
    // bind by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
