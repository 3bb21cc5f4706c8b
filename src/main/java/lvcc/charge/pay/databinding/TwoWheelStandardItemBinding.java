/*
 * Holds typed references to the children of the layout R.layout.two_wheel_standard_item. inflate
 * creates that layout under an optional parent and then delegates to bind. bind finds sixteen
 * children by id in a fixed order and builds the binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout; it is cast only after the lookups, and getRoot returns it.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class TwoWheelStandardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chargeStatementLayout;

  @NonNull
  public final LinearLayout chargingStandardLayout;

  @NonNull
  public final ConstraintLayout standardTiViewLayout;

  @NonNull
  public final LinearLayout constraintHintLayout;

  @NonNull
  public final LinearLayout emptyLoadViewLayout;

  @NonNull
  public final LinearLayout informationLayout;

  /**
   * Bound from id tv_charging_standard but typed LinearLayout, so the layout must declare that id
   * on a LinearLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout chargingStandardTextLayout;

  @NonNull
  public final TextView chargingStandardName;

  @NonNull
  public final TextView doubleTimer;

  @NonNull
  public final TextView emptyLoadTime;

  @NonNull
  public final TextView limitedPower;

  /**
   * Typed NoPaddingTextView, so the view under tv_recharge_center must be that class or a
   * subclass.
   */
  @NonNull
  public final NoPaddingTextView rechargeCenter;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView standardTitle;

  @NonNull
  public final TextView statement;

  /**
   * Bound from id tv_statement_title and typed LinearLayout; the same type rule as
   * chargingStandardTextLayout applies.
   */
  @NonNull
  public final LinearLayout statementTitleLayout;

  /**
   * Only stores the references. Several parameters share a type, seven TextViews among them, so a
   * swapped argument still compiles; the argument order in bind must track this list.
   */
  public TwoWheelStandardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chargeStatementLayout,
      @NonNull LinearLayout chargingStandardLayout,
      @NonNull ConstraintLayout standardTiViewLayout, @NonNull LinearLayout constraintHintLayout,
      @NonNull LinearLayout emptyLoadViewLayout, @NonNull LinearLayout informationLayout,
      @NonNull LinearLayout chargingStandardTextLayout, @NonNull TextView chargingStandardName,
      @NonNull TextView doubleTimer, @NonNull TextView emptyLoadTime,
      @NonNull TextView limitedPower, @NonNull NoPaddingTextView rechargeCenter,
      @NonNull TextView singlePrice, @NonNull TextView standardTitle, @NonNull TextView statement,
      @NonNull LinearLayout statementTitleLayout) {
    this.rootView = rootView;
    this.chargeStatementLayout = chargeStatementLayout;
    this.chargingStandardLayout = chargingStandardLayout;
    this.standardTiViewLayout = standardTiViewLayout;
    this.constraintHintLayout = constraintHintLayout;
    this.emptyLoadViewLayout = emptyLoadViewLayout;
    this.informationLayout = informationLayout;
    this.chargingStandardTextLayout = chargingStandardTextLayout;
    this.chargingStandardName = chargingStandardName;
    this.doubleTimer = doubleTimer;
    this.emptyLoadTime = emptyLoadTime;
    this.limitedPower = limitedPower;
    this.rechargeCenter = rechargeCenter;
    this.singlePrice = singlePrice;
    this.standardTitle = standardTitle;
    this.statement = statement;
    this.statementTitleLayout = statementTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static TwoWheelStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, with the parent used only for
    // layout parameters. With true, LayoutInflater would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.two_wheel_standard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static TwoWheelStandardItemBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The root itself is never looked up or stored twice; the lookups start directly at its
      // children.
      id = R.id.cl_charge_statement;
      ConstraintLayout chargeStatementLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatementLayout == null) {
        break missingId;
      }

      id = R.id.cl_charging_standard;
      LinearLayout chargingStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargingStandardLayout == null) {
        break missingId;
      }

      id = R.id.cl_standard_ti_view;
      ConstraintLayout standardTiViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardTiViewLayout == null) {
        break missingId;
      }

      id = R.id.constraint_hint;
      LinearLayout constraintHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintHintLayout == null) {
        break missingId;
      }

      id = R.id.linear_empty_load_view;
      LinearLayout emptyLoadViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadViewLayout == null) {
        break missingId;
      }

      id = R.id.linear_information;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.tv_charging_standard;
      LinearLayout chargingStandardTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargingStandardTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_charging_standard_name;
      TextView chargingStandardName = ViewBindings.findChildViewById(rootView, id);
      if (chargingStandardName == null) {
        break missingId;
      }

      id = R.id.tv_double_timer;
      TextView doubleTimer = ViewBindings.findChildViewById(rootView, id);
      if (doubleTimer == null) {
        break missingId;
      }

      id = R.id.tv_empty_load_time;
      TextView emptyLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_limited_power;
      TextView limitedPower = ViewBindings.findChildViewById(rootView, id);
      if (limitedPower == null) {
        break missingId;
      }

      id = R.id.tv_recharge_center;
      NoPaddingTextView rechargeCenter = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCenter == null) {
        break missingId;
      }

      id = R.id.tv_service_single_price;
      TextView singlePrice = ViewBindings.findChildViewById(rootView, id);
      if (singlePrice == null) {
        break missingId;
      }

      id = R.id.tv_standard_title;
      TextView standardTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardTitle == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.tv_statement_title;
      LinearLayout statementTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementTitleLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all sixteen lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-id error.
      return new TwoWheelStandardItemBinding((ConstraintLayout) rootView, chargeStatementLayout,
          chargingStandardLayout, standardTiViewLayout, constraintHintLayout, emptyLoadViewLayout,
          informationLayout, chargingStandardTextLayout, chargingStandardName, doubleTimer,
          emptyLoadTime, limitedPower, rechargeCenter, singlePrice, standardTitle, statement,
          statementTitleLayout);
    }
    // id holds the id set just before the failed lookup. For example, if the first eight children
    // are found and tv_double_timer is not, the message names R.id.tv_double_timer in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
