/*
 * Binds the layout_car_operator_qualifications layout, exposing one image, six LinearLayout
 * sections and six text views beneath a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind searches all thirteen ids in a fixed order: the image first, then the
 * LinearLayouts, then the TextViews, alphabetical within each group. It stops at the first gap
 * with a NullPointerException naming it. A completed binding only holds these references.
 */
package lvcc.charge.cloud.chargepile.databinding;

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

import lvcc.charge.cloud.chargepile.R;

public final class LayoutCarOperatorQualificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShowStatus;

  @NonNull
  public final LinearLayout llInvoiceService;

  @NonNull
  public final LinearLayout llMoreOperatorInfo;

  @NonNull
  public final LinearLayout llOperationTypePrompt;

  @NonNull
  public final LinearLayout llQualificationModule;

  @NonNull
  public final LinearLayout llQualificationPublicity;

  /**
   * Both llServiceAbilityTip and tvServiceAbilityTip are required, and they come from separate
   * ids, ll_service_ability_tip and tv_service_ability_tip.
   */
  @NonNull
  public final LinearLayout llServiceAbilityTip;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvServiceAbilityTip;

  @NonNull
  public final TextView tvServiceHotline;

  /**
   * tvServiceProvide and tvServiceProvision are separate views bound from tv_service_provide and
   * tv_service_provision; the lookup checks provide first.
   */
  @NonNull
  public final TextView tvServiceProvide;

  @NonNull
  public final TextView tvServiceProvision;

  /**
   * Takes the thirteen children after the root in the same order bind finds them; arguments are
   * stored without checks.
   */
  public LayoutCarOperatorQualificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShowStatus, @NonNull LinearLayout llInvoiceService,
      @NonNull LinearLayout llMoreOperatorInfo, @NonNull LinearLayout llOperationTypePrompt,
      @NonNull LinearLayout llQualificationModule,
      @NonNull LinearLayout llQualificationPublicity,
      @NonNull LinearLayout llServiceAbilityTip, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvServiceAbilityTip,
      @NonNull TextView tvServiceHotline, @NonNull TextView tvServiceProvide,
      @NonNull TextView tvServiceProvision) {
    this.rootView = rootView;
    this.imgShowStatus = imgShowStatus;
    this.llInvoiceService = llInvoiceService;
    this.llMoreOperatorInfo = llMoreOperatorInfo;
    this.llOperationTypePrompt = llOperationTypePrompt;
    this.llQualificationModule = llQualificationModule;
    this.llQualificationPublicity = llQualificationPublicity;
    this.llServiceAbilityTip = llServiceAbilityTip;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvServiceAbilityTip = tvServiceAbilityTip;
    this.tvServiceHotline = tvServiceHotline;
    this.tvServiceProvide = tvServiceProvide;
    this.tvServiceProvision = tvServiceProvision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarOperatorQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; attaching happens
    // afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_operator_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarOperatorQualificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each block sets id first, so a break leaves id at the failing lookup; a missing
      // tv_service_provision is found only after twelve successful searches, since it is checked
      // last.
      id = R.id.img_show_status;
      ImageView imgShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgShowStatus == null) {
        break missingId;
      }

      id = R.id.ll_invoice_service;
      LinearLayout llInvoiceService = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceService == null) {
        break missingId;
      }

      id = R.id.ll_more_operator_info;
      LinearLayout llMoreOperatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOperatorInfo == null) {
        break missingId;
      }

      id = R.id.ll_operation_type_prompt;
      LinearLayout llOperationTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (llOperationTypePrompt == null) {
        break missingId;
      }

      id = R.id.ll_qualification_module;
      LinearLayout llQualificationModule = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationModule == null) {
        break missingId;
      }

      id = R.id.ll_qualification_publicity;
      LinearLayout llQualificationPublicity = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationPublicity == null) {
        break missingId;
      }

      id = R.id.ll_service_ability_tip;
      LinearLayout llServiceAbilityTip = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAbilityTip == null) {
        break missingId;
      }

      // From here the lookups are TextViews; a view found under one of these ids that is not a
      // TextView throws ClassCastException at the assignment, not the missing-id error.
      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_service_ability_tip;
      TextView tvServiceAbilityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAbilityTip == null) {
        break missingId;
      }

      id = R.id.tv_service_hotline;
      TextView tvServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHotline == null) {
        break missingId;
      }

      id = R.id.tv_service_provide;
      TextView tvServiceProvide = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvide == null) {
        break missingId;
      }

      id = R.id.tv_service_provision;
      TextView tvServiceProvision = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvision == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutCarOperatorQualificationsBinding((ConstraintLayout) rootView, imgShowStatus,
          llInvoiceService, llMoreOperatorInfo, llOperationTypePrompt, llQualificationModule,
          llQualificationPublicity, llServiceAbilityTip, tvBusinessLicense, tvInvoiceHeader,
          tvServiceAbilityTip, tvServiceHotline, tvServiceProvide, tvServiceProvision);
    }
    // getResourceName renders the int id as package:id/name, so the message names the exact entry,
    // such as tv_invoice_header, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
