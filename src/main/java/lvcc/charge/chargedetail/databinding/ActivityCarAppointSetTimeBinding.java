/*
 * Holds typed references to the views of the activity_car_appoint_set_time layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves each required id under that root and hands every found view to
 * the constructor. If any id is absent, bind throws and no binding object is produced. The
 * instance keeps nothing beyond final references set once in the constructor, so it stays tied to
 * the one view tree it was bound to.
 */
package lvcc.charge.chargedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.chargedetail.R;
import lvcc.charge.cloud.common.view.TitleBar;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot; every field is
 * final and, once bind succeeds, non-null.
 */
public final class ActivityCarAppointSetTimeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; this is the view to attach to a
   * window or parent, not any of the children below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_begin_root; the field name drops the cl_ prefix, so search by id, not field
   * name, when matching it to the layout.
   */
  @NonNull
  public final ConstraintLayout beginRoot;

  /**
   * Bound from R.id.cl_end_root, mirroring beginRoot for the end side.
   */
  @NonNull
  public final ConstraintLayout endRoot;

  @NonNull
  public final LinearLayout llBeginTimeRoot;

  @NonNull
  public final LinearLayout llBeginTypeTime;

  @NonNull
  public final LinearLayout llEndTimeRoot;

  @NonNull
  public final LinearLayout llEndTypeTime;

  /**
   * Looked up by R.id.titleBar, a camel-case id unlike the snake-case ids used for every other
   * view here.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppointTimeTip;

  /**
   * The begin time is spread over four separate TextViews, tvBeginHourFirst through
   * tvBeginMinuteSecond; nothing in this class links them, so code showing a begin time must write
   * each view itself.
   */
  @NonNull
  public final TextView tvBeginHourFirst;

  @NonNull
  public final TextView tvBeginHourSecond;

  @NonNull
  public final TextView tvBeginMinuteFirst;

  @NonNull
  public final TextView tvBeginMinuteSecond;

  @NonNull
  public final TextView tvBeginTimeTip;

  @NonNull
  public final TextView tvBeginType;

  @NonNull
  public final TextView tvBeginTypeOnly;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Same four-view split as the begin time, for the end time.
   */
  @NonNull
  public final TextView tvEndHourFirst;

  @NonNull
  public final TextView tvEndHourSecond;

  @NonNull
  public final TextView tvEndMinuteFirst;

  @NonNull
  public final TextView tvEndMinuteSecond;

  @NonNull
  public final TextView tvEndTimeTip;

  @NonNull
  public final TextView tvEndType;

  @NonNull
  public final TextView tvEndTypeOnly;

  @NonNull
  public final TextView tvStartTip;

  /**
   * Only stores the references and checks nothing, so bind is the path that guarantees each
   * argument was actually found in this layout; views from another layout passed here would go
   * unnoticed.
   */
  public ActivityCarAppointSetTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beginRoot, @NonNull ConstraintLayout endRoot,
      @NonNull LinearLayout llBeginTimeRoot, @NonNull LinearLayout llBeginTypeTime,
      @NonNull LinearLayout llEndTimeRoot, @NonNull LinearLayout llEndTypeTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvAppointTimeTip,
      @NonNull TextView tvBeginHourFirst, @NonNull TextView tvBeginHourSecond,
      @NonNull TextView tvBeginMinuteFirst, @NonNull TextView tvBeginMinuteSecond,
      @NonNull TextView tvBeginTimeTip, @NonNull TextView tvBeginType,
      @NonNull TextView tvBeginTypeOnly, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndHourFirst, @NonNull TextView tvEndHourSecond,
      @NonNull TextView tvEndMinuteFirst, @NonNull TextView tvEndMinuteSecond,
      @NonNull TextView tvEndTimeTip, @NonNull TextView tvEndType,
      @NonNull TextView tvEndTypeOnly, @NonNull TextView tvStartTip) {
    this.rootView = rootView;
    this.beginRoot = beginRoot;
    this.endRoot = endRoot;
    this.llBeginTimeRoot = llBeginTimeRoot;
    this.llBeginTypeTime = llBeginTypeTime;
    this.llEndTimeRoot = llEndTimeRoot;
    this.llEndTypeTime = llEndTypeTime;
    this.titleBar = titleBar;
    this.tvAppointTimeTip = tvAppointTimeTip;
    this.tvBeginHourFirst = tvBeginHourFirst;
    this.tvBeginHourSecond = tvBeginHourSecond;
    this.tvBeginMinuteFirst = tvBeginMinuteFirst;
    this.tvBeginMinuteSecond = tvBeginMinuteSecond;
    this.tvBeginTimeTip = tvBeginTimeTip;
    this.tvBeginType = tvBeginType;
    this.tvBeginTypeOnly = tvBeginTypeOnly;
    this.tvConfirm = tvConfirm;
    this.tvEndHourFirst = tvEndHourFirst;
    this.tvEndHourSecond = tvEndHourSecond;
    this.tvEndMinuteFirst = tvEndMinuteFirst;
    this.tvEndMinuteSecond = tvEndMinuteSecond;
    this.tvEndTimeTip = tvEndTimeTip;
    this.tvEndType = tvEndType;
    this.tvEndTypeOnly = tvEndTypeOnly;
    this.tvStartTip = tvStartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAppointSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAppointSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while returning the root itself rather than parent; that returned root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_car_appoint_set_time, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // even though parent is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAppointSetTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Each step sets id before its lookup, and the first null lookup breaks out and skips the
    // rest, so only the earliest missing view in this order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.cl_begin_root;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      ConstraintLayout beginRoot = ViewBindings.findChildViewById(rootView, id);
      if (beginRoot == null) {
        break missingId;
      }

      id = R.id.cl_end_root;
      ConstraintLayout endRoot = ViewBindings.findChildViewById(rootView, id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.ll_begin_time_root;
      LinearLayout llBeginTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTimeRoot == null) {
        break missingId;
      }

      id = R.id.ll_begin_type_time;
      LinearLayout llBeginTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTypeTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time_root;
      LinearLayout llEndTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEndTimeRoot == null) {
        break missingId;
      }

      id = R.id.ll_end_type_time;
      LinearLayout llEndTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTypeTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time_tip;
      TextView tvAppointTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_begin_hour_first;
      TextView tvBeginHourFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginHourFirst == null) {
        break missingId;
      }

      id = R.id.tv_begin_hour_second;
      TextView tvBeginHourSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginHourSecond == null) {
        break missingId;
      }

      id = R.id.tv_begin_minute_first;
      TextView tvBeginMinuteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginMinuteFirst == null) {
        break missingId;
      }

      id = R.id.tv_begin_minute_second;
      TextView tvBeginMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginMinuteSecond == null) {
        break missingId;
      }

      id = R.id.tv_begin_time_tip;
      TextView tvBeginTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_begin_type;
      TextView tvBeginType = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginType == null) {
        break missingId;
      }

      id = R.id.tv_begin_type_only;
      TextView tvBeginTypeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTypeOnly == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_hour_first;
      TextView tvEndHourFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHourFirst == null) {
        break missingId;
      }

      id = R.id.tv_end_hour_second;
      TextView tvEndHourSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHourSecond == null) {
        break missingId;
      }

      id = R.id.tv_end_minute_first;
      TextView tvEndMinuteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMinuteFirst == null) {
        break missingId;
      }

      id = R.id.tv_end_minute_second;
      TextView tvEndMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMinuteSecond == null) {
        break missingId;
      }

      id = R.id.tv_end_time_tip;
      TextView tvEndTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_end_type;
      TextView tvEndType = ViewBindings.findChildViewById(rootView, id);
      if (tvEndType == null) {
        break missingId;
      }

      id = R.id.tv_end_type_only;
      TextView tvEndTypeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTypeOnly == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed; a root that is not a ConstraintLayout
      // ends in ClassCastException instead of the missing-view message.
      return new ActivityCarAppointSetTimeBinding((ConstraintLayout) rootView, beginRoot, endRoot,
          llBeginTimeRoot, llBeginTypeTime, llEndTimeRoot, llEndTypeTime, titleBar,
          tvAppointTimeTip, tvBeginHourFirst, tvBeginHourSecond, tvBeginMinuteFirst,
          tvBeginMinuteSecond, tvBeginTimeTip, tvBeginType, tvBeginTypeOnly, tvConfirm,
          tvEndHourFirst, tvEndHourSecond, tvEndMinuteFirst, tvEndMinuteSecond, tvEndTimeTip,
          tvEndType, tvEndTypeOnly, tvStartTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_confirm gives a message ending in ":id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Success returns from inside the block, so falling out of it always means a required view was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
