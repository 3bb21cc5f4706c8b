/*
 * Gives typed access to the two text views of the adapter_save_money_card_detail_item layout, a
 * key and its value, under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind looks up tv_detail_key and then tv_detail_value, and throws naming the first one absent.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

public final class AdapterSaveMoneyCardDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * detailKey comes from tv_detail_key and detailValue from tv_detail_value. Both are fixed when
   * the binding is constructed.
   */
  @NonNull
  public final TextView detailKey;

  @NonNull
  public final TextView detailValue;

  public AdapterSaveMoneyCardDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailKey, @NonNull TextView detailValue) {
    this.rootView = rootView;
    this.detailKey = detailKey;
    this.detailValue = detailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaveMoneyCardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_save_money_card_detail_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveMoneyCardDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_detail_key;
      TextView detailKey = ViewBindings.findChildViewById(rootView, id);
      if (detailKey == null) {
        break missingId;
      }

      id = R.id.tv_detail_value;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterSaveMoneyCardDetailItemBinding((LinearLayout) rootView, detailKey,
          detailValue);
    }
    // If tv_detail_key is absent, id still holds that value and tv_detail_value is never searched,
    // so the message names the key view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
