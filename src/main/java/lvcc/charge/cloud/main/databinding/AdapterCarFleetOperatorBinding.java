/*
 * Holds typed references to the views of one operator item, under a LinearLayout root. inflate
 * builds the item layout and passes its root to bind. bind looks up five child views by id, casts
 * the root and hands them all to the constructor, so the fields never change once built. A missing
 * child or a root that is not a LinearLayout stops bind with an exception instead of returning a
 * binding.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.main.R;

public final class AdapterCarFleetOperatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView imgGoNext;

  @NonNull
  public final LinearLayout llOperatorBalanceRoot;

  @NonNull
  public final TextView tvOperatorBalance;

  @NonNull
  public final TextView tvOperatorTitle;

  public AdapterCarFleetOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView imgGoNext,
      @NonNull LinearLayout llOperatorBalanceRoot, @NonNull TextView tvOperatorBalance,
      @NonNull TextView tvOperatorTitle) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.imgGoNext = imgGoNext;
    this.llOperatorBalanceRoot = llOperatorBalanceRoot;
    this.tvOperatorBalance = tvOperatorBalance;
    this.tvOperatorTitle = tvOperatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarFleetOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the root is not attached yet. When
    // attachToParent is true, addView attaches it below, so the parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.adapter_car_fleet_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarFleetOperatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order and each break leaves id at the id that failed. For
    // example, if both img_go_next and tv_operator_title are absent, the break happens at
    // img_go_next, so that id is named in the message.
    missingId: {
      id = R.id.cl_item_root;
      ConstraintLayout clItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoot == null) {
        break missingId;
      }

      id = R.id.img_go_next;
      ImageView imgGoNext = ViewBindings.findChildViewById(rootView, id);
      if (imgGoNext == null) {
        break missingId;
      }

      id = R.id.ll_operator_balance_root;
      LinearLayout llOperatorBalanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOperatorBalanceRoot == null) {
        break missingId;
      }

      id = R.id.tv_operator_balance;
      TextView tvOperatorBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorBalance == null) {
        break missingId;
      }

      id = R.id.tv_operator_title;
      TextView tvOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after the children have been found.
      return new AdapterCarFleetOperatorBinding((LinearLayout) rootView, clItemRoot, imgGoNext,
          llOperatorBalanceRoot, tvOperatorBalance, tvOperatorTitle);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
