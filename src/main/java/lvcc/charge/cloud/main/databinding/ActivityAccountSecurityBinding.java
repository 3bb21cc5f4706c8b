/*
 * Holds typed references to the views of the activity_account_security layout, so callers do not
 * repeat id lookups. The inflate overloads create the layout detached, add it to the parent only
 * when asked, and then pass it to bind. bind looks up five children by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. The root
 * view is cast to LinearLayout, so the layout's root must be of that type.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.main.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Stores the views exactly as given and checks none of them; only bind ensures that every
   * reference is non-null.
   */
  public ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUserPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvUserId,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.rlUserPhone = rlUserPhone;
    this.titleBar = titleBar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument overload with no parent, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater use the parent's layout
    // params, while the single addView below decides the attachment.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first missing
    // view. For example, if tv_cancel_account is absent, rl_user_phone and titleBar are found
    // first, and the error names tv_cancel_account.
    missingId: {
      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, rlUserPhone, titleBar,
          tvCancelAccount, tvUserId, tvUserPhone);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
