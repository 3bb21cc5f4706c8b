/*
 * Holds typed references to the views of the dialog_two_wheel_charge_insurance layout so callers
 * can reach them without repeated findViewById lookups. Either inflate overload builds the view
 * tree and hands it to bind, or a caller passes an already inflated root straight to bind. bind
 * resolves seventeen child ids in a fixed order and calls the constructor only when all of them
 * are found; otherwise it throws, naming the first absent id. Every reference is a final field set
 * once by the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogTwoWheelChargeInsuranceBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Bound from the layout id fl_content, not from an id called content, so searching the layout
   * for "content" will not find it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView1;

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

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as given, with no lookups or null checks of its own; bind is the path
   * that confirms each argument is non-null and was found under the same root.
   */
  public DialogTwoWheelChargeInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout content, @NonNull ImageView imageView1,
      @NonNull ImageView ivLeftImg, @NonNull ImageView ivRightImg,
      @NonNull LinearLayout linearCheckedLongOpen, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView tvActiveLongOpen, @NonNull TextView tvChargeAgreement,
      @NonNull TextView tvInsuranceContent, @NonNull TextView tvInsuranceTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSingleHint,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.imageView1 = imageView1;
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
    this.viewLine = viewLine;
  }

  /**
   * Returns the view the binding was built from; the ViewBinding interface requires this so
   * generic code can attach or show the layout without knowing the concrete binding type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller decides where it goes.
   */
  @NonNull
  public static DialogTwoWheelChargeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static DialogTwoWheelChargeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which bind needs; a non-null parent still supplies the root's LayoutParams, and the attach
    // is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_two_wheel_charge_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, including one inflated elsewhere;
   * rootView itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogTwoWheelChargeInsuranceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id always holds the id currently being checked, so after a break it identifies exactly the
    // missing view; the labeled block lets every check jump to the single error path after it.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Example: if checkbox is found but this lookup returns null, id is still R.id.fl_content at
      // the break, and the exception names fl_content even though the field is called content.
      id = R.id.fl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so no constructor argument is
      // null here.
      return new DialogTwoWheelChargeInsuranceBinding((ConstraintLayout) rootView, checkbox,
          content, imageView1, ivLeftImg, ivRightImg, linearCheckedLongOpen, linearContent,
          linearLeft, linearRight, tvActiveLongOpen, tvChargeAgreement, tvInsuranceContent,
          tvInsuranceTitle, tvLeft, tvRight, tvSingleHint, viewLine);
    }
    // getResourceName gives the package:type/name form, so the message points at the layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
