/*
 * Binds a card item layout whose CardView root holds eleven required child views, among them text,
 * image, layout and tag-flow views. inflate creates the layout and passes its root to bind, which
 * resolves the children one by one and fills the final fields through the constructor. The first
 * child that cannot be found stops the search and turns into a NullPointerException naming its
 * resource id, so a binding is either complete or not created at all.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.flowview.TagFlowLayout;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AutoWashPileItemBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout autoWashLinearFreeView;

  @NonNull
  public final TextView autoWashTvFreeDeviceCount;

  @NonNull
  public final TextView autoWashTvTotalDeviceCount;

  @NonNull
  public final ConstraintLayout washClNotAvailableRoot;

  /**
   * Typed as TagFlowLayout, so bind needs the view at wash_cl_tab_root to be of that class.
   */
  @NonNull
  public final TagFlowLayout washClTabRoot;

  @NonNull
  public final ImageView washImgOperationType;

  @NonNull
  public final LinearLayout washLinearDistanceAndNavigation;

  /**
   * Typed as NoPaddingTextView rather than TextView; the view with this id in the layout must be
   * that class.
   */
  @NonNull
  public final NoPaddingTextView washTvChargeStationName;

  @NonNull
  public final TextView washTvDistance;

  @NonNull
  public final TextView washTvFreeParking;

  @NonNull
  public final TextView washTvNotAvailableTip;

  /**
   * Stores views without checking them; bind is the path that guarantees each argument was found
   * under one root.
   */
  public AutoWashPileItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout autoWashLinearFreeView, @NonNull TextView autoWashTvFreeDeviceCount,
      @NonNull TextView autoWashTvTotalDeviceCount,
      @NonNull ConstraintLayout washClNotAvailableRoot, @NonNull TagFlowLayout washClTabRoot,
      @NonNull ImageView washImgOperationType,
      @NonNull LinearLayout washLinearDistanceAndNavigation,
      @NonNull NoPaddingTextView washTvChargeStationName, @NonNull TextView washTvDistance,
      @NonNull TextView washTvFreeParking, @NonNull TextView washTvNotAvailableTip) {
    this.rootView = rootView;
    this.autoWashLinearFreeView = autoWashLinearFreeView;
    this.autoWashTvFreeDeviceCount = autoWashTvFreeDeviceCount;
    this.autoWashTvTotalDeviceCount = autoWashTvTotalDeviceCount;
    this.washClNotAvailableRoot = washClNotAvailableRoot;
    this.washClTabRoot = washClTabRoot;
    this.washImgOperationType = washImgOperationType;
    this.washLinearDistanceAndNavigation = washLinearDistanceAndNavigation;
    this.washTvChargeStationName = washTvChargeStationName;
    this.washTvDistance = washTvDistance;
    this.washTvFreeParking = washTvFreeParking;
    this.washTvNotAvailableTip = washTvNotAvailableTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoWashPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's CardView root instead of parent, which is what bind
    // expects; the view is attached afterwards only on request, and that branch calls addView on
    // parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_wash_pile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWashPileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in declaration order and each updates id first; with wash_tv_distance
    // absent, the eight before it succeed, the break fires, and the message reports
    // wash_tv_distance.
    missingId: {
      id = R.id.auto_wash_linear_free_view;
      LinearLayout autoWashLinearFreeView = ViewBindings.findChildViewById(rootView, id);
      if (autoWashLinearFreeView == null) {
        break missingId;
      }

      id = R.id.auto_wash_tv_free_device_count;
      TextView autoWashTvFreeDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (autoWashTvFreeDeviceCount == null) {
        break missingId;
      }

      id = R.id.auto_wash_tv_total_device_count;
      TextView autoWashTvTotalDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (autoWashTvTotalDeviceCount == null) {
        break missingId;
      }

      id = R.id.wash_cl_not_available_root;
      ConstraintLayout washClNotAvailableRoot = ViewBindings.findChildViewById(rootView, id);
      if (washClNotAvailableRoot == null) {
        break missingId;
      }

      id = R.id.wash_cl_tab_root;
      // The generic return is cast to TagFlowLayout here, so a view of another class at this id
      // throws ClassCastException instead of breaking out.
      TagFlowLayout washClTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (washClTabRoot == null) {
        break missingId;
      }

      id = R.id.wash_img_operation_type;
      ImageView washImgOperationType = ViewBindings.findChildViewById(rootView, id);
      if (washImgOperationType == null) {
        break missingId;
      }

      id = R.id.wash_linear_distance_and_navigation;
      LinearLayout washLinearDistanceAndNavigation = ViewBindings.findChildViewById(rootView, id);
      if (washLinearDistanceAndNavigation == null) {
        break missingId;
      }

      id = R.id.wash_tv_charge_station_name;
      NoPaddingTextView washTvChargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (washTvChargeStationName == null) {
        break missingId;
      }

      id = R.id.wash_tv_distance;
      TextView washTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (washTvDistance == null) {
        break missingId;
      }

      id = R.id.wash_tv_free_parking;
      TextView washTvFreeParking = ViewBindings.findChildViewById(rootView, id);
      if (washTvFreeParking == null) {
        break missingId;
      }

      id = R.id.wash_tv_not_available_tip;
      TextView washTvNotAvailableTip = ViewBindings.findChildViewById(rootView, id);
      if (washTvNotAvailableTip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // CardView.
      return new AutoWashPileItemBinding((CardView) rootView, autoWashLinearFreeView,
          autoWashTvFreeDeviceCount, autoWashTvTotalDeviceCount, washClNotAvailableRoot,
          washClTabRoot, washImgOperationType, washLinearDistanceAndNavigation,
          washTvChargeStationName, washTvDistance, washTvFreeParking, washTvNotAvailableTip);
    }
    // Turns the numeric id saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
