/*
 * Holds direct references to the ConstraintLayout root of one agreement history row and to its
 * arrow icon, title text and divider. Its entry points are inflate, which takes an optional
 * parent, and bind. bind checks the three children in order and throws, naming the first missing
 * id.
 */
package lvcc.charge.cloud.web.databinding;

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

import lvcc.charge.cloud.web.R;

public final class AdapterAgreementHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final View vDivider;

  public AdapterAgreementHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvHistoryTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAgreementHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets the parent's layout parameters but
    // stays detached, so attaching is left to whoever owns the parent.
    View root = inflater.inflate(R.layout.adapter_agreement_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAgreementHistoryItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run icon, title, divider. If both the title and the divider are missing, only
      // tv_history_title is reported, because the block exits at the first null.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new AdapterAgreementHistoryItemBinding((ConstraintLayout) rootView, ivArrowRight,
          tvHistoryTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
