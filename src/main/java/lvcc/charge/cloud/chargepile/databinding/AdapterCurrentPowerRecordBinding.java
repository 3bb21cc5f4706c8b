/*
 * Binds a power-record row whose root is a LinearLayout, holding time and value text views and top
 * and bottom line views. inflate creates the tree and hands it to bind. bind requires all four
 * children and throws a NullPointerException naming the first one not found.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterCurrentPowerRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  /**
   * The line views are held as plain Views, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  public AdapterCurrentPowerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeText, @NonNull TextView valueText, @NonNull View bottomLine,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.valueText = valueText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurrentPowerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds it to the parent next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_current_power_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrentPowerRecordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run time text, value text, bottom line, then top line. Each break leaves id on the
    // failing view, for example R.id.v_bottom_line if only that one is absent.
    missingId: {
      id = R.id.tv_show_power_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_show_power_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterCurrentPowerRecordBinding((LinearLayout) rootView, timeText, valueText,
          bottomLine, topLine);
    }
    // Resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
