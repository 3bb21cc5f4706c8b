/*
 * Wraps a fee-hint dialog layout rooted in a RelativeLayout in typed references to thirteen views.
 * The class is entered through bind alone, so the caller inflates the layout elsewhere and passes
 * its root. bind searches for each view by resource id in order and either returns a binding
 * holding all of them or throws naming the first id it could not find. All fields are final and
 * point into the tree given to bind.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogCommonCollectFeeHintBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. A root of any other type fails that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.tv_cycle_model_name. The other cycle, expense and free-time fields follow the
   * same tv_ prefixed ids.
   */
  @NonNull
  public final TextView cycleModelName;

  @NonNull
  public final TextView cycleTimeContent;

  @NonNull
  public final TextView cycleTimeTitle;

  @NonNull
  public final TextView dialogMessageKnow;

  /**
   * dialogMessageMessage and occupyTypeName are typed as NoPaddingTextView. If the layout declares
   * those ids with another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView dialogMessageMessage;

  @NonNull
  public final TextView dialogMessageTitle;

  @NonNull
  public final TextView expenseMaxContent;

  @NonNull
  public final TextView freeTimeContent;

  /**
   * The three noReturn fields come from separate tv_no_return_ ids, so each is a separate view
   * from its counterpart without that prefix.
   */
  @NonNull
  public final TextView noReturnCycleTimeContent;

  @NonNull
  public final TextView noReturnExpenseMaxContent;

  @NonNull
  public final TextView noReturnFreeTimeContent;

  @NonNull
  public final NoPaddingTextView occupyTypeName;

  @NonNull
  public final TextView timeoutDetail;

  /**
   * Takes the views as given with no checks. Building through bind guarantees all of them were
   * found under one root.
   */
  public DialogCommonCollectFeeHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cycleModelName, @NonNull TextView cycleTimeContent,
      @NonNull TextView cycleTimeTitle, @NonNull TextView dialogMessageKnow,
      @NonNull NoPaddingTextView dialogMessageMessage, @NonNull TextView dialogMessageTitle,
      @NonNull TextView expenseMaxContent, @NonNull TextView freeTimeContent,
      @NonNull TextView noReturnCycleTimeContent, @NonNull TextView noReturnExpenseMaxContent,
      @NonNull TextView noReturnFreeTimeContent, @NonNull NoPaddingTextView occupyTypeName,
      @NonNull TextView timeoutDetail) {
    this.rootView = rootView;
    this.cycleModelName = cycleModelName;
    this.cycleTimeContent = cycleTimeContent;
    this.cycleTimeTitle = cycleTimeTitle;
    this.dialogMessageKnow = dialogMessageKnow;
    this.dialogMessageMessage = dialogMessageMessage;
    this.dialogMessageTitle = dialogMessageTitle;
    this.expenseMaxContent = expenseMaxContent;
    this.freeTimeContent = freeTimeContent;
    this.noReturnCycleTimeContent = noReturnCycleTimeContent;
    this.noReturnExpenseMaxContent = noReturnExpenseMaxContent;
    this.noReturnFreeTimeContent = noReturnFreeTimeContent;
    this.occupyTypeName = occupyTypeName;
    this.timeoutDetail = timeoutDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass a root inflated from the matching layout, because the id lookups are
   * scoped to that root's descendants.
   */
  @NonNull
  public static DialogCommonCollectFeeHintBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every step writes id before its lookup, and a null result breaks out of the block. Control
    // reaches the return only after all thirteen lookups succeed.
    missingId: {
      id = R.id.tv_cycle_model_name;
      TextView cycleModelName = ViewBindings.findChildViewById(rootView, id);
      if (cycleModelName == null) {
        break missingId;
      }

      id = R.id.tv_cycle_time_content;
      TextView cycleTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (cycleTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_cycle_time_title;
      TextView cycleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cycleTimeTitle == null) {
        break missingId;
      }

      // R.id.tv_dialog_message_know is the same app-wide id constant used by
      // DialogChargeGunNoReturnHintBinding. The search is limited to this root, so the two layouts
      // do not interfere.
      id = R.id.tv_dialog_message_know;
      TextView dialogMessageKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageKnow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      NoPaddingTextView dialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView dialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_expense_max_content;
      TextView expenseMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (expenseMaxContent == null) {
        break missingId;
      }

      id = R.id.tv_free_time_content;
      TextView freeTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_no_return_cycle_time_content;
      TextView noReturnCycleTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (noReturnCycleTimeContent == null) {
        break missingId;
      }

      // Example: if tv_no_return_expense_max_content is absent but the nine lookups before it
      // succeed, id remains that constant and the last three lookups are skipped.
      id = R.id.tv_no_return_expense_max_content;
      TextView noReturnExpenseMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (noReturnExpenseMaxContent == null) {
        break missingId;
      }

      id = R.id.tv_no_return_free_time_content;
      TextView noReturnFreeTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (noReturnFreeTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_occupy_type_name;
      NoPaddingTextView occupyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (occupyTypeName == null) {
        break missingId;
      }

      id = R.id.tv_timeout_detail;
      TextView timeoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeoutDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type shows up as ClassCastException
      // only after every child was found.
      return new DialogCommonCollectFeeHintBinding((RelativeLayout) rootView, cycleModelName,
          cycleTimeContent, cycleTimeTitle, dialogMessageKnow, dialogMessageMessage,
          dialogMessageTitle, expenseMaxContent, freeTimeContent, noReturnCycleTimeContent,
          noReturnExpenseMaxContent, noReturnFreeTimeContent, occupyTypeName, timeoutDetail);
    }
    // getResourceName maps the id of the first missing view to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
