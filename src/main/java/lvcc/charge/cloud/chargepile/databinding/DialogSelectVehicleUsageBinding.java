/*
 * Inflates the vehicle-usage selection dialog and binds its ConstraintLayout root to a
 * RecyclerView, two header texts, and cancel and confirm texts. inflate hands the new tree to
 * bind, which looks up the five children in order and throws on the first one absent, so a
 * returned binding has every field populated.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogSelectVehicleUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carTypeList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public DialogSelectVehicleUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carTypeList, @NonNull TextView firstText,
      @NonNull NoPaddingTextView secondText, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.carTypeList = carTypeList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVehicleUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout_* attributes on the XML root, so the
    // root's size depends on whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVehicleUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_vehicle_usage, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; when it is false,
    // parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVehicleUsageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_car_type;
      RecyclerView carTypeList = ViewBindings.findChildViewById(rootView, id);
      if (carTypeList == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView2;
      // textView2 is declared as NoPaddingTextView while textView1 is a plain TextView, so a plain
      // TextView under textView2 fails on the cast, not on the null check.
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new DialogSelectVehicleUsageBinding((ConstraintLayout) rootView, carTypeList, firstText,
          secondText, cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
