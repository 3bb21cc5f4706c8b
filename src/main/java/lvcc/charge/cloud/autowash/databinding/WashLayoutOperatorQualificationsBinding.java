/*
 * Holds typed references to the views of the wash_layout_operator_qualifications layout, whose
 * root is a LinearLayout. The inflate overloads create that layout and hand its root to bind. bind
 * looks up each of the eight child views by id in a fixed order and builds the holder only when
 * every lookup succeeds. At the first absent id it stops and throws a NullPointerException naming
 * that id's resource, so the layout and this class must agree on every id.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class WashLayoutOperatorQualificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvServiceHotline;

  @NonNull
  public final LinearLayout llQualificationModule;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvQualificationType;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOperationTypePrompt;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private WashLayoutOperatorQualificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusinessLicense, @NonNull TextView tvServiceHotline, @NonNull LinearLayout llQualificationModule, @NonNull TextView tvCompanyLabel, @NonNull TextView tvQualificationType, @NonNull TextView tvOperatorName, @NonNull TextView tvCompanyName, @NonNull TextView tvOperationTypePrompt) {
    this.rootView = rootView;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvServiceHotline = tvServiceHotline;
    this.llQualificationModule = llQualificationModule;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvQualificationType = tvQualificationType;
    this.tvOperatorName = tvOperatorName;
    this.tvCompanyName = tvCompanyName;
    this.tvOperationTypePrompt = tvOperationTypePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static WashLayoutOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent to resolve are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WashLayoutOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so attachToParent set to
    // true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.wash_layout_operator_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WashLayoutOperatorQualificationsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id being searched for,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }
      id = R.id.tv_service_hotline;
      TextView tvServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHotline == null) {
        break missingId;
      }
      id = R.id.ll_qualification_module;
      LinearLayout llQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationModule == null) {
        break missingId;
      }
      id = R.id.tv_company_label;
      TextView tvCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLabel == null) {
        break missingId;
      }
      id = R.id.tv_qualification_type;
      TextView tvQualificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationType == null) {
        break missingId;
      }
      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }
      id = R.id.tv_operation_type_prompt;
      TextView tvOperationTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTypePrompt == null) {
        break missingId;
      }
      // The cast assumes the root is the layout's LinearLayout; any other view type fails here
      // with a ClassCastException.
      return new WashLayoutOperatorQualificationsBinding((LinearLayout) rootView, tvBusinessLicense, tvServiceHotline, llQualificationModule, tvCompanyLabel, tvQualificationType, tvOperatorName, tvCompanyName, tvOperationTypePrompt);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, for
    // example one ending in id/tv_company_label when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
