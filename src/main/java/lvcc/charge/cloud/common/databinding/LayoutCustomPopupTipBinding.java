/*
 * Binds the layout_custom_popup_tip layout, a ConstraintLayout root with one TextView found by
 * tv_tip. The one-argument inflate passes no parent and no attachment, so the caller places the
 * returned root itself. bind requires the tv_tip child and throws naming it if it is absent.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutCustomPopupTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tipText;

  public LayoutCustomPopupTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCustomPopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout parameters from. The layout
    // attributes of the XML root are therefore not turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPopupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; the view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPopupTipBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before tv_tip is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.tv_tip;
    TextView tipText = ViewBindings.findChildViewById(rootView, id);
    if (tipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutCustomPopupTipBinding((ConstraintLayout) rootView, container, tipText);
  }
}
