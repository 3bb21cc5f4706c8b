/*
 * Wraps the activity_pay_failed layout. The static inflate methods inflate that layout and pass
 * its root to bind. bind looks up eight child views by id and builds an instance holding typed
 * references to the root and to each child, which callers read through the public final fields
 * instead of calling findViewById themselves. bind either returns an object with every field
 * non-null or throws, naming the first id it could not find, so a partly filled binding is never
 * returned.
 */
package lvcc.charge.pay.databinding;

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
import lvcc.charge.pay.R;

public final class ActivityPayFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFailImg;

  @NonNull
  public final LinearLayout linearReason;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvScanCharge;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TitleBar tvTitle;

  /**
   * Stores the references without checking them; only bind confirms that each view was found
   * before calling this.
   */
  public ActivityPayFailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFailImg,
      @NonNull LinearLayout linearReason, @NonNull TextView tvBackHome,
      @NonNull TextView tvFailContent, @NonNull TextView tvReason, @NonNull TextView tvScanCharge,
      @NonNull TextView tvSubContent, @NonNull TitleBar tvTitle) {
    this.rootView = rootView;
    this.ivFailImg = ivFailImg;
    this.linearReason = linearReason;
    this.tvBackHome = tvBackHome;
    this.tvFailContent = tvFailContent;
    this.tvReason = tvReason;
    this.tvScanCharge = tvScanCharge;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build the root's layout params
    // from it; attaching happens only through the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // holding that view's id; lookups run in the order written and stop at the first missing one,
    // e.g. if tv_reason is absent, id ends as R.id.tv_reason and tv_scan_charge onward are never
    // checked.
    missingId: {
      id = R.id.iv_fail_img;
      ImageView ivFailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFailImg == null) {
        break missingId;
      }

      id = R.id.linear_reason;
      LinearLayout linearReason = ViewBindings.findChildViewById(rootView, id);
      if (linearReason == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_fail_content;
      TextView tvFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFailContent == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_scan_charge;
      TextView tvScanCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCharge == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityPayFailedBinding((LinearLayout) rootView, ivFailImg, linearReason,
          tvBackHome, tvFailContent, tvReason, tvScanCharge, tvSubContent, tvTitle);
    }
    // getResourceName returns the name in package:type/entry form, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
