/*
 * Wraps the inflated views of a coupon card whose root is a CardView, holding the twelve child
 * views that callers fill in. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and returns a binding only when all of them are
 * found. The first id not found is turned into its resource name and thrown in a
 * NullPointerException, so a layout change that drops or renames a view fails at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class AdapterBatteryHealthCouponItemBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; bind obtains it by casting the view passed in, not by an
   * id lookup.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout itemLeftLayout;

  @NonNull
  public final ConstraintLayout itemRightLayout;

  @NonNull
  public final LinearLayout priceRootLayout;

  @NonNull
  public final ImageView couponRecommendIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponPriceUnit;

  @NonNull
  public final TextView couponRemark;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView useScope;

  /**
   * Stores each view as given; bind is the path that checks that none is null before calling this.
   */
  public AdapterBatteryHealthCouponItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemLeftLayout, @NonNull ConstraintLayout itemRightLayout,
      @NonNull LinearLayout priceRootLayout, @NonNull ImageView couponRecommendIcon,
      @NonNull ImageView checkIcon, @NonNull TextView couponName, @NonNull TextView couponPrice,
      @NonNull TextView couponPriceUnit, @NonNull TextView couponRemark,
      @NonNull TextView couponTitle, @NonNull TextView couponType, @NonNull TextView useScope) {
    this.rootView = rootView;
    this.itemLeftLayout = itemLeftLayout;
    this.itemRightLayout = itemRightLayout;
    this.priceRootLayout = priceRootLayout;
    this.couponRecommendIcon = couponRecommendIcon;
    this.checkIcon = checkIcon;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponPriceUnit = couponPriceUnit;
    this.couponRemark = couponRemark;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.useScope = useScope;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBatteryHealthCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.adapter_battery_health_coupon_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBatteryHealthCouponItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. For example, if cl_item_left is present but cl_item_right is not, the break at the
    // second check leaves id = R.id.cl_item_right and skips the return.
    missingId: {
      id = R.id.cl_item_left;
      // findChildViewById searches beneath rootView, and its generic result is assigned to the
      // declared type, so a view with this id but another class fails with a ClassCastException.
      ConstraintLayout itemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLayout == null) {
        break missingId;
      }

      id = R.id.cl_item_right;
      ConstraintLayout itemRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRightLayout == null) {
        break missingId;
      }

      id = R.id.cl_price_root;
      LinearLayout priceRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRootLayout == null) {
        break missingId;
      }

      id = R.id.img_coupon_recommend;
      ImageView couponRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponRecommendIcon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_unit;
      TextView couponPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      TextView couponRemark = ViewBindings.findChildViewById(rootView, id);
      if (couponRemark == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.tv_use_scope;
      TextView useScope = ViewBindings.findChildViewById(rootView, id);
      if (useScope == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root of the layout to
      // be a CardView.
      return new AdapterBatteryHealthCouponItemBinding((CardView) rootView, itemLeftLayout,
          itemRightLayout, priceRootLayout, couponRecommendIcon, checkIcon, couponName, couponPrice,
          couponPriceUnit, couponRemark, couponTitle, couponType, useScope);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
