/*
 * Gives typed access to the two-wheel monthly card selection item, a ConstraintLayout with a check
 * image and state, title and subtitle text views. inflate builds the view from the layout
 * resource, attaches it if asked, and passes it to bind. bind looks up the four children by id in
 * order, casts the root between the first and second lookups, and returns an instance holding the
 * root in both rootView and root. If any child is absent it throws naming that id.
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

public final class AdapterTwoWheelSelectMonthlyCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Set to the same ConstraintLayout as rootView when built through bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NoPaddingTextView tvStateElectric;

  @NonNull
  public final NoPaddingTextView tvSubTitle;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public AdapterTwoWheelSelectMonthlyCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ConstraintLayout root,
      @NonNull NoPaddingTextView tvStateElectric, @NonNull NoPaddingTextView tvSubTitle,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.root = root;
    this.tvStateElectric = tvStateElectric;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoWheelSelectMonthlyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned view is this item's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.adapter_two_wheel_select_monthly_card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoWheelSelectMonthlyCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error branch can name the view that was not found.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This cast sits after the iv_check lookup. A layout missing iv_check is therefore reported
      // by id before a wrong root type could raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_state_electric;
      NoPaddingTextView tvStateElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvStateElectric == null) {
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

      // The single cast root fills both the rootView and root parameters.
      return new AdapterTwoWheelSelectMonthlyCardItemBinding(root, ivCheck, root,
          tvStateElectric, tvSubTitle, tvTitle);
    }
    // Only a break reaches this line, so id is one of the four ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
