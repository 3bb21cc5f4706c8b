/*
 * Wraps the dialog_order_timeout_occupy layout so callers reach its thirteen child views through
 * typed final fields instead of repeated lookups. A caller either uses inflate, which creates the
 * view tree and passes it to bind, or calls bind on a tree that is already inflated. bind resolves
 * every child by id before the constructor runs. The root must be a ConstraintLayout and every
 * listed id must be present; otherwise bind fails and no binding object is created.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.order.R;

/**
 * 订单超时占位信息
 */
public final class DialogOrderTimeoutOccupyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTimeoutOccupyCircle;

  @NonNull
  public final LinearLayout llOccupyItem;

  @NonNull
  public final LinearLayout llUnOpenOccupyItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NoPaddingTextView tvDot;

  @NonNull
  public final TextView tvOccupyAccountTi;

  @NonNull
  public final TextView tvOccupyDuration;

  @NonNull
  public final TextView tvOccupyDurationTi;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final NoPaddingTextView tvTimeoutOccupyDesc;

  @NonNull
  public final NoPaddingTextView tvUnOpenOccupyDesc;

  @NonNull
  public final TextView tvUnOpenOccupyDuration;

  /**
   * Only stores references and does no lookups or null checks, so calling it directly skips the
   * missing-view checks that bind performs.
   */
  public DialogOrderTimeoutOccupyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTimeoutOccupyCircle,
      @NonNull LinearLayout llOccupyItem, @NonNull LinearLayout llUnOpenOccupyItem,
      @NonNull RelativeLayout rlTop, @NonNull NoPaddingTextView tvDot,
      @NonNull TextView tvOccupyAccountTi, @NonNull TextView tvOccupyDuration,
      @NonNull TextView tvOccupyDurationTi, @NonNull TextView tvPayPrice,
      @NonNull NoPaddingTextView tvTimeoutOccupyDesc, @NonNull NoPaddingTextView tvUnOpenOccupyDesc,
      @NonNull TextView tvUnOpenOccupyDuration) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTimeoutOccupyCircle = ivTimeoutOccupyCircle;
    this.llOccupyItem = llOccupyItem;
    this.llUnOpenOccupyItem = llUnOpenOccupyItem;
    this.rlTop = rlTop;
    this.tvDot = tvDot;
    this.tvOccupyAccountTi = tvOccupyAccountTi;
    this.tvOccupyDuration = tvOccupyDuration;
    this.tvOccupyDurationTi = tvOccupyDurationTi;
    this.tvPayPrice = tvPayPrice;
    this.tvTimeoutOccupyDesc = tvTimeoutOccupyDesc;
    this.tvUnOpenOccupyDesc = tvUnOpenOccupyDesc;
    this.tvUnOpenOccupyDuration = tvUnOpenOccupyDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes get no container to build
   * params from; use the three-argument form when the content goes into a known ViewGroup.
   */
  @NonNull
  public static DialogOrderTimeoutOccupyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeoutOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned View is the layout root itself; parent is
    // given only so the inflater can create layout params that match it.
    View root = inflater.inflate(R.layout.dialog_order_timeout_occupy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing id throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children in declaration order and constructs the binding only once all
   * of them are found; e.g. if iv_close exists but iv_timeout_occupy_circle does not, it stops at
   * the second lookup and the exception names that id.
   */
  @NonNull
  public static DialogOrderTimeoutOccupyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below; id is set
    // before each lookup, so after an early exit it holds the id that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_timeout_occupy_circle;
      ImageView ivTimeoutOccupyCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeoutOccupyCircle == null) {
        break missingId;
      }

      id = R.id.ll_occupy_item;
      LinearLayout llOccupyItem = ViewBindings.findChildViewById(rootView, id);
      if (llOccupyItem == null) {
        break missingId;
      }

      id = R.id.ll_un_open_occupy_item;
      LinearLayout llUnOpenOccupyItem = ViewBindings.findChildViewById(rootView, id);
      if (llUnOpenOccupyItem == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      NoPaddingTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_occupy_account_ti;
      TextView tvOccupyAccountTi = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyAccountTi == null) {
        break missingId;
      }

      id = R.id.tv_occupy_duration;
      TextView tvOccupyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyDuration == null) {
        break missingId;
      }

      id = R.id.tv_occupy_duration_ti;
      TextView tvOccupyDurationTi = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyDurationTi == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_timeout_occupy_desc;
      NoPaddingTextView tvTimeoutOccupyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutOccupyDesc == null) {
        break missingId;
      }

      id = R.id.tv_un_open_occupy_desc;
      NoPaddingTextView tvUnOpenOccupyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenOccupyDesc == null) {
        break missingId;
      }

      id = R.id.tv_un_open_occupy_duration;
      TextView tvUnOpenOccupyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenOccupyDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogOrderTimeoutOccupyBinding((ConstraintLayout) rootView, ivClose,
          ivTimeoutOccupyCircle, llOccupyItem, llUnOpenOccupyItem, rlTop, tvDot,
          tvOccupyAccountTi, tvOccupyDuration, tvOccupyDurationTi, tvPayPrice,
          tvTimeoutOccupyDesc, tvUnOpenOccupyDesc, tvUnOpenOccupyDuration);
    }
    // Turns the numeric id into its package:type/entry resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
