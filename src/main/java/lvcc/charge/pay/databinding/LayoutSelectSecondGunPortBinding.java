/*
 * Binds a view tree that the caller has already created, whose root must be a ConstraintLayout.
 * bind checks nine required children, including a RecyclerView, a confirm text and a close image,
 * and stores them as final fields; rootLayout is the root itself. Unlike the item bindings, there
 * is no inflate here, so bind is the only path besides the public constructor. A missing child
 * raises a NullPointerException naming the first id not found.
 */
package lvcc.charge.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class LayoutSelectSecondGunPortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogNoData;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final RelativeLayout loadingRoot;

  /**
   * bind sets this to the root view itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind only finds this list; adapter and layout manager setup are left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView gunList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView title;

  public LayoutSelectSecondGunPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogNoData, @NonNull FrameLayout dialogContent,
      @NonNull ImageView dialogClose, @NonNull ImageView loadingImage,
      @NonNull LinearLayout bottomRoot, @NonNull RelativeLayout loadingRoot,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView gunList,
      @NonNull TextView confirmButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogNoData = dialogNoData;
    this.dialogContent = dialogContent;
    this.dialogClose = dialogClose;
    this.loadingImage = loadingImage;
    this.bottomRoot = bottomRoot;
    this.loadingRoot = loadingRoot;
    this.rootLayout = rootLayout;
    this.gunList = gunList;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass a root that already contains every required id, since no layout is
   * inflated here.
   */
  @NonNull
  public static LayoutSelectSecondGunPortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_dialog_no_data;
      // This is the first lookup, so when several ids are missing the message names
      // cl_dialog_no_data.
      ConstraintLayout dialogNoData = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoData == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_img;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_loading_root;
      RelativeLayout loadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoot == null) {
        break missingId;
      }

      // The cast sits between the lookups. With a root that is not a ConstraintLayout, the six
      // lookups above run and succeed, and then ClassCastException is thrown before any of the
      // last three ids is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_station_all_charge_gun;
      // Looked up as a RecyclerView, so the layout must declare rv_station_all_charge_gun with
      // that type.
      RecyclerView gunList = ViewBindings.findChildViewById(rootView, id);
      if (gunList == null) {
        break missingId;
      }

      id = R.id.tv_select_charge_gun_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // PopCarConfirmLookPayInfoBinding also looks up tv_title, but each binding searches only
      // inside its own root, so the two do not clash.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSelectSecondGunPortBinding((ConstraintLayout) rootView, dialogNoData,
          dialogContent, dialogClose, loadingImage, bottomRoot, loadingRoot, rootLayout, gunList,
          confirmButton, title);
    }
    // id holds the failed lookup; for example, a missing tv_select_charge_gun_confirm is reported
    // by its full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
