/*
 * Gives typed, final references to the 23 required child views of the activity_bind_new_phone
 * layout, plus its root LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up the children by ID in a fixed order, throws at the first absent one, and otherwise
 * hands all of them to the constructor. The fields are never reassigned, so a binding keeps the
 * views it was built with for as long as it exists.
 */
package lvcc.charge.cloud.login.databinding;


import lvcc.charge.cloud.login.R;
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

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class ActivityBindNewPhoneBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the root it receives to LinearLayout, so a layout whose root is
   * another class cannot be bound.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etNewPhone;

  /**
   * Typed as FrameLayout; if the view under fl_code_show_root is of another class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flCodeShowRoot;

  @NonNull
  public final ImageView imgCleanCode;

  @NonNull
  public final ImageView imgCleanPhone;

  @NonNull
  public final LinearLayout llCodeShowRoot;

  @NonNull
  public final LinearLayout llStepFirst;

  @NonNull
  public final LinearLayout llStepSecond;

  @NonNull
  public final TitleBar titleBar;

  /**
   * First of six fields, tvCodeShow1 to tvCodeShow6, each looked up separately by its own ID in
   * bind.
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
  public final TextView tvConfirmEdit;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendCodePhone;

  /**
   * tvStep and tvStepCount use NoPaddingTextView from lvcc.charge.cloud.framework.weights; bind
   * finds them with the same generic lookup, which casts to that class.
   */
  @NonNull
  public final NoPaddingTextView tvStep;

  @NonNull
  public final NoPaddingTextView tvStepCount;

  @NonNull
  public final TextView tvStepTip;

  /**
   * Takes the root and all 23 children in the same order bind finds them, and stores each as given
   * without checks.
   */
  public ActivityBindNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etCodeInput, @NonNull EditText etNewPhone,
      @NonNull FrameLayout flCodeShowRoot, @NonNull ImageView imgCleanCode,
      @NonNull ImageView imgCleanPhone, @NonNull LinearLayout llCodeShowRoot,
      @NonNull LinearLayout llStepFirst, @NonNull LinearLayout llStepSecond,
      @NonNull TitleBar titleBar, @NonNull TextView tvCodeShow1, @NonNull TextView tvCodeShow2,
      @NonNull TextView tvCodeShow3, @NonNull TextView tvCodeShow4, @NonNull TextView tvCodeShow5,
      @NonNull TextView tvCodeShow6, @NonNull TextView tvConfirmEdit,
      @NonNull TextView tvGetPhoneCode, @NonNull TextView tvSendCode,
      @NonNull TextView tvSendCodePhone, @NonNull NoPaddingTextView tvStep,
      @NonNull NoPaddingTextView tvStepCount, @NonNull TextView tvStepTip) {
    // Assignments mirror the parameter list one to one; a new view needs a field, a parameter, an
    // assignment here and a lookup in bind.
    this.rootView = rootView;
    this.etCode = etCode;
    this.etCodeInput = etCodeInput;
    this.etNewPhone = etNewPhone;
    this.flCodeShowRoot = flCodeShowRoot;
    this.imgCleanCode = imgCleanCode;
    this.imgCleanPhone = imgCleanPhone;
    this.llCodeShowRoot = llCodeShowRoot;
    this.llStepFirst = llStepFirst;
    this.llStepSecond = llStepSecond;
    this.titleBar = titleBar;
    this.tvCodeShow1 = tvCodeShow1;
    this.tvCodeShow2 = tvCodeShow2;
    this.tvCodeShow3 = tvCodeShow3;
    this.tvCodeShow4 = tvCodeShow4;
    this.tvCodeShow5 = tvCodeShow5;
    this.tvCodeShow6 = tvCodeShow6;
    this.tvConfirmEdit = tvConfirmEdit;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvSendCode = tvSendCode;
    this.tvSendCodePhone = tvSendCodePhone;
    this.tvStep = tvStep;
    this.tvStepCount = tvStepCount;
    this.tvStepTip = tvStepTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootView object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_new_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The label gives every failed lookup a single exit; id always holds the last ID tried, which
    // is the one that failed.
    missingId: {
      id = R.id.et_code;
      // The generic lookup casts to the local variable's type at this assignment, so a view of the
      // wrong class throws ClassCastException before the null check.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_input;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.fl_code_show_root;
      FrameLayout flCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCodeShowRoot == null) {
        break missingId;
      }

      id = R.id.img_clean_code;
      ImageView imgCleanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanCode == null) {
        break missingId;
      }

      id = R.id.img_clean_phone;
      ImageView imgCleanPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanPhone == null) {
        break missingId;
      }

      id = R.id.ll_code_show_root;
      LinearLayout llCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCodeShowRoot == null) {
        break missingId;
      }

      id = R.id.ll_step_first;
      LinearLayout llStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (llStepFirst == null) {
        break missingId;
      }

      id = R.id.ll_step_second;
      LinearLayout llStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (llStepSecond == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The six tv_code_show lookups run in order from 1 to 6; if tv_code_show3 is absent, 1 and 2
      // have already been found and 4 to 6 are never searched.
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

      id = R.id.tv_confirm_edit;
      TextView tvConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEdit == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code_phone;
      TextView tvSendCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_step;
      NoPaddingTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      NoPaddingTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_tip;
      TextView tvStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTip == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast to LinearLayout is the last check the
      // root must pass.
      return new ActivityBindNewPhoneBinding((LinearLayout) rootView, etCode, etCodeInput,
          etNewPhone, flCodeShowRoot, imgCleanCode, imgCleanPhone, llCodeShowRoot, llStepFirst,
          llStepSecond, titleBar, tvCodeShow1, tvCodeShow2, tvCodeShow3, tvCodeShow4, tvCodeShow5,
          tvCodeShow6, tvConfirmEdit, tvGetPhoneCode, tvSendCode, tvSendCodePhone, tvStep,
          tvStepCount, tvStepTip);
    }
    // For example, if tv_step_tip is absent, id equals R.id.tv_step_tip and getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning, so inflate passes this exception on to its
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
