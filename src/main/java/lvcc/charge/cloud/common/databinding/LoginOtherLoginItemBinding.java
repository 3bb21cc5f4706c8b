/*
 * Wraps the login_other_login_item layout's root LinearLayout and five required children in typed
 * fields. There is no inflate method here, so the view must already be inflated elsewhere and
 * passed to bind. bind resolves the children in order and aborts with a NullPointerException
 * naming the first id it cannot find.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LoginOtherLoginItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivThridLoginCard;

  @NonNull
  public final LinearLayout linearThirdLogin;

  @NonNull
  public final LinearLayout linearThirdLoginTitle;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  public LoginOtherLoginItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThridLoginCard, @NonNull LinearLayout linearThirdLogin,
      @NonNull LinearLayout linearThirdLoginTitle, @NonNull TextView tvNotLogin,
      @NonNull TextView tvOtherPhoneLogin) {
    this.rootView = rootView;
    this.ivThridLoginCard = ivThridLoginCard;
    this.linearThirdLogin = linearThirdLogin;
    this.linearThirdLoginTitle = linearThirdLoginTitle;
    this.tvNotLogin = tvNotLogin;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the children of rootView for each id; rootView must be the root of this item layout,
   * or the lookups fail.
   */
  @NonNull
  public static LoginOtherLoginItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so the error path after this block always
    // names the lookup that failed.
    missingId: {
      id = R.id.iv_thrid_login_card;
      ImageView ivThridLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (ivThridLoginCard == null) {
        break missingId;
      }

      id = R.id.linear_third_login;
      LinearLayout linearThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearThirdLogin == null) {
        break missingId;
      }

      id = R.id.linear_third_login_title;
      LinearLayout linearThirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearThirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_phone_login;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to LinearLayout, which
      // throws a ClassCastException if the layout's root is of another type.
      return new LoginOtherLoginItemBinding((LinearLayout) rootView, ivThridLoginCard,
          linearThirdLogin, linearThirdLoginTitle, tvNotLogin, tvOtherPhoneLogin);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
