/*
 * Keeps ready references to the views of the dialog_battery_health_retention_custom layout so
 * callers can reach them without looking each one up again. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds four child views by id and hands them, with the
 * root, to the constructor, which stores them in final fields. If bind cannot find a view it
 * throws a NullPointerException naming that view, so an instance it returns never holds a null
 * view.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogBatteryHealthRetentionCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBaseMap;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public DialogBatteryHealthRetentionCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBaseMap, @NonNull LinearLayout linearBottom, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.imgBaseMap = imgBaseMap;
    this.linearBottom = linearBottom;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryHealthRetentionCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root are not resolved against
    // any parent, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryHealthRetentionCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false resolves the root's layout params for that parent
    // but returns the layout's own root rather than the parent, which is what bind needs.
    // Attaching is then done by hand, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_battery_health_retention_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryHealthRetentionCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_base_map;
      ImageView imgBaseMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseMap == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new DialogBatteryHealthRetentionCustomBinding((ConstraintLayout) rootView, imgBaseMap,
          linearBottom, vLeft, vRight);
    }
    // This line is reached only through a break, so id still holds the first lookup that failed.
    // For example, if linear_bottom is absent, the message names it, and v_left and v_right are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
