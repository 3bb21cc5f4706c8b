/*
 * Holds typed references to the views of the operate-guide layout, whose root is a LinearLayout.
 * The static bind method looks up seven required child views under a given root in a fixed order.
 * It stops at the first one that is absent and throws with that view's resource name; otherwise it
 * passes every view to the constructor. getRoot returns the same root that bind received, so a
 * caller can set it as content and reach each child through the public final fields.
 */
package lvcc.charge.cloud.chargepile.databinding;


import lvcc.charge.cloud.chargepile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogOperateGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView operateGuideBtn;

  /**
   * Typed as plain View, so callers get only View methods from this reference unless they cast it
   * themselves.
   */
  @NonNull
  public final View operateGuideHolder;

  @NonNull
  public final RelativeLayout operateGuideLay;

  @NonNull
  public final TextView operateGuideSubTitle;

  @NonNull
  public final TextView operateGuideTitle;

  @NonNull
  public final ImageView operateGuilderImg;

  @NonNull
  public final LinearLayout operateGuilderImgLay;

  public DialogOperateGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operateGuideBtn, @NonNull View operateGuideHolder,
      @NonNull RelativeLayout operateGuideLay, @NonNull TextView operateGuideSubTitle,
      @NonNull TextView operateGuideTitle, @NonNull ImageView operateGuilderImg,
      @NonNull LinearLayout operateGuilderImgLay) {
    this.rootView = rootView;
    this.operateGuideBtn = operateGuideBtn;
    this.operateGuideHolder = operateGuideHolder;
    this.operateGuideLay = operateGuideLay;
    this.operateGuideSubTitle = operateGuideSubTitle;
    this.operateGuideTitle = operateGuideTitle;
    this.operateGuilderImg = operateGuilderImg;
    this.operateGuilderImgLay = operateGuilderImgLay;
  }

  /**
   * Returns the root that bind cast to LinearLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. If it is not, the cast in the return statement throws
   * ClassCastException, but only after all seven child lookups have succeeded.
   */
  @NonNull
  public static DialogOperateGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.operate_guide_btn;
      TextView operateGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideBtn == null) {
        break missingId;
      }

      // Example: if operate_guide_btn is found but operate_guide_holder is not, id still holds
      // R.id.operate_guide_holder when the break runs. The message then ends in
      // id/operate_guide_holder, and the remaining lookups are never tried.
      id = R.id.operate_guide_holder;
      View operateGuideHolder = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideHolder == null) {
        break missingId;
      }

      id = R.id.operate_guide_lay;
      RelativeLayout operateGuideLay = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideLay == null) {
        break missingId;
      }

      id = R.id.operate_guide_sub_title;
      TextView operateGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.operate_guide_title;
      TextView operateGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (operateGuideTitle == null) {
        break missingId;
      }

      id = R.id.operate_guilder_img;
      ImageView operateGuilderImg = ViewBindings.findChildViewById(rootView, id);
      if (operateGuilderImg == null) {
        break missingId;
      }

      id = R.id.operate_guilder_img_lay;
      LinearLayout operateGuilderImgLay = ViewBindings.findChildViewById(rootView, id);
      if (operateGuilderImgLay == null) {
        break missingId;
      }

      // Each local here is non-null, because every lookup above it either succeeded or left the
      // labeled block.
      return new DialogOperateGuideBinding((LinearLayout) rootView, operateGuideBtn,
          operateGuideHolder, operateGuideLay, operateGuideSubTitle, operateGuideTitle,
          operateGuilderImg, operateGuilderImgLay);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
