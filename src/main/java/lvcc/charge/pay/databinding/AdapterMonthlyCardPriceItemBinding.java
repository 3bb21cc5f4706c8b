/*
 * Binds the adapter_monthly_card_price_item layout, exposing its LinearLayout root both as
 * rootView and as rootDuplicate, plus two NoPaddingTextView children. Either inflate method
 * produces a detached tree, attaches it only when requested, and hands it to bind. bind resolves
 * tv_price and then tv_price_time. If either is missing, it throws a NullPointerException naming
 * that id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class AdapterMonthlyCardPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This refers to the same instance as rootView, because bind derives both fields from the one
   * root.
   */
  @NonNull
  public final LinearLayout rootDuplicate;

  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final NoPaddingTextView tvPriceTime;

  public AdapterMonthlyCardPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootDuplicate, @NonNull NoPaddingTextView tvPrice,
      @NonNull NoPaddingTextView tvPriceTime) {
    this.rootView = rootView;
    this.rootDuplicate = rootDuplicate;
    this.tvPrice = tvPrice;
    this.tvPriceTime = tvPriceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthlyCardPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the item root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthlyCardPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_monthly_card_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthlyCardPriceItemBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout rootDuplicate = (LinearLayout) rootView;

    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_price;
      // The lookup result is assigned to the NoPaddingTextView type, so the view with this id must
      // be of that class.
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_time;
      NoPaddingTextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      // This is reached only when both price views were found.
      return new AdapterMonthlyCardPriceItemBinding((LinearLayout) rootView, rootDuplicate, tvPrice,
          tvPriceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
