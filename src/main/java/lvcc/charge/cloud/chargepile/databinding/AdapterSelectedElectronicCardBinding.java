/*
 * Binds the adapter_selected_electronic_card layout, rooted in a LinearLayout, to eight typed
 * child fields, which include a plain View field. inflate builds the tree and passes it to bind.
 * bind looks up the children in a fixed order and hands them, with the cast root, to the
 * constructor. A child that is not found stops binding with a NullPointerException naming that id,
 * so a built instance never holds a null field.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterSelectedElectronicCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStationItem;

  @NonNull
  public final ImageView imgSelectState;

  @NonNull
  public final ImageView imgStationLogo;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvStationBalance;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationWarningTip;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vItemLine;

  /**
   * Takes the views as found and keeps them without checks; the NonNull marks do not stop a direct
   * caller from passing null.
   */
  public AdapterSelectedElectronicCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStationItem, @NonNull ImageView imgSelectState,
      @NonNull ImageView imgStationLogo, @NonNull TextView tvCanUse,
      @NonNull TextView tvStationBalance, @NonNull TextView tvStationName,
      @NonNull TextView tvStationWarningTip, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.clStationItem = clStationItem;
    this.imgSelectState = imgSelectState;
    this.imgStationLogo = imgStationLogo;
    this.tvCanUse = tvCanUse;
    this.tvStationBalance = tvStationBalance;
    this.tvStationName = tvStationName;
    this.tvStationWarningTip = tvStationWarningTip;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedElectronicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only gives layout params; the view is then added by
    // hand when asked. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_selected_electronic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedElectronicCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_station_item;
      // findChildViewById yields null when no view with this id exists under rootView; that null
      // is what each check below tests.
      ConstraintLayout clStationItem = ViewBindings.findChildViewById(rootView, id);
      if (clStationItem == null) {
        break missingId;
      }

      id = R.id.img_select_state;
      ImageView imgSelectState = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectState == null) {
        break missingId;
      }

      id = R.id.img_station_logo;
      ImageView imgStationLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgStationLogo == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_station_balance;
      TextView tvStationBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStationBalance == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_warning_tip;
      TextView tvStationWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStationWarningTip == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      // Looked up as View, so any view type carrying this id satisfies the check.
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new AdapterSelectedElectronicCardBinding((LinearLayout) rootView, clStationItem,
          imgSelectState, imgStationLogo, tvCanUse, tvStationBalance, tvStationName,
          tvStationWarningTip, vItemLine);
    }
    // id holds the failed lookup's id; if both tv_can_use and tv_station_name are absent, only
    // tv_can_use is reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
