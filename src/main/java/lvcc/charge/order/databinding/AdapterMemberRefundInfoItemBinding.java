/*
 * Holds typed references to the key and value text views of the refund-info item layout, whose
 * root is a LinearLayout. Callers either inflate the layout through inflate, which hands the new
 * view to bind, or pass a view they already have straight to bind. Both paths end in the same
 * ordered lookups, and the object is only built once every required child is found.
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

public final class AdapterMemberRefundInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView refundInfoKey;

  @NonNull
  public final TextView refundInfoValue;

  public AdapterMemberRefundInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refundInfoKey, @NonNull TextView refundInfoValue) {
    this.rootView = rootView;
    this.refundInfoKey = refundInfoKey;
    this.refundInfoValue = refundInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberRefundInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the view is
    // added by hand below; this means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_member_refund_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberRefundInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id always holds the id being looked up, so a failed lookup leaves it pointing at that view
      // and the exception below names it; the key view is checked before the value view.
      id = R.id.tv_refund_info_Key;
      TextView refundInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_refund_info_value;
      TextView refundInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new AdapterMemberRefundInfoItemBinding((LinearLayout) rootView, refundInfoKey,
          refundInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
