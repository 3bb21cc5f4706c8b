/*
 * Wraps one export-record row so callers reach its views through typed fields instead of repeated
 * lookups. inflate builds the view tree from the adapter_car_charge_export_record layout and hands
 * it to bind. bind finds each required child by id in a fixed order. It then either returns a
 * binding holding all nine children plus the root, or throws an exception naming the first id it
 * could not find. The fields are final and set only in the constructor, so a binding keeps
 * pointing at the tree it was first bound to.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

/**
 * When an instance comes from bind, every field is non-null, because bind throws before reaching
 * the constructor if any lookup fails.
 */
public final class AdapterCarChargeExportRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardExportStatus;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvApplicationTimeValue;

  @NonNull
  public final TextView tvExportRange;

  @NonNull
  public final TextView tvExportRangeValue;

  @NonNull
  public final TextView tvItemExportStatus;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLookExportFile;

  @NonNull
  public final View vItemLine;

  public AdapterCarChargeExportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardExportStatus, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvApplicationTimeValue, @NonNull TextView tvExportRange,
      @NonNull TextView tvExportRangeValue, @NonNull TextView tvItemExportStatus,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLookExportFile, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.cardExportStatus = cardExportStatus;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationTimeValue = tvApplicationTimeValue;
    this.tvExportRange = tvExportRange;
    this.tvExportRangeValue = tvExportRangeValue;
    this.tvItemExportStatus = tvItemExportStatus;
    this.tvItemTitle = tvItemTitle;
    this.tvLookExportFile = tvLookExportFile;
    this.vItemLine = vItemLine;
  }

  /**
   * Returns the stored root with its concrete ConstraintLayout type, which narrows the View return
   * type of the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarChargeExportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the row to it, so the row's width and height resolve the same way whether or
    // not it is attached below.
    View root = inflater.inflate(R.layout.adapter_car_charge_export_record, parent, false);
    // The row is attached by hand only on request. This branch dereferences parent, so a true flag
    // must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarChargeExportRecordBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.card_export_status;
      // Searches the children of rootView, not rootView itself, and casts the match to the
      // declared type. A view with this id but of another class fails here with
      // ClassCastException, not with the missing-id message.
      CardView cardExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardExportStatus == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_application_time_value;
      TextView tvApplicationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_export_range;
      TextView tvExportRange = ViewBindings.findChildViewById(rootView, id);
      if (tvExportRange == null) {
        break missingId;
      }

      id = R.id.tv_export_range_value;
      TextView tvExportRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExportRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_item_export_status;
      TextView tvItemExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExportStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_export_file;
      TextView tvLookExportFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLookExportFile == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException after every lookup has succeeded.
      return new AdapterCarChargeExportRecordBinding((ConstraintLayout) rootView, cardExportStatus,
          tvApplicationTime, tvApplicationTimeValue, tvExportRange, tvExportRangeValue,
          tvItemExportStatus, tvItemTitle, tvLookExportFile, vItemLine);
    }
    // Reached only through a break. Example: if tv_export_range and v_item_line are both absent,
    // the break after tv_export_range fires first. The message then names id/tv_export_range, and
    // v_item_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
