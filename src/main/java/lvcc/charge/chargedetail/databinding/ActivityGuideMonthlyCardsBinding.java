/*
 * Holds typed references to the two text views inside the activity_guide_monthly_cards layout,
 * with a ConstraintLayout as root. Both inflate overloads end in bind. bind looks up each required
 * child by id and calls the private constructor only after every lookup succeeds, so an instance
 * is never created with a null field.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.chargedetail.R;

public final class ActivityGuideMonthlyCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvConfirmBuy;

  private ActivityGuideMonthlyCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBackHome, @NonNull TextView tvConfirmBuy) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
    this.tvConfirmBuy = tvConfirmBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMonthlyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMonthlyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the root is added by hand below, while a non-null parent
    // still lets the inflater build LayoutParams for the root. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide_monthly_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMonthlyCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the view
    // that was not found. If tv_back_home exists but tv_confirm_buy does not, the message names
    // tv_confirm_buy.
    missingId: {
      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_confirm_buy;
      TextView tvConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityGuideMonthlyCardsBinding((ConstraintLayout) rootView, tvBackHome, tvConfirmBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
