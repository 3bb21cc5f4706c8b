/*
 * Gives typed access to the two views of layout_not_cover_insurance, an ImageView and a TextView
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds both views by
 * id in order and builds the binding, or throws NullPointerException naming the first id it could
 * not find.
 */
package lvcc.charge.cloud.chargepile.databinding;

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
import lvcc.charge.cloud.chargepile.R;

/**
 * View binding of layout layout_not_cover_insurance.
 */
public final class LayoutNotCoverInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSafeInsuranceCloseModuleView;

  @NonNull
  public final TextView viewRectClick;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNotCoverInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSafeInsuranceCloseModuleView, @NonNull TextView viewRectClick) {
    this.rootView = rootView;
    this.ivSafeInsuranceCloseModuleView = ivSafeInsuranceCloseModuleView;
    this.viewRectClick = viewRectClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotCoverInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotCoverInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflation keeps the return value the layout's root; parent, when
    // present, still provides layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_not_cover_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotCoverInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // If iv_safe_insurance_close_module_view is absent, the break happens before view_rect_click
    // is searched, so only that first id is reported.
    missingId: {
      id = R.id.iv_safe_insurance_close_module_view;
      ImageView ivSafeInsuranceCloseModuleView = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeInsuranceCloseModuleView == null) {
        break missingId;
      }

      id = R.id.view_rect_click;
      TextView viewRectClick = ViewBindings.findChildViewById(rootView, id);
      if (viewRectClick == null) {
        break missingId;
      }

      return new LayoutNotCoverInsuranceBinding((ConstraintLayout) rootView, ivSafeInsuranceCloseModuleView, viewRectClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
