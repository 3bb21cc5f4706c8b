/*
 * Holds typed references to the single insurance charge layout: an image, a recycler view and two
 * texts under a ConstraintLayout root, which is also exposed as root. inflate creates the layout
 * and passes its root to bind. bind resolves the four child IDs in order and either builds the
 * binding or throws a NullPointerException naming the first one missing.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class SingleInsuranceChargeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, stored a second time under this name; bind passes the one cast
   * root into both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView believeChargingRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView saveCountText;

  public SingleInsuranceChargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull RecyclerView believeChargingRecyclerView, @NonNull TextView textView,
      @NonNull TextView saveCountText) {
    this.rootView = rootView;
    this.root = root;
    this.imageView = imageView;
    this.believeChargingRecyclerView = believeChargingRecyclerView;
    this.textView = textView;
    this.saveCountText = saveCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInsuranceChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that the view handed to bind is the layout root
    // and not parent, while parent still supplies layout params. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.single_insurance_charge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInsuranceChargeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.imageview1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_believe_charging_view;
      RecyclerView believeChargingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (believeChargingRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv_save_count is the last ID checked, so its absence is reported only when the three
      // earlier views were all found.
      id = R.id.tv_save_count;
      TextView saveCountText = ViewBindings.findChildViewById(rootView, id);
      if (saveCountText == null) {
        break missingId;
      }

      return new SingleInsuranceChargeViewBinding((ConstraintLayout) rootView, root, imageView,
          believeChargingRecyclerView, textView, saveCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
