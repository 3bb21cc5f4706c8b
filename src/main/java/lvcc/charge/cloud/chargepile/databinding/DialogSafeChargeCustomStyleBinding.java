/*
 * Inflates the dialog_safe_charge_custom_style layout and binds its one required child, a
 * FrameLayout, under a FrameLayout root. inflate builds the tree and calls bind. bind throws
 * NullPointerException naming linear_content if that child is absent.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSafeChargeCustomStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Despite its name, this field is typed and looked up as a FrameLayout.
   */
  @NonNull
  public final FrameLayout linearContent;

  public DialogSafeChargeCustomStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeChargeCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeChargeCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root FrameLayout rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_safe_charge_custom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeChargeCustomStyleBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check replaces the labeled block used where
    // several lookups must share one failure path.
    int id = R.id.linear_content;
    FrameLayout linearContent = ViewBindings.findChildViewById(rootView, id);
    if (linearContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a FrameLayout, or this cast throws ClassCastException after the
    // child was found.
    return new DialogSafeChargeCustomStyleBinding((FrameLayout) rootView, linearContent);
  }
}
