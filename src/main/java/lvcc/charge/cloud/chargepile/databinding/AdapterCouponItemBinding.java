/*
 * Binds a coupon list item whose root is a ConstraintLayout, holding a check icon, hint and price
 * rows, a divider, and text views for name, price, remark, type and scope. inflate creates the
 * tree and passes it to bind. bind looks up each child by id in a fixed order and returns a
 * binding only if all nine are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Typed as the framework module's NoPaddingTextView, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final NoPaddingTextView couponNameText;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final NoPaddingTextView couponRemarkText;

  @NonNull
  public final TextView couponTypeText;

  @NonNull
  public final TextView useScopeText;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public AdapterCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull LinearLayout hintLayout, @NonNull LinearLayout priceLayout,
      @NonNull NoPaddingTextView couponNameText, @NonNull TextView couponPriceText,
      @NonNull NoPaddingTextView couponRemarkText, @NonNull TextView couponTypeText,
      @NonNull TextView useScopeText, @NonNull View divider) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.hintLayout = hintLayout;
    this.priceLayout = priceLayout;
    this.couponNameText = couponNameText;
    this.couponPriceText = couponPriceText;
    this.couponRemarkText = couponRemarkText;
    this.couponTypeText = couponTypeText;
    this.useScopeText = useScopeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the view is added to the parent below, so the
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the id that failed, skipping the return.
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.linear_hint;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      // The lookup result is cast to the assigned type, so a view with this id that is not a
      // NoPaddingTextView throws a ClassCastException rather than breaking out.
      NoPaddingTextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      NoPaddingTextView couponRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (couponRemarkText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponTypeText = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeText == null) {
        break missingId;
      }

      id = R.id.tv_use_scope;
      TextView useScopeText = ViewBindings.findChildViewById(rootView, id);
      if (useScopeText == null) {
        break missingId;
      }

      // This is the last check: a layout with every view but view_line reaches here and breaks
      // with id = R.id.view_line.
      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to pass.
      return new AdapterCouponItemBinding((ConstraintLayout) rootView, checkIcon, hintLayout,
          priceLayout, couponNameText, couponPriceText, couponRemarkText, couponTypeText,
          useScopeText, divider);
    }
    // The message uses the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
