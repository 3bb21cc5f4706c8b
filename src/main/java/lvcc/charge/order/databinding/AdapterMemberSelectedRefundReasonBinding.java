/*
 * Holds typed references to the state image and the reason text of the selected-refund-reason item
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes it to bind, and
 * outside code may also call bind directly on an existing view. bind looks up each child in a
 * fixed order and stops at the first one that is missing. It then throws with that view's resource
 * name instead of returning a partly filled binding.
 */
package lvcc.charge.order.databinding;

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

import lvcc.charge.order.R;

public final class AdapterMemberSelectedRefundReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView refundReason;

  public AdapterMemberSelectedRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageState, @NonNull TextView refundReason) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.refundReason = refundReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberSelectedRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the row root
    // itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_member_selected_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberSelectedRefundReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The image is looked up before the text, so if both are missing only the image's id is
      // reported.
      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the view handed to bind
      // has a different root type.
      return new AdapterMemberSelectedRefundReasonBinding((ConstraintLayout) rootView, imageState,
          refundReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
