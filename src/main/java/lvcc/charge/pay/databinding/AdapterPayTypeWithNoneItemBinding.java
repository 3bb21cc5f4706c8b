/*
 * Binds the adapter_pay_type_with_none_item layout to typed fields for its ConstraintLayout root
 * and four required children. This layout has no cl_pay_way, subtitle, recommend or discount
 * views, so bind checks only four ids. inflate builds the tree and hands the root to bind. bind
 * throws on the first missing view and otherwise builds the instance.
 */
package lvcc.charge.pay.databinding;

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

import lvcc.charge.pay.R;

public final class AdapterPayTypeWithNoneItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPayTypeName;

  /**
   * Stores references without checks; bind is the path that guarantees they are non-null.
   */
  public AdapterPayTypeWithNoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView ivPayIcon, @NonNull View lineView,
      @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPayIcon = ivPayIcon;
    this.lineView = lineView;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeWithNoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root for bind; attaching happens below only on request, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pay_type_with_none_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeWithNoneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run from checkbox to tv_pay_type_name, and the first miss sets the id that is
    // reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AdapterPayTypeWithNoneItemBinding((ConstraintLayout) rootView, checkbox, ivPayIcon,
          lineView, tvPayTypeName);
    }
    // Converts the failed id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
