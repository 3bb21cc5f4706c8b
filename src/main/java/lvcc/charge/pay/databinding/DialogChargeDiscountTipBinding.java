/*
 * Gives typed access to the views of the dialog_charge_discount_tip layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds six required child views by id and passes
 * them, with the root, to the constructor. The fields are set once there, so a binding stays tied
 * to the tree it was built from, and getRoot returns the top LinearLayout.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogChargeDiscountTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDiscountBg;

  @NonNull
  public final ImageView ivDiscountClose;

  @NonNull
  public final LinearLayout linearDiscountContent;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final ImageView viewTransparent;

  public DialogChargeDiscountTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivDiscountBg,
      @NonNull ImageView ivDiscountClose, @NonNull LinearLayout linearDiscountContent,
      @NonNull RecyclerView rvDiscount, @NonNull ImageView viewTransparent) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivDiscountBg = ivDiscountBg;
    this.ivDiscountClose = ivDiscountClose;
    this.linearDiscountContent = linearDiscountContent;
    this.rvDiscount = rvDiscount;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeDiscountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root in a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeDiscountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout's own root
    // rather than the parent, while the parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_charge_discount_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeDiscountTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, if iv_complete is found but iv_discount_bg is not, the exception names
    // iv_discount_bg. Lookups stop at the first miss.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_discount_bg;
      ImageView ivDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountBg == null) {
        break missingId;
      }

      id = R.id.iv_discount_close;
      ImageView ivDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountClose == null) {
        break missingId;
      }

      id = R.id.linear_discount_content;
      LinearLayout linearDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscountContent == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      ImageView viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChargeDiscountTipBinding((LinearLayout) rootView, ivComplete, ivDiscountBg,
          ivDiscountClose, linearDiscountContent, rvDiscount, viewTransparent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
