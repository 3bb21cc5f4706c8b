/*
 * Exposes the views of the pop_wash_qualification_show_layout layout: under a LinearLayout root,
 * two ImageViews, three TextViews and two nested LinearLayouts. inflate builds the tree and
 * delegates to bind. bind checks seven ids one after another and returns a binding only if every
 * one is found, so each field is non-null once constructed. Any view absent from the layout makes
 * bind throw a NullPointerException naming the first missing id.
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

public final class PopWashQualificationShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopClose;

  @NonNull
  public final TextView tvServiceHotline;

  @NonNull
  public final ImageView ivQualifications;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Filled from R.id.tv_company_name2, not from an id matching its own name, so changes to that id
   * in the layout affect this field.
   */
  @NonNull
  public final TextView tvCompanyName_;

  @NonNull
  public final LinearLayout linearQualifications;

  @NonNull
  public final LinearLayout linearOperationTypePrompt;

  /**
   * Private, so instances only come from bind and always carry all seven views.
   */
  private PopWashQualificationShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopClose, @NonNull TextView tvServiceHotline, @NonNull ImageView ivQualifications, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyName_, @NonNull LinearLayout linearQualifications, @NonNull LinearLayout linearOperationTypePrompt) {
    this.rootView = rootView;
    this.ivPopClose = ivPopClose;
    this.tvServiceHotline = tvServiceHotline;
    this.ivQualifications = ivQualifications;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyName_ = tvCompanyName_;
    this.linearQualifications = linearQualifications;
    this.linearOperationTypePrompt = linearOperationTypePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWashQualificationShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWashQualificationShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root, but attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pop_wash_qualification_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWashQualificationShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: iv_pop_close, tv_service_hotline, iv_qualifications,
    // tv_company_name, tv_company_name2, then the two LinearLayouts. For example, if
    // linear_qualifications is missing, the first five succeed and the message names
    // id/linear_qualifications, while linear_operation_type_prompt is never checked.
    missingId: {
      id = R.id.iv_pop_close;
      ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopClose == null) {
        break missingId;
      }
      id = R.id.tv_service_hotline;
      TextView tvServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHotline == null) {
        break missingId;
      }
      id = R.id.iv_qualifications;
      ImageView ivQualifications = ViewBindings.findChildViewById(rootView, id);
      if (ivQualifications == null) {
        break missingId;
      }
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }
      id = R.id.tv_company_name2;
      TextView tvCompanyName_ = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName_ == null) {
        break missingId;
      }
      id = R.id.linear_qualifications;
      LinearLayout linearQualifications = ViewBindings.findChildViewById(rootView, id);
      if (linearQualifications == null) {
        break missingId;
      }
      id = R.id.linear_operation_type_prompt;
      LinearLayout linearOperationTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (linearOperationTypePrompt == null) {
        break missingId;
      }
      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new PopWashQualificationShowLayoutBinding((LinearLayout) rootView, ivPopClose, tvServiceHotline, ivQualifications, tvCompanyName, tvCompanyName_, linearQualifications, linearOperationTypePrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
