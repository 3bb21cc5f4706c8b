/*
 * Binds a coupon picker dialog with a title, a coupon count, a close icon, a no-coupon option, an
 * empty-state image and a RecyclerView for the list. The one-argument inflate delegates to the
 * three-argument form with no parent, and that form inflates the layout and passes the root to
 * bind. bind resolves all seven children in turn and either returns the binding or throws, naming
 * the first id it could not find. Fields are final and fixed by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogCouponNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoUseCoupon;

  @NonNull
  public final ImageView imgDialogNoData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoUseCoupon;

  /**
   * No adapter or layout manager is set in this class; callers configure the list through this
   * reference.
   */
  @NonNull
  public final RecyclerView rvCouponView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCouponCount;

  public DialogCouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoUseCoupon, @NonNull ImageView imgDialogNoData,
      @NonNull ImageView ivClose, @NonNull LinearLayout llNoUseCoupon,
      @NonNull RecyclerView rvCouponView, @NonNull TextView titleView,
      @NonNull TextView tvCouponCount) {
    this.rootView = rootView;
    this.btnNoUseCoupon = btnNoUseCoupon;
    this.imgDialogNoData = imgDialogNoData;
    this.ivClose = ivClose;
    this.llNoUseCoupon = llNoUseCoupon;
    this.rvCouponView = rvCouponView;
    this.titleView = titleView;
    this.tvCouponCount = tvCouponCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // params from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment is done separately below, only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_no_use_coupon;
      TextView btnNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.img_dialog_no_data;
      ImageView imgDialogNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogNoData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_use_coupon;
      LinearLayout llNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.rv_coupon_view;
      RecyclerView rvCouponView = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups pass, so a root of another
      // type fails with ClassCastException at this point.
      return new DialogCouponNewBinding((ConstraintLayout) rootView, btnNoUseCoupon, imgDialogNoData,
          ivClose, llNoUseCoupon, rvCouponView, titleView, tvCouponCount);
    }
    // For example, if rv_coupon_view is absent, the first four lookups pass, id holds
    // rv_coupon_view, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
