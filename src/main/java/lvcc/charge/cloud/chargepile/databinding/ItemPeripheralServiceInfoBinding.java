/*
 * Binds the item_peripheral_service_info layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up seven children by id in a fixed order and passes them,
 * with the root, to the constructor. It stops at the first missing child and names it in a
 * NullPointerException. The finished object only holds these references, and getRoot returns the
 * LinearLayout root.
 */
package lvcc.charge.cloud.chargepile.databinding;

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

import lvcc.charge.cloud.chargepile.R;

public final class ItemPeripheralServiceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItemMenuRoot;

  @NonNull
  public final TextView tvPeripheralNavigation;

  @NonNull
  public final TextView tvPeripheralTel;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Bound from v_all_load; it is typed as a TextView, so text calls on it need no cast.
   */
  @NonNull
  public final TextView vAllLoad;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that ensures
   * every argument was actually found.
   */
  public ItemPeripheralServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clItemMenuRoot,
      @NonNull TextView tvPeripheralNavigation, @NonNull TextView tvPeripheralTel,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceName,
      @NonNull TextView vAllLoad) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clItemMenuRoot = clItemMenuRoot;
    this.tvPeripheralNavigation = tvPeripheralNavigation;
    this.tvPeripheralTel = tvPeripheralTel;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceName = tvServiceName;
    this.vAllLoad = vAllLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching but still lets parent supply layout params;
    // the root is attached by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_peripheral_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralServiceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still names the view that failed; if
      // both tv_peripheral_tel and tv_service_name are absent, the earlier check wins and
      // tv_peripheral_tel is reported.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_item_menu_root;
      ConstraintLayout clItemMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemMenuRoot == null) {
        break missingId;
      }

      id = R.id.tv_peripheral_navigation;
      TextView tvPeripheralNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvPeripheralNavigation == null) {
        break missingId;
      }

      id = R.id.tv_peripheral_tel;
      TextView tvPeripheralTel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeripheralTel == null) {
        break missingId;
      }

      id = R.id.tv_service_address;
      TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.v_all_load;
      TextView vAllLoad = ViewBindings.findChildViewById(rootView, id);
      if (vAllLoad == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and this is
      // reached only after all seven children were found.
      return new ItemPeripheralServiceInfoBinding((LinearLayout) rootView, clContent,
          clItemMenuRoot, tvPeripheralNavigation, tvPeripheralTel, tvServiceAddress,
          tvServiceName, vAllLoad);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
