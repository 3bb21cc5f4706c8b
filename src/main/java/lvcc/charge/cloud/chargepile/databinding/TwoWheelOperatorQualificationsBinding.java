/*
 * Holds typed references to the two-wheel operator qualifications layout under a ConstraintLayout
 * root, which is also exposed as root. It covers three LinearLayout sections for invoice service,
 * operation type prompt and qualification module, and seven texts for license, hotline, invoice
 * and service details. inflate creates the layout and hands its root to bind. bind casts the root
 * first, then resolves the ten child IDs in a fixed order. It builds the binding only when every
 * one is found and otherwise throws a NullPointerException naming the first absent ID.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class TwoWheelOperatorQualificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout invoiceServiceLayout;

  @NonNull
  public final LinearLayout operationTypePromptLayout;

  @NonNull
  public final LinearLayout qualificationModuleLayout;

  @NonNull
  public final TextView businessLicenseText;

  @NonNull
  public final TextView hotlineServiceText;

  @NonNull
  public final TextView invoiceHeaderText;

  @NonNull
  public final TextView invoiceServiceText;

  @NonNull
  public final TextView serviceHotlineText;

  @NonNull
  public final TextView serviceProvideText;

  @NonNull
  public final TextView serviceProvisionText;

  /**
   * Arguments follow the field order; bind passes the cast root twice, once as rootView and once
   * as root.
   */
  public TwoWheelOperatorQualificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LinearLayout invoiceServiceLayout,
      @NonNull LinearLayout operationTypePromptLayout, @NonNull LinearLayout qualificationModuleLayout,
      @NonNull TextView businessLicenseText, @NonNull TextView hotlineServiceText,
      @NonNull TextView invoiceHeaderText, @NonNull TextView invoiceServiceText,
      @NonNull TextView serviceHotlineText, @NonNull TextView serviceProvideText,
      @NonNull TextView serviceProvisionText) {
    this.rootView = rootView;
    this.root = root;
    this.invoiceServiceLayout = invoiceServiceLayout;
    this.operationTypePromptLayout = operationTypePromptLayout;
    this.qualificationModuleLayout = qualificationModuleLayout;
    this.businessLicenseText = businessLicenseText;
    this.hotlineServiceText = hotlineServiceText;
    this.invoiceHeaderText = invoiceHeaderText;
    this.invoiceServiceText = invoiceServiceText;
    this.serviceHotlineText = serviceHotlineText;
    this.serviceProvideText = serviceProvideText;
    this.serviceProvisionText = serviceProvisionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWheelOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than parent; parent
    // still provides layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.two_wheel_operator_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWheelOperatorQualificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ll_invoice_service;
      LinearLayout invoiceServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_operation_type_prompt;
      LinearLayout operationTypePromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTypePromptLayout == null) {
        break missingId;
      }

      id = R.id.ll_qualification_module;
      LinearLayout qualificationModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationModuleLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView businessLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseText == null) {
        break missingId;
      }

      // tv_hotline_service and tv_service_hotline are distinct IDs bound to different fields;
      // because both are TextViews, a mix-up between them would bind the other view without any
      // error.
      id = R.id.tv_hotline_service;
      TextView hotlineServiceText = ViewBindings.findChildViewById(rootView, id);
      if (hotlineServiceText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView invoiceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_service;
      TextView invoiceServiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceServiceText == null) {
        break missingId;
      }

      id = R.id.tv_service_hotline;
      TextView serviceHotlineText = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineText == null) {
        break missingId;
      }

      id = R.id.tv_service_provide;
      TextView serviceProvideText = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvideText == null) {
        break missingId;
      }

      id = R.id.tv_service_provision;
      TextView serviceProvisionText = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvisionText == null) {
        break missingId;
      }

      return new TwoWheelOperatorQualificationsBinding((ConstraintLayout) rootView, root,
          invoiceServiceLayout, operationTypePromptLayout, qualificationModuleLayout,
          businessLicenseText, hotlineServiceText, invoiceHeaderText, invoiceServiceText,
          serviceHotlineText, serviceProvideText, serviceProvisionText);
    }
    // Reached only through a break. For example, if tv_invoice_header is absent, the three layouts
    // and two texts before it are found, id stays at tv_invoice_header and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
