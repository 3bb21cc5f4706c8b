/*
 * Wraps the activity_pay_success layout. inflate builds the view tree and hands its root to bind,
 * which resolves nine child views by id into public final fields. Among them are a FrameLayout, a
 * TitleBar, several TextViews and one plain View. bind returns the instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it did not find.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLookChargingStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View viewLine;

  public ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdContent, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TitleBar titleBar,
      @NonNull TextView tvLookChargingStatus, @NonNull TextView tvPayPrice,
      @NonNull TextView tvStartTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvLookChargingStatus = tvLookChargingStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, while attaching is left to the explicit addView, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order written, with id updated before each, e.g. if only view_line
    // is missing, the first eight succeed and the exception names view_line.
    missingId: {
      id = R.id.fl_ad_content;
      // findChildViewById is generic, so this assignment casts the found view to FrameLayout; a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_look_charging_status;
      TextView tvLookChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLookChargingStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root itself must be a LinearLayout for the cast
      // to succeed.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, flAdContent, textView1, textView2,
          textView3, titleBar, tvLookChargingStatus, tvPayPrice, tvStartTime, viewLine);
    }
    // The resource name, in package:type/entry form, is appended so the NullPointerException says
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
