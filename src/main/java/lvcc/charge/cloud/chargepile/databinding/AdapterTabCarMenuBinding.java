/*
 * Binds the adapter_tab_car_menu layout, rooted in a RelativeLayout, to four typed child fields.
 * inflate builds the tree and passes it to bind, which finds each child by id. bind then either
 * builds the binding or throws NullPointerException naming the first id it could not find.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterTabCarMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final TextView tvHomeTab;

  /**
   * Typed as TextView, so the view with id view_card_dot must be one, and it can show text.
   */
  @NonNull
  public final TextView viewCardDot;

  /**
   * Plain View; any view type with id view_dot passes its check.
   */
  @NonNull
  public final View viewDot;

  public AdapterTabCarMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeTab,
      @NonNull TextView tvHomeTab, @NonNull TextView viewCardDot, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivHomeTab = ivHomeTab;
    this.tvHomeTab = tvHomeTab;
    this.viewCardDot = viewCardDot;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabCarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the view waits for attachToParent, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tab_car_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabCarMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_home_tab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.view_card_dot;
      TextView viewCardDot = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDot == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterTabCarMenuBinding((RelativeLayout) rootView, ivHomeTab, tvHomeTab,
          viewCardDot, viewDot);
    }
    // id holds the failed lookup's id, so a missing view_dot is reported as package:id/view_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
