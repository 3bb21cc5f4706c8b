/*
 * Wraps the dialog_charge_gun_no_return_hint layout in typed references to its views, so callers
 * can fill in and handle those views without searching for them. inflate builds the view tree and
 * passes its root to bind. bind resolves eleven child views by resource id and builds an immutable
 * holder. Callers that already have an inflated tree can call bind directly. Every field is final
 * and points into the same tree that getRoot returns.
 */
package lvcc.charge.cloud.chargepile.databinding;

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

import lvcc.charge.cloud.chargepile.R;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class DialogChargeGunNoReturnHintBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it is given to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.rv_occupy_time_view and typed as ConstraintLayout, so the layout must
   * declare that id on a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout occupyTimeView;

  @NonNull
  public final TextView chargeGunNoReturnPrice;

  @NonNull
  public final TextView dialogMessageKnow;

  /**
   * dialogMessageMessage and occupyTypeName are typed as the framework's NoPaddingTextView. If the
   * layout gives either id a different class, the generic lookup result fails its cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView dialogMessageMessage;

  @NonNull
  public final TextView dialogMessageTitle;

  @NonNull
  public final TextView freeTime;

  @NonNull
  public final TextView freeTimeTitle;

  @NonNull
  public final TextView noReturnUnit;

  @NonNull
  public final NoPaddingTextView occupyTypeName;

  @NonNull
  public final TextView timeoutExpense;

  @NonNull
  public final TextView timeoutExpenseTitle;

  /**
   * Stores the views exactly as passed and checks nothing, so a caller that builds the binding
   * directly gets no guarantee that the views come from one tree.
   */
  public DialogChargeGunNoReturnHintBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout occupyTimeView, @NonNull TextView chargeGunNoReturnPrice,
      @NonNull TextView dialogMessageKnow, @NonNull NoPaddingTextView dialogMessageMessage,
      @NonNull TextView dialogMessageTitle, @NonNull TextView freeTime,
      @NonNull TextView freeTimeTitle, @NonNull TextView noReturnUnit,
      @NonNull NoPaddingTextView occupyTypeName, @NonNull TextView timeoutExpense,
      @NonNull TextView timeoutExpenseTitle) {
    this.rootView = rootView;
    this.occupyTimeView = occupyTimeView;
    this.chargeGunNoReturnPrice = chargeGunNoReturnPrice;
    this.dialogMessageKnow = dialogMessageKnow;
    this.dialogMessageMessage = dialogMessageMessage;
    this.dialogMessageTitle = dialogMessageTitle;
    this.freeTime = freeTime;
    this.freeTimeTitle = freeTimeTitle;
    this.noReturnUnit = noReturnUnit;
    this.occupyTypeName = occupyTypeName;
    this.timeoutExpense = timeoutExpense;
    this.timeoutExpenseTitle = timeoutExpenseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeGunNoReturnHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeGunNoReturnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below, so the inflated layout
    // root comes back rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_charge_gun_no_return_hint, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogChargeGunNoReturnHintBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before it searches, and any failed lookup breaks out of this labeled
    // block. The return at the end of the block is reached only when all eleven views are found.
    missingId: {
      id = R.id.rv_occupy_time_view;
      ConstraintLayout occupyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (occupyTimeView == null) {
        break missingId;
      }

      id = R.id.tv_charge_gun_no_return_price;
      TextView chargeGunNoReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargeGunNoReturnPrice == null) {
        break missingId;
      }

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

      // Example: if tv_free_time is absent but the five views before it exist, id stays
      // R.id.tv_free_time, the remaining five lookups are skipped, and the error names
      // tv_free_time.
      id = R.id.tv_free_time;
      TextView freeTime = ViewBindings.findChildViewById(rootView, id);
      if (freeTime == null) {
        break missingId;
      }

      id = R.id.tv_free_time_title;
      TextView freeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_return_unit;
      TextView noReturnUnit = ViewBindings.findChildViewById(rootView, id);
      if (noReturnUnit == null) {
        break missingId;
      }

      id = R.id.tv_occupy_type_name;
      NoPaddingTextView occupyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (occupyTypeName == null) {
        break missingId;
      }

      id = R.id.tv_timeout_expense;
      TextView timeoutExpense = ViewBindings.findChildViewById(rootView, id);
      if (timeoutExpense == null) {
        break missingId;
      }

      id = R.id.tv_timeout_expense_title;
      TextView timeoutExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeoutExpenseTitle == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root. Any other root type throws ClassCastException here,
      // after every lookup has already succeeded.
      return new DialogChargeGunNoReturnHintBinding((LinearLayout) rootView, occupyTimeView,
          chargeGunNoReturnPrice, dialogMessageKnow, dialogMessageMessage, dialogMessageTitle,
          freeTime, freeTimeTitle, noReturnUnit, occupyTypeName, timeoutExpense,
          timeoutExpenseTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
