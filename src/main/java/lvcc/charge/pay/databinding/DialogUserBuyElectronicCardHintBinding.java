/*
 * Exposes the views of the dialog_user_buy_electronic_card_hint layout: a ConstraintLayout root, a
 * FrameLayout content area, an ImageView and two text views. Either inflate path ends in bind,
 * which resolves all four children by ID. bind builds the binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class DialogUserBuyElectronicCardHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView knownText;

  @NonNull
  public final TextView titleText;

  public DialogUserBuyElectronicCardHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView loadingImage,
      @NonNull TextView knownText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingImage = loadingImage;
    this.knownText = knownText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBuyElectronicCardHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBuyElectronicCardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_user_buy_electronic_card_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBuyElectronicCardHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Unlike the select-port dialog, the content FrameLayout here is a child looked up by
    // fl_content, so it is the first check. A layout that lacks it fails before the image view is
    // searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading_img;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView knownText = ViewBindings.findChildViewById(rootView, id);
      if (knownText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogUserBuyElectronicCardHintBinding((ConstraintLayout) rootView, contentLayout,
          loadingImage, knownText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
