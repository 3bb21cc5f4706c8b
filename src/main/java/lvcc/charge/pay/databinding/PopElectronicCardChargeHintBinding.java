/*
 * Gives typed access to the seven child views of an already inflated layout whose root is a
 * FrameLayout. bind looks each child up by id in a fixed order and, only when all are found, casts
 * the root and passes everything to the constructor. The first missing id ends the search with a
 * NullPointerException that names that id.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class PopElectronicCardChargeHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView electronicCardPopTitle;

  @NonNull
  public final TextView electronicGiftTitle;

  @NonNull
  public final TextView electronicPayPrice;

  @NonNull
  public final TextView electronicPayTitle;

  /**
   * Only stores the references. Five parameters are TextViews, so a swapped argument still
   * compiles, and the argument order in bind must track this list.
   */
  public PopElectronicCardChargeHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout payLayout,
      @NonNull TextView contentText, @NonNull TextView electronicCardPopTitle,
      @NonNull TextView electronicGiftTitle, @NonNull TextView electronicPayPrice,
      @NonNull TextView electronicPayTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.payLayout = payLayout;
    this.contentText = contentText;
    this.electronicCardPopTitle = electronicCardPopTitle;
    this.electronicGiftTitle = electronicGiftTitle;
    this.electronicPayPrice = electronicPayPrice;
    this.electronicPayTitle = electronicPayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopElectronicCardChargeHintBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Lookup order decides which missing view gets reported: with both iv_close and tv_content
      // absent, only iv_close is named, because the search stops at the first null.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linear_pay;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_electronic_card_pop_title;
      TextView electronicCardPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (electronicCardPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_electronic_gift_title;
      TextView electronicGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (electronicGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_electronic_pay_price;
      TextView electronicPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (electronicPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_electronic_pay_title;
      TextView electronicPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (electronicPayTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another type therefore throws
      // ClassCastException, and does so only once all seven children have been found.
      return new PopElectronicCardChargeHintBinding((FrameLayout) rootView, closeIcon, payLayout,
          contentText, electronicCardPopTitle, electronicGiftTitle, electronicPayPrice,
          electronicPayTitle);
    }
    // id holds the id of the failed lookup. For example, a missing tv_content leaves id at
    // R.id.tv_content, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
