/*
 * Binds one step of a refund progress timeline: a dot image, a vertical line, title, subtitle and
 * description texts, an operator phone area with its number and call icon, and a dividing view.
 * inflate builds the tree from R.layout.adapter_refund_progress_state and passes it to bind. bind
 * resolves all nine children in order and constructs the binding only when every lookup succeeds.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of adapter_refund_progress_state.xml (written by hand in the shape view binding generates). */
public final class AdapterRefundProgressStateBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrawablePoint;

  /**
   * Typed as plain View because the binding only needs it as a view.
   */
  @NonNull
  public final View vVerticalLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * A nested ConstraintLayout that holds tvPhone and imgOperatorPhoneCall, kept as its own field
   * so the whole phone area can be reached as one view.
   */
  @NonNull
  public final ConstraintLayout clOperatorPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView imgOperatorPhoneCall;

  @NonNull
  public final View vDivision;

  private AdapterRefundProgressStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDrawablePoint, @NonNull View vVerticalLine, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvDesc, @NonNull ConstraintLayout clOperatorPhone, @NonNull TextView tvPhone, @NonNull ImageView imgOperatorPhoneCall, @NonNull View vDivision) {
    this.rootView = rootView;
    this.imgDrawablePoint = imgDrawablePoint;
    this.vVerticalLine = vVerticalLine;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvDesc = tvDesc;
    this.clOperatorPhone = clOperatorPhone;
    this.tvPhone = tvPhone;
    this.imgOperatorPhoneCall = imgOperatorPhoneCall;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundProgressStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent only for layout parameters; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_refund_progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundProgressStateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups first stores its id, so a break leaves id on the first missing
    // child in this order. If tv_phone is missing, the search stops there, img_operator_phone_call
    // and v_division go unchecked, and the error names tv_phone.
    missingId: {
      id = R.id.img_drawable_point;
      ImageView imgDrawablePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawablePoint == null) {
        break missingId;
      }

      id = R.id.v_vertical_line;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.cl_operator_phone;
      // findChildViewById searches below rootView, so the nested phone area is found even though
      // it is not the root.
      ConstraintLayout clOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (clOperatorPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.img_operator_phone_call;
      ImageView imgOperatorPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (imgOperatorPhoneCall == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      // All nine views were found, so the cast root and the views are passed in one step.
      return new AdapterRefundProgressStateBinding((ConstraintLayout) rootView, imgDrawablePoint, vVerticalLine, tvTitle, tvSubTitle, tvDesc, clOperatorPhone, tvPhone, imgOperatorPhoneCall, vDivision);
    }
    // Only the failure path reaches this point. It converts the failing id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
