/*
 * Binds one refund reason option row: its text, a check status image, and an EditText for a
 * free-form other reason. The tree comes from R.layout.adapter_selected_refund_reason through
 * inflate, or from the caller through bind. bind checks the three children in order and gives back
 * a binding only when every one is found.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_selected_refund_reason.xml (written by hand in the shape view binding generates). */
public final class AdapterSelectedRefundReasonBinding implements ViewBinding {
  /**
   * Row root returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView imgCheckStatus;

  /**
   * Always present in the bound tree, since bind fails without it, whatever visibility the layout
   * gives it.
   */
  @NonNull
  public final EditText etOtherReason;

  private AdapterSelectedRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull ImageView imgCheckStatus, @NonNull EditText etOtherReason) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.imgCheckStatus = imgCheckStatus;
    this.etOtherReason = etOtherReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters but is not attached to by the inflater. attachToParent
    // true adds the row afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_selected_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If img_check_status is absent, et_other_reason is never
    // searched and the exception names img_check_status.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.img_check_status;
      ImageView imgCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckStatus == null) {
        break missingId;
      }

      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      return new AdapterSelectedRefundReasonBinding((LinearLayout) rootView, tvContent, imgCheckStatus, etOtherReason);
    }
    // Runs only after a break, and reports which required child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
