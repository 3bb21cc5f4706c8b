/*
 * Gives typed access to the monthly card selection item, a ConstraintLayout with a check image and
 * title and subtitle text views. inflate creates the view from the layout resource, optionally
 * adds it to the parent, and passes it to bind. bind resolves the three children in order and
 * returns an instance, or throws an exception naming the first absent id.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.pay.R;

public final class AdapterSelectMonthlyCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final NoPaddingTextView tvSubTitle;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public AdapterSelectMonthlyCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck,
      @NonNull NoPaddingTextView tvSubTitle, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMonthlyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.adapter_select_monthly_card_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMonthlyCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path names the right view. If only
      // tv_sub_title is absent, iv_check passes and the message names tv_sub_title.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NoPaddingTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-id exception.
      return new AdapterSelectMonthlyCardItemBinding((ConstraintLayout) rootView, ivCheck,
          tvSubTitle, tvTitle);
    }
    // Only a break reaches this line, so id is always one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
