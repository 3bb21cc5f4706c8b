/*
 * Provides typed references to the views of dialog_verification_code, a LinearLayout-rooted layout
 * with an EditText, six numbered TextViews, several image views and an error-tip TextView. inflate
 * builds the tree and defers to bind, which resolves seventeen child ids in sequence and
 * constructs the object only when every lookup succeeds. All references are set once by the
 * constructor and exposed as public final fields, with the root available through getRoot.
 */
package lvcc.charge.cloud.chargepile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.chargepile.R;

public final class DialogVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView although named like a button; bind assigns the lookup to a TextView
   * variable, so a layout view of an unrelated type fails there with ClassCastException.
   */
  @NonNull
  public final TextView btnDialogConfirm;

  /**
   * The only EditText among the bound views, and so the only one that accepts typed input.
   */
  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final FrameLayout flCodeShowRoot;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgVerifyCodeView;

  @NonNull
  public final ImageView ivLoadingImg;

  @NonNull
  public final LinearLayout llCodeShowRoot;

  @NonNull
  public final LinearLayout llCodeViewRoot;

  /**
   * tvCodeShow1 to tvCodeShow6 are separate fields, not an array; code that treats them as a
   * sequence has to list all six itself.
   */
  @NonNull
  public final TextView tvCodeShow1;

  @NonNull
  public final TextView tvCodeShow2;

  @NonNull
  public final TextView tvCodeShow3;

  @NonNull
  public final TextView tvCodeShow4;

  @NonNull
  public final TextView tvCodeShow5;

  @NonNull
  public final TextView tvCodeShow6;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInputErrorTip;

  /**
   * Takes eighteen arguments, root first and then the children in bind's lookup order; the six
   * tvCodeShow views are adjacent and share a type, so their order must match exactly or digits
   * land in the wrong fields.
   */
  public DialogVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogConfirm, @NonNull EditText etCodeInput,
      @NonNull FrameLayout flCodeShowRoot, @NonNull ImageView imgDialogClose,
      @NonNull ImageView imgVerifyCodeView, @NonNull ImageView ivLoadingImg,
      @NonNull LinearLayout llCodeShowRoot, @NonNull LinearLayout llCodeViewRoot,
      @NonNull TextView tvCodeShow1, @NonNull TextView tvCodeShow2, @NonNull TextView tvCodeShow3,
      @NonNull TextView tvCodeShow4, @NonNull TextView tvCodeShow5, @NonNull TextView tvCodeShow6,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvInputErrorTip) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etCodeInput = etCodeInput;
    this.flCodeShowRoot = flCodeShowRoot;
    this.imgDialogClose = imgDialogClose;
    this.imgVerifyCodeView = imgVerifyCodeView;
    this.ivLoadingImg = ivLoadingImg;
    this.llCodeShowRoot = llCodeShowRoot;
    this.llCodeViewRoot = llCodeViewRoot;
    this.tvCodeShow1 = tvCodeShow1;
    this.tvCodeShow2 = tvCodeShow2;
    this.tvCodeShow3 = tvCodeShow3;
    this.tvCodeShow4 = tvCodeShow4;
    this.tvCodeShow5 = tvCodeShow5;
    this.tvCodeShow6 = tvCodeShow6;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputErrorTip = tvInputErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since the attach step calls addView on it.
   */
  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a non-null
    // parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Example trace: if et_code_input is absent, the first check passes, id becomes
    // R.id.et_code_input, the null result triggers the break, and the message names et_code_input;
    // later views such as tv_code_show1 are never looked up.
    missingId: {
      id = R.id.btn_dialog_confirm;
      TextView btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_code_input;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.fl_code_show_root;
      FrameLayout flCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCodeShowRoot == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_verify_code_view;
      ImageView imgVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.iv_loading_img;
      ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImg == null) {
        break missingId;
      }

      id = R.id.ll_code_show_root;
      LinearLayout llCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCodeShowRoot == null) {
        break missingId;
      }

      id = R.id.ll_code_view_root;
      LinearLayout llCodeViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCodeViewRoot == null) {
        break missingId;
      }

      // Each numbered view is checked separately, so a layout that lacks only tv_code_show6 passes
      // the first five checks and then fails with tv_code_show6 in the message.
      id = R.id.tv_code_show1;
      TextView tvCodeShow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow1 == null) {
        break missingId;
      }

      id = R.id.tv_code_show2;
      TextView tvCodeShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow2 == null) {
        break missingId;
      }

      id = R.id.tv_code_show3;
      TextView tvCodeShow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow3 == null) {
        break missingId;
      }

      id = R.id.tv_code_show4;
      TextView tvCodeShow4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow4 == null) {
        break missingId;
      }

      id = R.id.tv_code_show5;
      TextView tvCodeShow5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow5 == null) {
        break missingId;
      }

      id = R.id.tv_code_show6;
      TextView tvCodeShow6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow6 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_error_tip;
      TextView tvInputErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputErrorTip == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root type
      // throws ClassCastException here even after all lookups passed.
      return new DialogVerificationCodeBinding((LinearLayout) rootView, btnDialogConfirm,
          etCodeInput, flCodeShowRoot, imgDialogClose, imgVerifyCodeView, ivLoadingImg,
          llCodeShowRoot, llCodeViewRoot, tvCodeShow1, tvCodeShow2, tvCodeShow3, tvCodeShow4,
          tvCodeShow5, tvCodeShow6, tvDialogDesc, tvDialogTitle, tvInputErrorTip);
    }
    // Converts the failing integer id into its resource name so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
