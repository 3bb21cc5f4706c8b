/*
 * Gives typed access to view_buy_electronic_charge_card, three TextViews under a ConstraintLayout
 * root. inflate produces the tree and calls bind. bind checks each view in order and builds the
 * binding, or throws NullPointerException naming the first absent id.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout view_buy_electronic_charge_card.
 */
public final class ViewBuyElectronicChargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChargeCardTitle;

  /**
   * Bound to the id tv_charge_card_content; the field name drops the tv_charge prefix, so search
   * the layout for that id, not the field name.
   */
  @NonNull
  public final TextView cardContent;

  @NonNull
  public final TextView tvGoBuyCard;

  private ViewBuyElectronicChargeCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChargeCardTitle, @NonNull TextView cardContent, @NonNull TextView tvGoBuyCard) {
    this.rootView = rootView;
    this.tvChargeCardTitle = tvChargeCardTitle;
    this.cardContent = cardContent;
    this.tvGoBuyCard = tvGoBuyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyElectronicChargeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_buy_electronic_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyElectronicChargeCardBinding bind(@NonNull View rootView) {
    // Changed before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_charge_card_title;
      TextView tvChargeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_content;
      TextView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.tv_go_buy_card;
      TextView tvGoBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuyCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ViewBuyElectronicChargeCardBinding((ConstraintLayout) rootView, tvChargeCardTitle, cardContent, tvGoBuyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
