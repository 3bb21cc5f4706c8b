/*
 * Binds the insurance_charge_buy_view_with_car layout, whose ConstraintLayout root contains a
 * FrameLayout, a RecyclerView and a TextView, to final fields. inflate builds the tree and calls
 * bind, which checks the three children by id in order and throws a NullPointerException naming
 * the first absent one; otherwise it returns a binding whose root is the view given to bind.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class InsuranceChargeBuyViewWithCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout when created by bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout rightTagRoot;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView believeChargingView;

  @NonNull
  public final TextView textView1;

  public InsuranceChargeBuyViewWithCarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout rightTagRoot,
      @NonNull RecyclerView believeChargingView, @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.rightTagRoot = rightTagRoot;
    this.believeChargingView = believeChargingView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InsuranceChargeBuyViewWithCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_charge_buy_view_with_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceChargeBuyViewWithCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id is
      // looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.fl_view_right_tag_root;
      FrameLayout rightTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightTagRoot == null) {
        break missingId;
      }

      id = R.id.rv_believe_charging_view;
      RecyclerView believeChargingView = ViewBindings.findChildViewById(rootView, id);
      if (believeChargingView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new InsuranceChargeBuyViewWithCarBinding((ConstraintLayout) rootView, rootContainer,
          rightTagRoot, believeChargingView, textView1);
    }
    // id still holds the last id tried, the one whose lookup returned null, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
