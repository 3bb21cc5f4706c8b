/*
 * Holds typed references to the views of the activity_electronic_card_order_detail layout. The
 * inflate overloads create the tree and pass its root to bind. bind finds six child views by id in
 * order and throws, naming the first one that is missing. The root becomes rootLayout, and the
 * fields never change after construction.
 */
package lvcc.charge.electroniccard.databinding;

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

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.electroniccard.R;

public final class ActivityElectronicCardOrderDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, not found by id; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgTopLogo;

  @NonNull
  public final LinearLayout linearOpenInvoice;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  public ActivityElectronicCardOrderDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgTopLogo, @NonNull LinearLayout linearOpenInvoice,
      @NonNull RecyclerView rvOrderInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus) {
    this.rootLayout = rootLayout;
    this.imgTopLogo = imgTopLogo;
    this.linearOpenInvoice = linearOpenInvoice;
    this.rvOrderInfo = rvOrderInfo;
    this.titleBar = titleBar;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot() in the UI.
   */
  @NonNull
  public static ActivityElectronicCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the new root, not the parent; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_electronic_card_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as it is cast to one.
   */
  @NonNull
  public static ActivityElectronicCardOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be named below.
    int id;
    // A null lookup breaks straight out to the throw, so later ids are not checked.
    missingId: {
      id = R.id.img_top_logo;
      ImageView imgTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLogo == null) {
        break missingId;
      }

      id = R.id.linear_open_invoice;
      LinearLayout linearOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenInvoice == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityElectronicCardOrderDetailBinding((ConstraintLayout) rootView, imgTopLogo,
          linearOpenInvoice, rvOrderInfo, titleBar, tvOrderPrice, tvOrderStatus);
    }
    // Example: if rv_order_info is absent, img_top_logo and linear_open_invoice are found first,
    // then id holds R.id.rv_order_info and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
