/*
 * Binds a tip dialog laid out in a ConstraintLayout with an image and a confirm area. Binding
 * happens only through bind, so the caller supplies a view that is already inflated. bind checks
 * the two children and either returns the binding or throws, naming the first absent one.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogCarVipTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * 图片
   */
  @NonNull
  public final ImageView imgCarVipTip;

  /**
   * 点击确认按钮
   */
  @NonNull
  public final View vClickConfirm;

  public DialogCarVipTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgCarVipTip,
      @NonNull View vClickConfirm) {
    this.rootView = rootView;
    this.container = container;
    this.imgCarVipTip = imgCarVipTip;
    this.vClickConfirm = vClickConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarVipTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_car_vip_tip;
      ImageView imgCarVipTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCarVipTip == null) {
        break missingId;
      }

      id = R.id.v_click_confirm;
      // Looked up as plain View, so the confirm area can be any view type carrying this id.
      View vClickConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vClickConfirm == null) {
        break missingId;
      }

      return new DialogCarVipTipBinding((ConstraintLayout) rootView, container, imgCarVipTip,
          vClickConfirm);
    }
    // getResourceName gives the package:type/name form of the id recorded just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
