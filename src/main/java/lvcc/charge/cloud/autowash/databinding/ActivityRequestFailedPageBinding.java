/*
 * Binds a LinearLayout root to an ImageView, three TextViews and a TitleBar. inflate builds
 * R.layout.activity_request_failed_page and passes it to bind, which finds the five children by id
 * and throws on the first one that is missing. The constructor stores references only and does no
 * lookups.
 */
package lvcc.charge.cloud.autowash.databinding;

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

import lvcc.charge.cloud.autowash.R;
import lvcc.charge.cloud.common.view.TitleBar;

public final class ActivityRequestFailedPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFailImg;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvScanCharge;

  /**
   * bind fills this from R.id.tv_title, not from an id named after the field.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivityRequestFailedPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFailImg, @NonNull TextView tvBackHome, @NonNull TextView tvFailContent,
      @NonNull TextView tvScanCharge, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivFailImg = ivFailImg;
    this.tvBackHome = tvBackHome;
    this.tvFailContent = tvFailContent;
    this.tvScanCharge = tvScanCharge;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestFailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestFailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_failed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestFailedPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_fail_img, tv_back_home, tv_fail_content, tv_scan_charge,
    // tv_title, with id overwritten before each. If tv_scan_charge is missing, the first three
    // were found, tv_title is never checked, and the exception reports tv_scan_charge.
    missingId: {
      id = R.id.iv_fail_img;
      ImageView ivFailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFailImg == null) {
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

      id = R.id.tv_scan_charge;
      TextView tvScanCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCharge == null) {
        break missingId;
      }

      // The generic result of findChildViewById is assigned to TitleBar, so a view of another type
      // under this id fails with ClassCastException.
      id = R.id.tv_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast.
      return new ActivityRequestFailedPageBinding((LinearLayout) rootView, ivFailImg, tvBackHome,
          tvFailContent, tvScanCharge, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
