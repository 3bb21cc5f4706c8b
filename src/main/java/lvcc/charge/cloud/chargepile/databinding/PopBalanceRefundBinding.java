/*
 * Holds typed references to the views of the balance refund popup layout: the close icon, the hint
 * area, the merchant and owner balance rows, and the title, balance, hint and refund or contact
 * texts. A binding comes either from inflate, which inflates the layout and hands the new root to
 * bind, or from bind called directly on a view that already holds the layout. bind looks up the
 * twelve child IDs in a fixed order. It either builds the binding from all of them plus the root,
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class PopBalanceRefundBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ConstraintLayout merchantBalanceLayout;

  @NonNull
  public final LinearLayout ownerBalanceLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contactPhoneServiceText;

  @NonNull
  public final TextView goRefundPageText;

  @NonNull
  public final TextView merchantBalanceText;

  @NonNull
  public final TextView merchantHintText;

  @NonNull
  public final TextView merchantTitleText;

  @NonNull
  public final TextView ownerBalanceText;

  @NonNull
  public final TextView totalBalanceText;

  /**
   * Stores the given views as they are and checks nothing itself; bind is the path that makes sure
   * each one exists before calling this.
   */
  public PopBalanceRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull LinearLayout hintLayout, @NonNull ConstraintLayout merchantBalanceLayout,
      @NonNull LinearLayout ownerBalanceLayout, @NonNull TextView titleText,
      @NonNull TextView contactPhoneServiceText, @NonNull TextView goRefundPageText,
      @NonNull TextView merchantBalanceText, @NonNull TextView merchantHintText,
      @NonNull TextView merchantTitleText, @NonNull TextView ownerBalanceText,
      @NonNull TextView totalBalanceText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.hintLayout = hintLayout;
    this.merchantBalanceLayout = merchantBalanceLayout;
    this.ownerBalanceLayout = ownerBalanceLayout;
    this.titleText = titleText;
    this.contactPhoneServiceText = contactPhoneServiceText;
    this.goRefundPageText = goRefundPageText;
    this.merchantBalanceText = merchantBalanceText;
    this.merchantHintText = merchantHintText;
    this.merchantTitleText = merchantTitleText;
    this.ownerBalanceText = ownerBalanceText;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it, for example as popup content.
   */
  @NonNull
  public static PopBalanceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBalanceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs
    // for its cast and lookups, while parent can still supply layout params for the root.
    View root = inflater.inflate(R.layout.pop_balance_refund, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBalanceRefundBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Each null lookup breaks out of this labelled block, so the return inside runs only when all
    // twelve views are found; the code after the block is reached only for a missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linear_hint;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.linear_merchant_balance;
      ConstraintLayout merchantBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantBalanceLayout == null) {
        break missingId;
      }

      id = R.id.linear_owner_balance;
      LinearLayout ownerBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerBalanceLayout == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_service;
      TextView contactPhoneServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneServiceText == null) {
        break missingId;
      }

      id = R.id.tv_go_refund_page;
      TextView goRefundPageText = ViewBindings.findChildViewById(rootView, id);
      if (goRefundPageText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_balance;
      TextView merchantBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (merchantBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_hint;
      TextView merchantHintText = ViewBindings.findChildViewById(rootView, id);
      if (merchantHintText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_title;
      TextView merchantTitleText = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitleText == null) {
        break missingId;
      }

      id = R.id.tv_owner_balance;
      TextView ownerBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (ownerBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child is found.
      return new PopBalanceRefundBinding((ConstraintLayout) rootView, closeImage, hintLayout,
          merchantBalanceLayout, ownerBalanceLayout, titleText, contactPhoneServiceText,
          goRefundPageText, merchantBalanceText, merchantHintText, merchantTitleText,
          ownerBalanceText, totalBalanceText);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry. For
    // example, if only tv_owner_balance is absent, the eleven earlier lookups succeed, id stays at
    // that ID and the message ends in id/tv_owner_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
