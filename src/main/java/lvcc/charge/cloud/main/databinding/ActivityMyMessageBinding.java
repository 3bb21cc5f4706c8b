/*
 * Wraps the activity_my_message layout in typed final fields: a LinearLayout root holding an
 * ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the layout and
 * forwards its root to bind. bind finds each child by id in a fixed order and returns the binding
 * only when all four exist; otherwise it throws with the name of the first missing id.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.main.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessageSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvNotResult;

  public ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMessageSetting, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessageList, @NonNull TextView tvNotResult) {
    this.rootView = rootView;
    this.imgMessageSetting = imgMessageSetting;
    this.refreshLayout = refreshLayout;
    this.rvMessageList = rvMessageList;
    this.tvNotResult = tvNotResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only on request, and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.img_message_setting;
      ImageView imgMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageSetting == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The SmartRefreshLayout is looked up by id like any other view, and rvMessageList is found
      // separately, so each lookup needs only its own id under rootView.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.tv_not_result;
      TextView tvNotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResult == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityMyMessageBinding((LinearLayout) rootView, imgMessageSetting,
          refreshLayout, rvMessageList, tvNotResult);
    }
    // Only one id is reported even when several views are absent, since the block is left at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
