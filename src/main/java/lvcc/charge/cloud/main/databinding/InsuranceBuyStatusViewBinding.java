/*
 * Holds typed references to the views of the insurance_buy_status_view layout: a LinearLayout root
 * with five FrameLayouts, three images, four ConstraintLayouts, a nested LinearLayout and seven
 * text views. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the twenty required children by id in a fixed
 * order and constructs the binding only when all of them are found; otherwise it throws, naming
 * the first id that was absent. Every field is final, so the references are fixed once the binding
 * is constructed.
 */
package lvcc.charge.cloud.main.databinding;


import lvcc.charge.cloud.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class InsuranceBuyStatusViewBinding implements ViewBinding {
  /**
   * The layout's own top-level view, which getRoot returns; bind gets it by casting the view it
   * receives, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionSafeLayout;

  @NonNull
  public final FrameLayout insuranceAdLayout;

  @NonNull
  public final FrameLayout insuranceGuardingLayout;

  @NonNull
  public final FrameLayout insuranceHaveExpireLayout;

  @NonNull
  public final FrameLayout insuranceImmediateLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ConstraintLayout insuranceImmediateView;

  @NonNull
  public final LinearLayout linearInsuranceView;

  @NonNull
  public final ConstraintLayout openSafeGuardView;

  @NonNull
  public final ConstraintLayout safeGuardingView;

  @NonNull
  public final ConstraintLayout secureHaveExpireView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NoPaddingTextView btnContentText;

  @NonNull
  public final NoPaddingTextView guardingSafeDayCount;

  @NonNull
  public final NoPaddingTextView immediateSafeDayCount;

  @NonNull
  public final NoPaddingTextView insuranceButton;

  @NonNull
  public final NoPaddingTextView openSafeDayCount;

  @NonNull
  public final NoPaddingTextView safeDayCount;

  /**
   * Stores each reference as given, with no null checks; bind calls this only after every lookup
   * succeeded, so bindings made there hold no null fields.
   */
  public InsuranceBuyStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionSafeLayout, @NonNull FrameLayout insuranceAdLayout,
      @NonNull FrameLayout insuranceGuardingLayout,
      @NonNull FrameLayout insuranceHaveExpireLayout,
      @NonNull FrameLayout insuranceImmediateLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull ConstraintLayout insuranceImmediateView, @NonNull LinearLayout linearInsuranceView,
      @NonNull ConstraintLayout openSafeGuardView, @NonNull ConstraintLayout safeGuardingView,
      @NonNull ConstraintLayout secureHaveExpireView, @NonNull TextView textView,
      @NonNull NoPaddingTextView btnContentText, @NonNull NoPaddingTextView guardingSafeDayCount,
      @NonNull NoPaddingTextView immediateSafeDayCount,
      @NonNull NoPaddingTextView insuranceButton, @NonNull NoPaddingTextView openSafeDayCount,
      @NonNull NoPaddingTextView safeDayCount) {
    this.rootView = rootView;
    this.actionSafeLayout = actionSafeLayout;
    this.insuranceAdLayout = insuranceAdLayout;
    this.insuranceGuardingLayout = insuranceGuardingLayout;
    this.insuranceHaveExpireLayout = insuranceHaveExpireLayout;
    this.insuranceImmediateLayout = insuranceImmediateLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.insuranceImmediateView = insuranceImmediateView;
    this.linearInsuranceView = linearInsuranceView;
    this.openSafeGuardView = openSafeGuardView;
    this.safeGuardingView = safeGuardingView;
    this.secureHaveExpireView = secureHaveExpireView;
    this.textView = textView;
    this.btnContentText = btnContentText;
    this.guardingSafeDayCount = guardingSafeDayCount;
    this.immediateSafeDayCount = immediateSafeDayCount;
    this.insuranceButton = insuranceButton;
    this.openSafeDayCount = openSafeDayCount;
    this.safeDayCount = safeDayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.insurance_buy_status_view and binds it; attachToParent true needs a non-null
   * parent because the root is then added to it, while with false parent may be null and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static InsuranceBuyStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; parent, if given, only supplies layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.insurance_buy_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, after the root has already been added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all twenty ids; findChildViewById returns null when no
   * view with the id is found, and this method turns that into an exception rather than a null
   * field.
   */
  @NonNull
  public static InsuranceBuyStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks past the return at the end of this block and falls through to the
    // error code below, so a binding is returned only when nothing is missing.
    missingId: {
      // Lookups run in this fixed order, so if both fl_insurance_ad and imageView2 are absent,
      // only fl_insurance_ad is reported and the rest are never checked.
      id = R.id.fl_action_safe;
      FrameLayout actionSafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSafeLayout == null) {
        break missingId;
      }

      id = R.id.fl_insurance_ad;
      FrameLayout insuranceAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAdLayout == null) {
        break missingId;
      }

      id = R.id.fl_insurance_guarding;
      FrameLayout insuranceGuardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGuardingLayout == null) {
        break missingId;
      }

      id = R.id.fl_insurance_have_expire;
      FrameLayout insuranceHaveExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHaveExpireLayout == null) {
        break missingId;
      }

      id = R.id.fl_insurance_immediate;
      FrameLayout insuranceImmediateLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImmediateLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.insurance_immediate_view;
      ConstraintLayout insuranceImmediateView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImmediateView == null) {
        break missingId;
      }

      id = R.id.linear_insurance_view;
      LinearLayout linearInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (linearInsuranceView == null) {
        break missingId;
      }

      id = R.id.open_safe_guard_view;
      ConstraintLayout openSafeGuardView = ViewBindings.findChildViewById(rootView, id);
      if (openSafeGuardView == null) {
        break missingId;
      }

      id = R.id.safe_guarding_view;
      ConstraintLayout safeGuardingView = ViewBindings.findChildViewById(rootView, id);
      if (safeGuardingView == null) {
        break missingId;
      }

      id = R.id.secure_have_expire_view;
      ConstraintLayout secureHaveExpireView = ViewBindings.findChildViewById(rootView, id);
      if (secureHaveExpireView == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_btn_content;
      NoPaddingTextView btnContentText = ViewBindings.findChildViewById(rootView, id);
      if (btnContentText == null) {
        break missingId;
      }

      id = R.id.tv_guarding_safe_day_count;
      NoPaddingTextView guardingSafeDayCount = ViewBindings.findChildViewById(rootView, id);
      if (guardingSafeDayCount == null) {
        break missingId;
      }

      id = R.id.tv_immediate_safe_day_count;
      NoPaddingTextView immediateSafeDayCount = ViewBindings.findChildViewById(rootView, id);
      if (immediateSafeDayCount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_button;
      NoPaddingTextView insuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.tv_open_safe_day_count;
      NoPaddingTextView openSafeDayCount = ViewBindings.findChildViewById(rootView, id);
      if (openSafeDayCount == null) {
        break missingId;
      }

      id = R.id.tv_safe_day_count;
      NoPaddingTextView safeDayCount = ViewBindings.findChildViewById(rootView, id);
      if (safeDayCount == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new InsuranceBuyStatusViewBinding((LinearLayout) rootView, actionSafeLayout,
          insuranceAdLayout, insuranceGuardingLayout, insuranceHaveExpireLayout,
          insuranceImmediateLayout, firstImageView, secondImageView, thirdImageView,
          insuranceImmediateView, linearInsuranceView, openSafeGuardView, safeGuardingView,
          secureHaveExpireView, textView, btnContentText, guardingSafeDayCount,
          immediateSafeDayCount, insuranceButton, openSafeDayCount, safeDayCount);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its full resource
    // name; a layout lacking tv_safe_day_count, for example, yields a message ending in
    // id/tv_safe_day_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
