/*
 * Binds a single voucher image inside a FrameLayout root from
 * R.layout.adapter_refund_voucher_image. inflate creates the tree and passes it to bind, which
 * requires the img_voucher child and otherwise throws a NullPointerException naming it.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_refund_voucher_image.xml (written by hand in the shape view binding generates). */
public final class AdapterRefundVoucherImageBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the type bind casts the given root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVoucher;

  private AdapterRefundVoucherImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVoucher) {
    this.rootView = rootView;
    this.imgVoucher = imgVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundVoucherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundVoucherImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false here, parent only shapes the layout parameters; attachToParent true adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_refund_voucher_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundVoucherImageBinding bind(@NonNull View rootView) {
    int id;
    // The block holds a single lookup; leaving it early leads straight to the exception with id
    // set to img_voucher.
    missingId: {
      id = R.id.img_voucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      return new AdapterRefundVoucherImageBinding((FrameLayout) rootView, imgVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
