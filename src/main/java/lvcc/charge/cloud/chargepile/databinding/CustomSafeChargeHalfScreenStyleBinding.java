/*
 * Connects the half-screen safe-charge layout to typed view fields. Both `inflate` overloads build
 * the tree from the layout resource and then call `bind`. `bind` finds nine children: a checkbox,
 * three images, left and right containers, left and right texts, and a user-agreement text. The
 * first absent child makes `bind` throw a NullPointerException naming its id, so a returned
 * binding always has all nine views and the LinearLayout root.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class CustomSafeChargeHalfScreenStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView userAgreementText;

  public CustomSafeChargeHalfScreenStyleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView contentIcon, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentIcon = contentIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSafeChargeHalfScreenStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false. The root therefore gets no parent
    // layout parameters and is never added to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSafeChargeHalfScreenStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached. It is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_safe_charge_half_screen_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSafeChargeHalfScreenStyleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The checkbox is looked up first, so if it and later views are all missing, the message
      // names checkbox. Each later step overwrites id before its lookup so the break reports the
      // right one.
      id = R.id.checkbox;
      // The result is cast to CheckBox on assignment. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_img;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root has that type. Otherwise
      // ClassCastException is thrown after all nine lookups succeed.
      return new CustomSafeChargeHalfScreenStyleBinding((LinearLayout) rootView, checkBox,
          contentIcon, leftIcon, rightIcon, leftLayout, rightLayout, leftText, rightText,
          userAgreementText);
    }
    // The numeric id left by the break is converted to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
