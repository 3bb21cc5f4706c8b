/*
 * Holds typed references to the views of one cabinet list item whose root is a ConstraintLayout.
 * inflate builds the item layout and hands its root to bind, and callers may also call bind
 * directly on a view tree built from that layout. bind resolves nine child views by id, casts the
 * root and passes everything to the constructor, so each field is set once. A missing child or a
 * root of another type ends the call with an exception, and no partly filled binding is returned.
 */
package lvcc.charge.cloud.main.databinding;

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

import lvcc.charge.cloud.main.R;

public final class AdapterCabinetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryCount;

  @NonNull
  public final TextView tvBatteryUsableCount1;

  @NonNull
  public final TextView tvBatteryUsableCount2;

  @NonNull
  public final TextView tvBatteryUsableCount3;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final View viewLine;

  /**
   * Stores the given views without lookups or checks, so the non-null guarantee for every field
   * comes from bind, which only calls this after all nine lookups succeed.
   */
  public AdapterCabinetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull TextView textView1, @NonNull TextView tvAddress,
      @NonNull TextView tvBatteryCount, @NonNull TextView tvBatteryUsableCount1,
      @NonNull TextView tvBatteryUsableCount2, @NonNull TextView tvBatteryUsableCount3,
      @NonNull TextView tvCabinetName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.textView1 = textView1;
    this.tvAddress = tvAddress;
    this.tvBatteryCount = tvBatteryCount;
    this.tvBatteryUsableCount1 = tvBatteryUsableCount1;
    this.tvBatteryUsableCount2 = tvBatteryUsableCount2;
    this.tvBatteryUsableCount3 = tvBatteryUsableCount3;
    this.tvCabinetName = tvCabinetName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCabinetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the root. Attaching happens below instead, so when
    // attachToParent is true the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.adapter_cabinet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCabinetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Only a run where every lookup succeeds reaches the return inside this block, and each break
    // leaves id holding the id just tried. For example, if tv_battery_count and view_line are both
    // absent, the break happens at tv_battery_count and view_line is never searched.
    missingId: {
      id = R.id.leftLinearLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery_count;
      TextView tvBatteryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCount == null) {
        break missingId;
      }

      id = R.id.tv_battery_usable_count_1;
      TextView tvBatteryUsableCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUsableCount1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_usable_count_2;
      TextView tvBatteryUsableCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUsableCount2 == null) {
        break missingId;
      }

      id = R.id.tv_battery_usable_count_3;
      TextView tvBatteryUsableCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUsableCount3 == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_name;
      TextView tvCabinetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all the children were found.
      return new AdapterCabinetItemBinding((ConstraintLayout) rootView, leftLayout, textView1,
          tvAddress, tvBatteryCount, tvBatteryUsableCount1, tvBatteryUsableCount2,
          tvBatteryUsableCount3, tvCabinetName, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example one ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
