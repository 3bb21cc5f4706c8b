/*
 * Inflates the timeout-occupation dialog and exposes its RelativeLayout root with a title
 * LinearLayout, an occupancy RecyclerView and nine texts for message, free time, timeout expense,
 * cycle time and type name. Both inflate overloads funnel into bind, which resolves the eleven
 * children by id in a fixed order. The first missing one aborts binding with a
 * NullPointerException naming it, so a returned binding never holds a null field. Three of the
 * texts must be NoPaddingTextView instances rather than plain TextView.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogTimeoutOccupationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView occupyTimeList;

  @NonNull
  public final NoPaddingTextView cycleTimeText;

  @NonNull
  public final TextView messageKnowText;

  @NonNull
  public final NoPaddingTextView messageText;

  @NonNull
  public final TextView messageTitleText;

  @NonNull
  public final TextView freeTimeText;

  @NonNull
  public final TextView freeTimeTitleText;

  @NonNull
  public final NoPaddingTextView occupyTypeNameText;

  @NonNull
  public final TextView timeoutExpenseText;

  @NonNull
  public final TextView timeoutExpenseTitleText;

  /**
   * Takes the twelve views positionally with no validation. Several arguments share the TextView
   * or NoPaddingTextView type, so swapping two of them still compiles and binds text to the other
   * view.
   */
  public DialogTimeoutOccupationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearTitle, @NonNull RecyclerView occupyTimeList,
      @NonNull NoPaddingTextView cycleTimeText, @NonNull TextView messageKnowText,
      @NonNull NoPaddingTextView messageText, @NonNull TextView messageTitleText,
      @NonNull TextView freeTimeText, @NonNull TextView freeTimeTitleText,
      @NonNull NoPaddingTextView occupyTypeNameText, @NonNull TextView timeoutExpenseText,
      @NonNull TextView timeoutExpenseTitleText) {
    this.rootView = rootView;
    this.linearTitle = linearTitle;
    this.occupyTimeList = occupyTimeList;
    this.cycleTimeText = cycleTimeText;
    this.messageKnowText = messageKnowText;
    this.messageText = messageText;
    this.messageTitleText = messageTitleText;
    this.freeTimeText = freeTimeText;
    this.freeTimeTitleText = freeTimeTitleText;
    this.occupyTypeNameText = occupyTypeNameText;
    this.timeoutExpenseText = timeoutExpenseText;
    this.timeoutExpenseTitleText = timeoutExpenseTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeoutOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment: the result is detached, and its root
    // layout_* attributes are not applied until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeoutOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here because an attaching inflate returns parent, not the inflated
    // view. bind needs the layout root, so any attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.dialog_timeout_occupation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeoutOccupationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every lookup failure jumps past the return to the lines after this block. For example, if
    // tv_free_time is missing, the six earlier lookups succeed, id is set to R.id.tv_free_time and
    // the break fires. The error then names tv_free_time, and later ids are never checked.
    missingId: {
      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rv_occupy_time_view;
      RecyclerView occupyTimeList = ViewBindings.findChildViewById(rootView, id);
      if (occupyTimeList == null) {
        break missingId;
      }

      id = R.id.tv_cycle_time;
      // If the view under tv_cycle_time is a plain TextView rather than a NoPaddingTextView, the
      // assignment throws ClassCastException instead of reaching the null check.
      NoPaddingTextView cycleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cycleTimeText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_know;
      TextView messageKnowText = ViewBindings.findChildViewById(rootView, id);
      if (messageKnowText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      NoPaddingTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView messageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleText == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView freeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_free_time_title;
      TextView freeTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_occupy_type_name;
      NoPaddingTextView occupyTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (occupyTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_timeout_expense;
      TextView timeoutExpenseText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutExpenseText == null) {
        break missingId;
      }

      id = R.id.tv_timeout_expense_title;
      TextView timeoutExpenseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutExpenseTitleText == null) {
        break missingId;
      }

      return new DialogTimeoutOccupationBinding((RelativeLayout) rootView, linearTitle,
          occupyTimeList, cycleTimeText, messageKnowText, messageText, messageTitleText,
          freeTimeText, freeTimeTitleText, occupyTypeNameText, timeoutExpenseText,
          timeoutExpenseTitleText);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form, so
    // the error points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
