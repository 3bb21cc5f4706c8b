/*
 * Holds direct references to the seven views of the personal-info collection detail screen, under
 * a LinearLayout root: title, time filter, headline, content text, content detail, content image
 * and scenario list. bind searches for them in that order, setting id before each search. It
 * throws a NullPointerException naming the first one missing. Both inflate variants end in bind,
 * so every instance carries all seven views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.main.R;

public final class ActivityPersonalInfoCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTimeFilter;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final LinearLayout llScenarioList;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityPersonalInfoCollectDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTimeFilter, @NonNull TextView tvHeadline, @NonNull TextView tvContentText, @NonNull TextView tvContentDetail, @NonNull ImageView ivContentImage, @NonNull LinearLayout llScenarioList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTimeFilter = tvTimeFilter;
    this.tvHeadline = tvHeadline;
    this.tvContentText = tvContentText;
    this.tvContentDetail = tvContentDetail;
    this.ivContentImage = ivContentImage;
    this.llScenarioList = llScenarioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info_collect_detail, parent, false);
    // attachToParent true needs a non-null parent. The view is added only after inflating, so
    // inflate returns the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. The normal path returns from
    // inside it and never reaches the code after it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_time_filter;
      TextView tvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilter == null) {
        break missingId;
      }
      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }
      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }
      id = R.id.tv_content_detail;
      TextView tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }
      id = R.id.iv_content_image;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }
      id = R.id.ll_scenario_list;
      LinearLayout llScenarioList = ViewBindings.findChildViewById(rootView, id);
      if (llScenarioList == null) {
        break missingId;
      }
      // The cast fixes the root type: a layout whose root is not a LinearLayout throws
      // ClassCastException here, even when all seven views exist.
      return new ActivityPersonalInfoCollectDetailBinding((LinearLayout) rootView, tvTitle, tvTimeFilter, tvHeadline, tvContentText, tvContentDetail, ivContentImage, llScenarioList);
    }
    // getResourceName needs an id known to the resources. It gives a name such as
    // <package>:id/ll_scenario_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
