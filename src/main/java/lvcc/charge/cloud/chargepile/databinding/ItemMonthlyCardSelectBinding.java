/*
 * Binds the item_monthly_card_select layout, whose root is a ConstraintLayout, to an ImageView and
 * two TextViews. inflate builds the layout detached, optionally adds it to parent and calls bind.
 * bind looks up iv_select, tv_monthly_name and tv_sub_title in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class ItemMonthlyCardSelectBinding implements ViewBinding {
  /**
   * Set by bind from the view it was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvSubTitle;

  public ItemMonthlyCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvMonthlyName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvMonthlyName = tvMonthlyName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so parent only supplies layout params; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_monthly_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyCardSelectBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the error path, with id holding the missing view's id; for example,
    // if iv_select is absent, the other two are never looked up.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_monthly_name;
      TextView tvMonthlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemMonthlyCardSelectBinding((ConstraintLayout) rootView, ivSelect, tvMonthlyName,
          tvSubTitle);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
