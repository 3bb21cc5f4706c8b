/*
 * View binding for the activity_cabinet layout. Either inflate builds the view tree and hands its
 * root to bind, which looks up the twelve required child views by id and stops at the first one
 * absent. Only when all are found does the private constructor store them, so every public field
 * is non-null for the binding's lifetime.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class ActivityCabinetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll48Volt;

  @NonNull
  public final LinearLayout ll60Volt;

  @NonNull
  public final LinearLayout ll72Volt;

  @NonNull
  public final RecyclerView rvCabinet;

  @NonNull
  public final TextView tv48VoltCount;

  @NonNull
  public final TextView tv60VoltCount;

  @NonNull
  public final TextView tv72VoltCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToMap;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll48Volt, @NonNull LinearLayout ll60Volt, @NonNull LinearLayout ll72Volt, @NonNull RecyclerView rvCabinet, @NonNull TextView tv48VoltCount, @NonNull TextView tv60VoltCount, @NonNull TextView tv72VoltCount, @NonNull TextView tvAddress, @NonNull TextView tvCallPhone, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvToMap) {
    this.rootView = rootView;
    this.ll48Volt = ll48Volt;
    this.ll60Volt = ll60Volt;
    this.ll72Volt = ll72Volt;
    this.rvCabinet = rvCabinet;
    this.tv48VoltCount = tv48VoltCount;
    this.tv60VoltCount = tv60VoltCount;
    this.tv72VoltCount = tv72VoltCount;
    this.tvAddress = tvAddress;
    this.tvCallPhone = tvCallPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvToMap = tvToMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params from the layout root's XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent generate layout params while inflate
    // still returns the layout's own root, which bind needs; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_cabinet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any null lookup breaks out of this block; falling past its end is the failure path, and the
    // only return sits inside it.
    missingId: {
      id = R.id.ll48_volt;
      // findChildViewById searches the views inside rootView; checks run in field order, so if
      // ll48_volt and tv_name are both absent the error names ll48_volt.
      LinearLayout ll48Volt = ViewBindings.findChildViewById(rootView, id);
      if (ll48Volt == null) {
        break missingId;
      }

      id = R.id.ll60_volt;
      LinearLayout ll60Volt = ViewBindings.findChildViewById(rootView, id);
      if (ll60Volt == null) {
        break missingId;
      }

      id = R.id.ll72_volt;
      LinearLayout ll72Volt = ViewBindings.findChildViewById(rootView, id);
      if (ll72Volt == null) {
        break missingId;
      }

      id = R.id.rv_cabinet;
      RecyclerView rvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (rvCabinet == null) {
        break missingId;
      }

      id = R.id.tv48_volt_count;
      TextView tv48VoltCount = ViewBindings.findChildViewById(rootView, id);
      if (tv48VoltCount == null) {
        break missingId;
      }

      id = R.id.tv60_volt_count;
      TextView tv60VoltCount = ViewBindings.findChildViewById(rootView, id);
      if (tv60VoltCount == null) {
        break missingId;
      }

      id = R.id.tv72_volt_count;
      TextView tv72VoltCount = ViewBindings.findChildViewById(rootView, id);
      if (tv72VoltCount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_to_map;
      TextView tvToMap = ViewBindings.findChildViewById(rootView, id);
      if (tvToMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding any other root type
      // throws ClassCastException.
      return new ActivityCabinetBinding((ConstraintLayout) rootView, ll48Volt, ll60Volt, ll72Volt, rvCabinet, tv48VoltCount, tv60VoltCount, tv72VoltCount, tvAddress, tvCallPhone, tvName, tvPhone, tvToMap);
    }
    // getResourceName returns the package:type/entry form, ending in id/tv_name when that view is
    // the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
