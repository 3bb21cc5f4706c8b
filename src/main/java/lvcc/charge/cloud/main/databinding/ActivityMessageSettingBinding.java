/*
 * Gives typed access to the views of the activity_message_setting layout: two Switch controls, a
 * TitleBar and two plain View items. inflate creates the layout and passes its root to bind, which
 * resolves the five children by id in declaration order and constructs the binding only if every
 * one is found. A missing child ends the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch switchDisturb;

  @NonNull
  public final Switch switchMessageTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vDisturbLine;

  @NonNull
  public final View vMessageLine;

  public ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchDisturb, @NonNull Switch switchMessageTip,
      @NonNull TitleBar titleBar, @NonNull View vDisturbLine, @NonNull View vMessageLine) {
    this.rootView = rootView;
    this.switchDisturb = switchDisturb;
    this.switchMessageTip = switchMessageTip;
    this.titleBar = titleBar;
    this.vDisturbLine = vDisturbLine;
    this.vMessageLine = vMessageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.switch_disturb;
      Switch switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switch_message_tip;
      Switch switchMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageTip == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_disturb_line;
      View vDisturbLine = ViewBindings.findChildViewById(rootView, id);
      if (vDisturbLine == null) {
        break missingId;
      }

      id = R.id.v_message_line;
      View vMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vMessageLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; switchDisturb comes before
      // switchMessageTip, and both are typed Switch, so swapping them would still compile.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, switchDisturb,
          switchMessageTip, titleBar, vDisturbLine, vMessageLine);
    }
    // Resolves the numeric id to its resource name, so the message names the first of the five
    // lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
