/*
 * Gives typed access to the views of the detainment dialog layout. inflate builds that layout and
 * passes its root to bind, which finds sixteen required child views by id. bind then hands those
 * views, with the root cast to ConstraintLayout, to the constructor. Each field is final and set
 * once, so callers read views from the fields instead of searching the tree. bind fails fast with
 * an exception naming the first id it cannot find, so a layout edit that drops or renames one of
 * these views shows up at bind time.
 */
package lvcc.charge.cloud.equities.databinding;


import lvcc.charge.cloud.equities.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogWorryFreeTravelDetainmentBinding implements ViewBinding {
  /**
   * This is the inflated root itself, which getRoot returns. bind casts whatever view it receives
   * to ConstraintLayout, so a root of another type throws ClassCastException, and only after all
   * lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final LinearLayout linearCheckedLongOpen;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextView tvActiveLongOpen;

  @NonNull
  public final TextView tvChargeAgreement;

  @NonNull
  public final TextView tvInsuranceContent;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSingleHint;

  public DialogWorryFreeTravelDetainmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView imageView1,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivLeftImg, @NonNull ImageView ivRightImg,
      @NonNull LinearLayout linearCheckedLongOpen, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView tvActiveLongOpen, @NonNull TextView tvChargeAgreement,
      @NonNull TextView tvInsuranceContent, @NonNull TextView tvInsuranceTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSingleHint) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imageView1 = imageView1;
    this.ivCheckbox = ivCheckbox;
    this.ivLeftImg = ivLeftImg;
    this.ivRightImg = ivRightImg;
    this.linearCheckedLongOpen = linearCheckedLongOpen;
    this.linearContent = linearContent;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.tvActiveLongOpen = tvActiveLongOpen;
    this.tvChargeAgreement = tvChargeAgreement;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSingleHint = tvSingleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorryFreeTravelDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorryFreeTravelDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the view is added by hand afterwards. As a result the method
    // returns a binding over the layout root rather than over the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.dialog_worry_free_travel_detainment, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorryFreeTravelDetainmentBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null. The order therefore decides
    // which id is reported: if both fl_content and tv_left are absent, fl_content is named.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than giving null.
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_left_img;
      ImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.linear_checked_long_open;
      LinearLayout linearCheckedLongOpen = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckedLongOpen == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_active_long_open;
      TextView tvActiveLongOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLongOpen == null) {
        break missingId;
      }

      id = R.id.tv_charge_agreement;
      TextView tvChargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_single_hint;
      TextView tvSingleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleHint == null) {
        break missingId;
      }

      return new DialogWorryFreeTravelDetainmentBinding((ConstraintLayout) rootView, flContent,
          imageView1, ivCheckbox, ivLeftImg, ivRightImg, linearCheckedLongOpen, linearContent,
          linearLeft, linearRight, tvActiveLongOpen, tvChargeAgreement, tvInsuranceContent,
          tvInsuranceTitle, tvLeft, tvRight, tvSingleHint);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // resource name for the message, or throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
