/*
 * Gives typed access to nine views of layout_operator_qualifications, a layout with a LinearLayout
 * root. Both inflate overloads end in bind; the one-argument form passes a null parent and no
 * attach. bind looks up three LinearLayout containers and six TextViews by id in declared order.
 * It either builds the binding or throws a NullPointerException naming the first absent id. The
 * fields are final references filled once, and the binding sets no content on the views.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.chargepile.R;

/** Views of layout_operator_qualifications. */
public final class LayoutOperatorQualificationsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a root of any other type makes that cast throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualificationModule;

  @NonNull
  public final TextView tvManageType;

  @NonNull
  public final TextView tvServiceProviderTitle;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final LinearLayout llInvoiceService;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final LinearLayout llOperationTypePrompt;

  @NonNull
  public final TextView tvServiceHotline;

  /**
   * Private, so the only way in is bind, which passes the checked views in the same order as the
   * fields.
   */
  private LayoutOperatorQualificationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQualificationModule, @NonNull TextView tvManageType, @NonNull TextView tvServiceProviderTitle, @NonNull TextView tvServiceProvider, @NonNull TextView tvBusinessLicense, @NonNull LinearLayout llInvoiceService, @NonNull TextView tvOperatorName, @NonNull LinearLayout llOperationTypePrompt, @NonNull TextView tvServiceHotline) {
    this.rootView = rootView;
    this.llQualificationModule = llQualificationModule;
    this.tvManageType = tvManageType;
    this.tvServiceProviderTitle = tvServiceProviderTitle;
    this.tvServiceProvider = tvServiceProvider;
    this.tvBusinessLicense = tvBusinessLicense;
    this.llInvoiceService = llInvoiceService;
    this.tvOperatorName = tvOperatorName;
    this.llOperationTypePrompt = llOperationTypePrompt;
    this.tvServiceHotline = tvServiceHotline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root instead of parent, which the
    // cast in bind depends on; the attach is then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_operator_qualifications, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root carries no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperatorQualificationsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it still holds the id that failed, which the
    // message reports.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the subtree below the root rather than only direct
      // children, so these views need not be direct children of the root.
      id = R.id.ll_qualification_module;
      LinearLayout llQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationModule == null) {
        break missingId;
      }
      id = R.id.tv_manage_type;
      TextView tvManageType = ViewBindings.findChildViewById(rootView, id);
      if (tvManageType == null) {
        break missingId;
      }
      id = R.id.tv_service_provider_title;
      TextView tvServiceProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderTitle == null) {
        break missingId;
      }
      id = R.id.tv_service_provider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }
      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }
      id = R.id.ll_invoice_service;
      LinearLayout llInvoiceService = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceService == null) {
        break missingId;
      }
      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }
      id = R.id.ll_operation_type_prompt;
      LinearLayout llOperationTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (llOperationTypePrompt == null) {
        break missingId;
      }
      id = R.id.tv_service_hotline;
      TextView tvServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHotline == null) {
        break missingId;
      }
      return new LayoutOperatorQualificationsBinding((LinearLayout) rootView, llQualificationModule, tvManageType, tvServiceProviderTitle, tvServiceProvider, tvBusinessLicense, llInvoiceService, tvOperatorName, llOperationTypePrompt, tvServiceHotline);
    }
    // If tv_service_hotline alone is absent, all eight earlier lookups succeed and the message
    // names only that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
