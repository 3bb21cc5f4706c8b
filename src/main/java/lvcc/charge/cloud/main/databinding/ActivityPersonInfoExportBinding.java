/*
 * Holds direct references to the personal-info export screen's title bar, SmartRefreshLayout,
 * email field and submit text under a LinearLayout root. bind resolves them in that order and
 * stops at the first id it cannot find, throwing a NullPointerException that names it. Both
 * inflate variants inflate without attaching and then call bind, so every instance has all four
 * views.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import lvcc.charge.cloud.common.view.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.main.R;

public final class ActivityPersonInfoExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvExportSubmit;

  /**
   * Only bind calls this constructor, after each view has been found non-null.
   */
  private ActivityPersonInfoExportBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText etEmail, @NonNull TextView tvExportSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.etEmail = etEmail;
    this.tvExportSubmit = tvExportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have nothing to apply
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info_export, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps the returned view as the root rather than parent. parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoExportBinding bind(@NonNull View rootView) {
    int id;
    // If the email field is missing, id still holds et_email when the block is left. The message
    // then names et_email, and the submit view is never checked.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.tv_export_submit;
      TextView tvExportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvExportSubmit == null) {
        break missingId;
      }
      return new ActivityPersonInfoExportBinding((LinearLayout) rootView, titleBar, refreshLayout, etEmail, tvExportSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
