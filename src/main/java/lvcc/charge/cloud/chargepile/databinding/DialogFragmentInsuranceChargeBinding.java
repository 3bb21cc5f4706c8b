/*
 * Wraps the views of the dialog_fragment_insurance_charge layout in typed, final fields, so
 * callers reach two images and four text views without repeated lookups. inflate builds the view
 * tree and hands its root to bind. bind finds each child by id, checks that all six exist, and
 * only then calls the constructor. getRoot returns the ConstraintLayout that was passed in as the
 * root.
 */
package lvcc.charge.cloud.chargepile.databinding;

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

import lvcc.charge.cloud.chargepile.R;

public final class DialogFragmentInsuranceChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvActionOpen;

  @NonNull
  public final TextView tvNotOpen;

  /**
   * Stores the given views as they are, with no lookup or checks; bind is the path that makes sure
   * each field is a child found under rootView.
   */
  public DialogFragmentInsuranceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView ivClose, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvActionOpen, @NonNull TextView tvNotOpen) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvActionOpen = tvActionOpen;
    this.tvNotOpen = tvNotOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInsuranceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_insurance_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInsuranceChargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last looked-up id is then reported.
    int id;
    // Ids are looked up in a fixed order and the block exits at the first miss. If both imageView1
    // and iv_close were absent, the message would name imageView1.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_action_open;
      TextView tvActionOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpen == null) {
        break missingId;
      }

      id = R.id.tv_not_open;
      TextView tvNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpen == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogFragmentInsuranceChargeBinding((ConstraintLayout) rootView, imageView1,
          ivClose, textView1, textView2, tvActionOpen, tvNotOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
