/*
 * Wraps an inflated cancel-account layout and holds typed references to its views: a LinearLayout
 * root, three LinearLayout sections, seven RadioButtons, a RadioGroup, a TitleBar and two
 * TextViews. Both inflate overloads inflate R.layout.activity_cancel_account and pass the root to
 * bind. bind finds each child by ID and either builds the immutable holder or throws naming the
 * first missing view. Callers keep one instance per inflated tree and reach views through the
 * final fields, with getRoot returning the top-level layout.
 */
package lvcc.charge.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.login.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelSuccess;

  @NonNull
  public final LinearLayout llStepFirst;

  @NonNull
  public final LinearLayout llStepSecond;

  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RadioButton rbReason4;

  @NonNull
  public final RadioButton rbReason5;

  @NonNull
  public final RadioButton rbReason6;

  @NonNull
  public final RadioButton rbReason7;

  @NonNull
  public final RadioGroup rgReasonRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvNext;

  public ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelSuccess, @NonNull LinearLayout llStepFirst,
      @NonNull LinearLayout llStepSecond, @NonNull RadioButton rbReason1,
      @NonNull RadioButton rbReason2, @NonNull RadioButton rbReason3,
      @NonNull RadioButton rbReason4, @NonNull RadioButton rbReason5,
      @NonNull RadioButton rbReason6, @NonNull RadioButton rbReason7,
      @NonNull RadioGroup rgReasonRoot, @NonNull TitleBar titleBar, @NonNull TextView tvBackHome,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.llCancelSuccess = llCancelSuccess;
    this.llStepFirst = llStepFirst;
    this.llStepSecond = llStepSecond;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rbReason6 = rbReason6;
    this.rbReason7 = rbReason7;
    this.rgReasonRoot = rgReasonRoot;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to build LayoutParams from, so
   * the root's own size settings from the XML are not applied.
   */
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: the parent only
    // supplies LayoutParams, and the explicit addView below does the attaching, so root stays the
    // inflated layout instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id always holds the ID being checked, so after a break it identifies the failing view.
    // Lookup order decides which view is reported: if both rb_reason_3 and tv_next are absent, the
    // message names rb_reason_3 because its check runs first.
    missingId: {
      id = R.id.ll_cancel_success;
      LinearLayout llCancelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSuccess == null) {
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

      id = R.id.rb_reason_1;
      RadioButton rbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason1 == null) {
        break missingId;
      }

      id = R.id.rb_reason_2;
      RadioButton rbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason2 == null) {
        break missingId;
      }

      id = R.id.rb_reason_3;
      RadioButton rbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason3 == null) {
        break missingId;
      }

      id = R.id.rb_reason_4;
      RadioButton rbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason4 == null) {
        break missingId;
      }

      id = R.id.rb_reason_5;
      RadioButton rbReason5 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason5 == null) {
        break missingId;
      }

      id = R.id.rb_reason_6;
      RadioButton rbReason6 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason6 == null) {
        break missingId;
      }

      id = R.id.rb_reason_7;
      RadioButton rbReason7 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason7 == null) {
        break missingId;
      }

      id = R.id.rg_reason_root;
      RadioGroup rgReasonRoot = ViewBindings.findChildViewById(rootView, id);
      if (rgReasonRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, llCancelSuccess, llStepFirst,
          llStepSecond, rbReason1, rbReason2, rbReason3, rbReason4, rbReason5, rbReason6, rbReason7,
          rgReasonRoot, titleBar, tvBackHome, tvNext);
    }
    // getResourceName returns the package:id/entry form, so the message ends with something like
    // id/tv_next. The local String may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
