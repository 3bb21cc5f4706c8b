/*
 * Binds the adapter_support_bank layout, a LinearLayout root with two required children. Only the
 * three-argument inflate is offered, so callers always decide whether a parent builds the root's
 * LayoutParams. bind looks up the views in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterSupportBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView bankName;

  @NonNull
  public final TextView reducePrice;

  public AdapterSupportBankBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView bankName, @NonNull TextView reducePrice) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.reducePrice = reducePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSupportBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_support_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSupportBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bank_name;
      // The view under R.id.tv_bank_name must be a NoPaddingTextView, or this assignment throws a
      // ClassCastException.
      NoPaddingTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView reducePrice = ViewBindings.findChildViewById(rootView, id);
      if (reducePrice == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The root is cast to LinearLayout here.
      return new AdapterSupportBankBinding((LinearLayout) rootView, bankName, reducePrice);
    }
    // id holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
