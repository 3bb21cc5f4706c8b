/*
 * Holds direct references to the views of one coupon list row, so a caller can fill the row
 * without repeated lookups. inflate builds the row from its layout and hands the root to bind.
 * bind resolves every child by id and either returns a complete binding or throws, naming the
 * first absent view. All fields are set once in the constructor, and the root view also serves as
 * the container field.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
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


/**
 * Each instance wraps one inflated row; its fields are final and each points to a view inside
 * rootView.
 */
public final class AdapterCouponItemNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSelectedCorner;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponRemark;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvUseScope;

  /**
   * Only stores the given views and performs no lookup or check, so a direct caller must pass
   * views that belong to the same row.
   */
  public AdapterCouponItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivSelectedCorner,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayout linearPrice,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponRemark,
      @NonNull TextView tvCouponType, @NonNull TextView tvUseScope) {
    this.rootView = rootView;
    this.container = container;
    this.ivSelectedCorner = ivSelectedCorner;
    this.linearInfo = linearInfo;
    this.linearPrice = linearPrice;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRemark = tvCouponRemark;
    this.tvCouponType = tvCouponType;
    this.tvUseScope = tvUseScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attachment happens just below, only when requested.
    View root = inflater.inflate(R.layout.adapter_coupon_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the fresh tree, so a layout missing any expected id fails here with an exception
    // rather than leaving null fields.
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // id is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before every lookup so that, when a check breaks out of the block, it still
      // holds the id that was not found.
      id = R.id.iv_selected_corner;
      ImageView ivSelectedCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCorner == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      TextView tvCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRemark == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_use_scope;
      TextView tvUseScope = ViewBindings.findChildViewById(rootView, id);
      if (tvUseScope == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new AdapterCouponItemNewBinding((ConstraintLayout) rootView, container,
          ivSelectedCorner, linearInfo, linearPrice, tvCouponCondition, tvCouponName, tvCouponPrice,
          tvCouponRemark, tvCouponType, tvUseScope);
    }
    // getResourceName turns the int id into its package:type/name string. For example, a row
    // lacking linear_info breaks after the second lookup and reports that name, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
