/*
 * Holds typed references to a radio group and its card number and station radio buttons under a
 * LinearLayout root. Only bind is offered, so the caller inflates the layout and passes its root;
 * bind checks the three IDs in order and throws, naming the first one that is absent.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class PopSelectTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton cardNumRadio;

  @NonNull
  public final RadioButton stationRadio;

  public PopSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton cardNumRadio, @NonNull RadioButton stationRadio) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.cardNumRadio = cardNumRadio;
    this.stationRadio = stationRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed ID, and the lines
    // after the block turn that ID into the exception message.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_select_card_num;
      RadioButton cardNumRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardNumRadio == null) {
        break missingId;
      }

      id = R.id.radio_select_station;
      RadioButton stationRadio = ViewBindings.findChildViewById(rootView, id);
      if (stationRadio == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopSelectTypeBinding((LinearLayout) rootView, radioGroup, cardNumRadio,
          stationRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
