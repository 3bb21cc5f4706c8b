/*
 * Connects the tab menu row layout to typed view fields. `inflate` builds the view tree from the
 * layout resource and can add it to a parent. It then passes the tree to `bind`, which finds the
 * icon, the label and two dot views under the root. `bind` returns those views together with the
 * root. If any of the four children is absent, `bind` throws a NullPointerException that names the
 * missing id, so a binding object exists only with every field filled.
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

public final class AdapterTabMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView homeTabIcon;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public final TextView cardDotText;

  @NonNull
  public final View dotView;

  public AdapterTabMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeTabIcon, @NonNull TextView homeTabText,
      @NonNull TextView cardDotText, @NonNull View dotView) {
    this.rootView = rootView;
    this.homeTabIcon = homeTabIcon;
    this.homeTabText = homeTabText;
    this.cardDotText = cardDotText;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from the parent
    // without attaching it. Attachment happens only in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabMenuBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_home_tab;
      ImageView homeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView homeTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabText == null) {
        break missingId;
      }

      id = R.id.view_card_dot;
      TextView cardDotText = ViewBindings.findChildViewById(rootView, id);
      if (cardDotText == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new AdapterTabMenuBinding((RelativeLayout) rootView, homeTabIcon, homeTabText,
          cardDotText, dotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
