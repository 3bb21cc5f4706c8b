/*
 * Binds an agreement dialog whose ConstraintLayout root holds a title, a message, an agreement
 * text and agree and not-agree labels. The one-argument inflate passes no parent and no attachment
 * to the full form, which inflates the layout and calls bind. bind looks up the five text views in
 * turn and either constructs the binding or throws, naming the first absent id.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * No listener or text is set here; the class only exposes references to the five labels and the
 * root.
 */
public final class FragmentDialogRechargeAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  public FragmentDialogRechargeAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreement, @NonNull TextView tvMessage,
      @NonNull TextView tvNotAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvMessage = tvMessage;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRechargeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRechargeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater never attaches the view; addView below does so only
    // on request.
    View root = inflater.inflate(R.layout.fragment_dialog_recharge_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRechargeAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each assignment to id comes before its lookup, which is how the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all five lookups pass.
      return new FragmentDialogRechargeAgreementBinding((ConstraintLayout) rootView, tvAgree,
          tvAgreement, tvMessage, tvNotAgree, tvTitle);
    }
    // For example, if tv_not_agree is absent, three lookups pass, id holds tv_not_agree, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
