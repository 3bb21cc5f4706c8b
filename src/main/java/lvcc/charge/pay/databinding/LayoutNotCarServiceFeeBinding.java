/*
 * Gives typed access to four text views of layout_not_car_service_fee. They use the same ids that
 * LayoutCarServiceFeeBinding reads for its price texts, but this layout has no unit or discount
 * views. Either inflate path ends in bind, which either returns the holder with all four found or
 * throws naming the first missing one.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class LayoutNotCarServiceFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPriceTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDetailNext;

  @NonNull
  public final TextView priceDetailStr;

  public LayoutNotCarServiceFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPriceTime, @NonNull TextView price,
      @NonNull TextView priceDetailNext, @NonNull TextView priceDetailStr) {
    this.rootView = rootView;
    this.currentPriceTime = currentPriceTime;
    this.price = price;
    this.priceDetailNext = priceDetailNext;
    this.priceDetailStr = priceDetailStr;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotCarServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching, so the root's XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotCarServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.layout_not_car_service_fee, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotCarServiceFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_current_price_time;
      // A null result breaks out of the block, and id is left pointing at tv_current_price_time
      // for the message.
      TextView currentPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_next;
      TextView priceDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailNext == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_str;
      TextView priceDetailStr = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailStr == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a wrong root type is only detected once
      // every child has been found.
      return new LayoutNotCarServiceFeeBinding((ConstraintLayout) rootView, currentPriceTime, price,
          priceDetailNext, priceDetailStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_price yields the fixed prefix followed by tv_price's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
