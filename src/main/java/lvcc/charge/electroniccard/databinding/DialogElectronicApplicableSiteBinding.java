/*
 * Binds a dialog with a close icon, a RecyclerView list and a confirm text, laid out in a
 * ConstraintLayout from R.layout.dialog_electronic_applicable_site. Callers get the tree from
 * inflate, which passes it to bind, or call bind on their own tree. bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first one missing.
 */
package lvcc.charge.electroniccard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.electroniccard.R;

/** View binding of dialog_electronic_applicable_site.xml (written by hand in the shape view binding generates). */
public final class DialogElectronicApplicableSiteBinding implements ViewBinding {
  /**
   * Dialog root returned by getRoot. bind casts to ConstraintLayout, so the layout must have that
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The bound list widget; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  private DialogElectronicApplicableSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectronicApplicableSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectronicApplicableSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. attachToParent true then adds the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_electronic_applicable_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectronicApplicableSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failure reports the right view. A missing recycler_view
    // stops before tv_confirm and names recycler_view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new DialogElectronicApplicableSiteBinding((ConstraintLayout) rootView, ivClose, recyclerView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
