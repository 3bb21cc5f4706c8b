/*
 * Binds the payment detail layout: a ConstraintLayout root with a status icon, a status name, an
 * amount and its prefix text, a pay info list and a title bar, six children in all. inflate
 * creates the hierarchy detached and passes it to bind. bind resolves the six ids in a fixed order
 * and returns this holder only if every one is present. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivitySaveMoneyCardPayDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPrefix;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Stores the references without checking them, so code that calls this directly rather than
   * going through bind must itself keep the non-null promise the annotations state.
   */
  public ActivitySaveMoneyCardPayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull RecyclerView rvPayInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAmountPrefix,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.rvPayInfo = rvPayInfo;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountPrefix = tvAmountPrefix;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyCardPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyCardPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate's return value as the layout root rather than parent. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_save_money_card_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyCardPayDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.rv_pay_info;
      RecyclerView rvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_amount is checked before tv_amount_prefix, so with both missing the error names
      // tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_prefix;
      TextView tvAmountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPrefix == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ActivitySaveMoneyCardPayDetailBinding((ConstraintLayout) rootView, ivStatusIcon,
          rvPayInfo, titleBar, tvAmount, tvAmountPrefix, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
