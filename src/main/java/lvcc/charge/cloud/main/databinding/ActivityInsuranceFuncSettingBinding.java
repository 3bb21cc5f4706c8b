/*
 * Holds typed references to the views of the activity_insurance_func_setting layout, so callers
 * need no id lookups of their own. inflate builds the layout from a LayoutInflater and hands its
 * root to bind, or bind can be called directly on a view inflated elsewhere. bind resolves five
 * required child views by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first id not found.
 */
package lvcc.charge.cloud.main.databinding;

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

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.common.view.SwitchButton;
import lvcc.charge.cloud.main.R;

public final class ActivityInsuranceFuncSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInsuranceFuncSetting;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final SwitchButton insuranceSwitch;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final View viewLine;

  /**
   * Stores the given views as they are, without checks; bind is the path that makes sure each one
   * is non-null.
   */
  public ActivityInsuranceFuncSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInsuranceFuncSetting, @NonNull EmptyDataView emptyView,
      @NonNull SwitchButton insuranceSwitch, @NonNull TextView tvInsuranceName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInsuranceFuncSetting = clInsuranceFuncSetting;
    this.emptyView = emptyView;
    this.insuranceSwitch = insuranceSwitch;
    this.tvInsuranceName = tvInsuranceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceFuncSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceFuncSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the step below and happens only when asked.
    View root = inflater.inflate(R.layout.activity_insurance_func_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceFuncSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.cl_insurance_func_setting;
      ConstraintLayout clInsuranceFuncSetting = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceFuncSetting == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.insurance_switch;
      SwitchButton insuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityInsuranceFuncSettingBinding((LinearLayout) rootView,
          clInsuranceFuncSetting, emptyView, insuranceSwitch, tvInsuranceName, viewLine);
    }
    // id still holds the first lookup that failed; for example, if both empty_view and view_line
    // are absent, the checks stop at empty_view and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
