/*
 * Binds two nested ConstraintLayout containers and four image views of the
 * dialog_choose_charging_method layout, whose root is also a ConstraintLayout. The short inflate
 * passes a null parent to the long one, which inflates the layout, may add it to a parent, and
 * calls bind. bind resolves the six children in declaration order and throws on the first missing
 * id. The containers are found by id like any other child, so the binding exposes the groups as
 * well as the individual images.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogChooseChargingMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseChargeAppoint;

  @NonNull
  public final ConstraintLayout clChooseChargeNow;

  @NonNull
  public final ImageView imgChargeAppointLogo;

  @NonNull
  public final ImageView imgChargeAppointTag;

  @NonNull
  public final ImageView imgChargeNowLogo;

  @NonNull
  public final ImageView imgChargeNowTag;

  public DialogChooseChargingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseChargeAppoint,
      @NonNull ConstraintLayout clChooseChargeNow, @NonNull ImageView imgChargeAppointLogo,
      @NonNull ImageView imgChargeAppointTag, @NonNull ImageView imgChargeNowLogo,
      @NonNull ImageView imgChargeNowTag) {
    this.rootView = rootView;
    this.clChooseChargeAppoint = clChooseChargeAppoint;
    this.clChooseChargeNow = clChooseChargeNow;
    this.imgChargeAppointLogo = imgChargeAppointLogo;
    this.imgChargeAppointTag = imgChargeAppointTag;
    this.imgChargeNowLogo = imgChargeNowLogo;
    this.imgChargeNowTag = imgChargeNowTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseChargingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root keeps no layout parameters until a
    // caller or dialog gives it a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseChargingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_charging_method, parent, false);
    // The root is added here rather than by the inflater. The binding is still built from the same
    // root either way, so bind sees the same tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseChargingMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the local's declared type. If the
      // view with this id is some other class, a ClassCastException is thrown instead of the
      // missing-view error.
      id = R.id.cl_choose_charge_appoint;
      ConstraintLayout clChooseChargeAppoint = ViewBindings.findChildViewById(rootView, id);
      if (clChooseChargeAppoint == null) {
        break missingId;
      }

      id = R.id.cl_choose_charge_now;
      ConstraintLayout clChooseChargeNow = ViewBindings.findChildViewById(rootView, id);
      if (clChooseChargeNow == null) {
        break missingId;
      }

      id = R.id.img_charge_appoint_logo;
      ImageView imgChargeAppointLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeAppointLogo == null) {
        break missingId;
      }

      id = R.id.img_charge_appoint_tag;
      ImageView imgChargeAppointTag = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeAppointTag == null) {
        break missingId;
      }

      id = R.id.img_charge_now_logo;
      ImageView imgChargeNowLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeNowLogo == null) {
        break missingId;
      }

      id = R.id.img_charge_now_tag;
      ImageView imgChargeNowTag = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeNowTag == null) {
        break missingId;
      }

      // The root is cast only at this point, after all six children are found, so a root of the
      // wrong type shows up only once every lookup has passed.
      return new DialogChooseChargingMethodBinding((ConstraintLayout) rootView,
          clChooseChargeAppoint, clChooseChargeNow, imgChargeAppointLogo, imgChargeAppointTag,
          imgChargeNowLogo, imgChargeNowTag);
    }
    // For example, with only img_charge_now_tag absent, five lookups pass, id is left as
    // R.id.img_charge_now_tag, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
