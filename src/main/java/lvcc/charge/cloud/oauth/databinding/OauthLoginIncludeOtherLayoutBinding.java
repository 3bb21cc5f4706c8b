/*
 * Gives typed, non-null handles to the title bar, the three text views and the image view of
 * oauth_login_include_other_layout. inflate inflates the layout and passes its root to bind. bind
 * finds each required view by id and only then calls the private constructor, so a built binding
 * holds no null field. The first id that cannot be found stops the lookup and is reported by name
 * in a NullPointerException.
 */
package lvcc.charge.cloud.oauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.oauth.R;

/** View binding of oauth_login_include_other_layout.xml (written by hand in the shape of the generated ones). */
public final class OauthLoginIncludeOtherLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final ImageView ivThridLoginCard;

  @NonNull
  public final TextView tvNotLogin;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OauthLoginIncludeOtherLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleView, @NonNull TextView tvTypeName, @NonNull TextView tvOtherPhoneLogin, @NonNull ImageView ivThridLoginCard, @NonNull TextView tvNotLogin) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvTypeName = tvTypeName;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.ivThridLoginCard = ivThridLoginCard;
    this.tvNotLogin = tvNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthLoginIncludeOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthLoginIncludeOtherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root is returned rather than the
    // parent, then attaches it by hand. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.oauth_login_include_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthLoginIncludeOtherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.titleView;
      TitleBar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_other_phone_login;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_thrid_login_card;
      ImageView ivThridLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (ivThridLoginCard == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root has another type
      // throws ClassCastException.
      return new OauthLoginIncludeOtherLayoutBinding((LinearLayout) rootView, titleView, tvTypeName, tvOtherPhoneLogin, ivThridLoginCard, tvNotLogin);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
