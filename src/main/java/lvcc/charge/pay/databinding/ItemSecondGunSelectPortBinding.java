/*
 * Keeps typed references to the children of the item_second_gun_select_port layout so callers can
 * reach them as final fields instead of searching the tree again. inflate builds the layout and
 * passes its root to bind. bind checks seven required children by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. When built through bind,
 * rootLayout, rootView and getRoot all refer to the same ConstraintLayout.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class ItemSecondGunSelectPortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the root itself, so it is the same object as rootView, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout portStatusFrame;

  @NonNull
  public final ImageView selectStateImage;

  @NonNull
  public final ConstraintLayout portInfoLayout;

  @NonNull
  public final TextView chargeStatusName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView portName;

  @NonNull
  public final View lineView;

  public ItemSecondGunSelectPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout portStatusFrame,
      @NonNull ImageView selectStateImage, @NonNull ConstraintLayout portInfoLayout,
      @NonNull TextView chargeStatusName, @NonNull TextView deviceName, @NonNull TextView portName,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.portStatusFrame = portStatusFrame;
    this.selectStateImage = selectStateImage;
    this.portInfoLayout = portInfoLayout;
    this.chargeStatusName = chargeStatusName;
    this.deviceName = deviceName;
    this.portName = portName;
    this.lineView = lineView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondGunSelectPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root while still taking layout params from
    // parent; the root is then added by hand below, so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.item_second_gun_select_port, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondGunSelectPortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fl_port_status;
      // findChildViewById returns null when no child carries the id, and the break then leaves the
      // labeled block and skips the return.
      FrameLayout portStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (portStatusFrame == null) {
        break missingId;
      }

      id = R.id.img_select_state;
      ImageView selectStateImage = ViewBindings.findChildViewById(rootView, id);
      if (selectStateImage == null) {
        break missingId;
      }

      id = R.id.ll_port_info_show;
      ConstraintLayout portInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (portInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_charge_status_name;
      TextView chargeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView portName = ViewBindings.findChildViewById(rootView, id);
      if (portName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemSecondGunSelectPortBinding((ConstraintLayout) rootView, rootLayout,
          portStatusFrame, selectStateImage, portInfoLayout, chargeStatusName, deviceName, portName,
          lineView);
    }
    // The label and this local share a name, but Java keeps labels and variables apart. id still
    // holds the lookup that failed first: if both tv_device_name and tv_port_name are absent, the
    // message names tv_device_name because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
