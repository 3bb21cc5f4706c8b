/*
 * Gives typed access to layout_two_wheel_insurance_charging_view through one inflate overload that
 * always takes a parent and an attach flag. bind finds three TextViews by id and builds the
 * binding with the root cast to ConstraintLayout. Any absent TextView stops binding with a
 * NullPointerException naming its id. Unlike the other fields, clInsuranceContent is never looked
 * up.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

/**
 * Views of layout_two_wheel_insurance_charging_view (the two-wheel "安心充电" row of the confirm
 * page): the ConstraintLayout root is clInsuranceContent.
 */
public final class LayoutTwoWheelInsuranceChargingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceContent;

  @NonNull
  public final TextView tvInsuranceCount;

  @NonNull
  public final TextView tvInsuranceRemaining;

  @NonNull
  public final TextView tvInsuranceSubTitle;

  private LayoutTwoWheelInsuranceChargingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInsuranceCount, @NonNull TextView tvInsuranceRemaining,
      @NonNull TextView tvInsuranceSubTitle) {
    this.rootView = rootView;
    // The root is stored twice because ViewBindings.findChildViewById skips the view it starts
    // from, so a lookup for the root's own id could not find it; the constructor takes one root
    // argument and fills both fields from it.
    this.clInsuranceContent = rootView;
    this.tvInsuranceCount = tvInsuranceCount;
    this.tvInsuranceRemaining = tvInsuranceRemaining;
    this.tvInsuranceSubTitle = tvInsuranceSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoWheelInsuranceChargingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate returning the layout root, which bind casts; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_two_wheel_insurance_charging_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoWheelInsuranceChargingViewBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, so the failure message names the first TextView that was
    // absent, checked in the order count, remaining, subtitle.
    int id;
    missingId: {
      id = R.id.tv_insurance_count;
      TextView tvInsuranceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCount == null) {
        break missingId;
      }
      id = R.id.tv_insurance_remaining;
      TextView tvInsuranceRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRemaining == null) {
        break missingId;
      }
      id = R.id.tv_insurance_sub_title;
      TextView tvInsuranceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubTitle == null) {
        break missingId;
      }
      return new LayoutTwoWheelInsuranceChargingViewBinding((ConstraintLayout) rootView,
          tvInsuranceCount, tvInsuranceRemaining, tvInsuranceSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
