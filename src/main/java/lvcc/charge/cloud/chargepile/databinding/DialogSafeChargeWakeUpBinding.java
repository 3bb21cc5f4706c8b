/*
 * Inflates the safe-charge wake-up dialog layout and wraps it in an object that holds typed
 * references to its RelativeLayout root and eight child views. Both inflate overloads end in bind,
 * which resolves each child by resource id in a fixed order. It either builds the binding or
 * throws an exception naming the first id it could not find. All fields are final and set once by
 * the constructor, so a binding stays tied to the view tree it was built from.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogSafeChargeWakeUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionOpenLayout;

  @NonNull
  public final ImageView actionOpenImage;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView actionCloseText;

  @NonNull
  public final TextView actionOpenText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView safeChargeProtocolText;

  public DialogSafeChargeWakeUpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionOpenLayout, @NonNull ImageView actionOpenImage,
      @NonNull NestedScrollView scrollContent, @NonNull TextView actionCloseText,
      @NonNull TextView actionOpenText, @NonNull TextView agreementText,
      @NonNull TextView dialogTitleText, @NonNull TextView safeChargeProtocolText) {
    this.rootView = rootView;
    this.actionOpenLayout = actionOpenLayout;
    this.actionOpenImage = actionOpenImage;
    this.scrollContent = scrollContent;
    this.actionCloseText = actionCloseText;
    this.actionOpenText = actionOpenText;
    this.agreementText = agreementText;
    this.dialogTitleText = dialogTitleText;
    this.safeChargeProtocolText = safeChargeProtocolText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeChargeWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeChargeWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while forcing attach off lets it build the root's layout
    // params from parent without adding the view. Attaching happens below instead, so root is
    // always the layout's own root and never parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_safe_charge_wake_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeChargeWakeUpBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the error path, so the
    // constructor is reached only when all eight lookups succeed. Because lookups run in the
    // listed order, a layout missing both img_action_open and tv_agreement reports
    // img_action_open.
    missingId: {
      id = R.id.fl_action_open;
      // A view found under this id but of another class is not treated as missing: the assignment
      // to the declared type throws ClassCastException instead.
      FrameLayout actionOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenLayout == null) {
        break missingId;
      }

      id = R.id.img_action_open;
      ImageView actionOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenImage == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_action_close;
      TextView actionCloseText = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseText == null) {
        break missingId;
      }

      id = R.id.tv_action_open;
      TextView actionOpenText = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge_protocol;
      TextView safeChargeProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (safeChargeProtocolText == null) {
        break missingId;
      }

      return new DialogSafeChargeWakeUpBinding((RelativeLayout) rootView, actionOpenLayout,
          actionOpenImage, scrollContent, actionCloseText, actionOpenText, agreementText,
          dialogTitleText, safeChargeProtocolText);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry,
    // so the message ends in something like :id/tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
