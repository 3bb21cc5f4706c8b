/*
 * Holds the views of the item_select_port layout. inflate builds the tree, and bind resolves the
 * background image, the port name and the port status by id into a holder whose fields callers
 * read directly. tv_port_name is taken as a NoPaddingTextView, so the layout has to declare that
 * type under that id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class ItemSelectPortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this from the root itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView chargePileBg;

  @NonNull
  public final NoPaddingTextView portName;

  @NonNull
  public final TextView portStatus;

  public ItemSelectPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView chargePileBg,
      @NonNull NoPaddingTextView portName, @NonNull TextView portStatus) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.chargePileBg = chargePileBg;
    this.portName = portName;
    this.portStatus = portStatus;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate still returns the item root rather than parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.item_select_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_charge_pile_bg;
      ImageView chargePileBg = ViewBindings.findChildViewById(rootView, id);
      if (chargePileBg == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      // The generic lookup is cast to NoPaddingTextView on assignment, so a view of another type
      // under this id throws ClassCastException instead of producing null.
      NoPaddingTextView portName = ViewBindings.findChildViewById(rootView, id);
      if (portName == null) {
        break missingId;
      }

      id = R.id.tv_port_status;
      TextView portStatus = ViewBindings.findChildViewById(rootView, id);
      if (portStatus == null) {
        break missingId;
      }

      return new ItemSelectPortBinding((ConstraintLayout) rootView, rootLayout, chargePileBg,
          portName, portStatus);
    }
    // Reached only through a break. id then holds whichever of the three lookups failed first, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
