/*
 * Gives typed, non-null handles to the progress bar, the SmartRefreshLayout, the title bar and the
 * BaseWebView of activity_charge_web_layout. inflate inflates the layout and passes the root to
 * bind. bind finds progress_bar, refresh_layout, title_bar and web_view in that order, then
 * constructs the binding. If any id is absent, bind throws a NullPointerException naming it, so a
 * binding from bind never holds null views.
 */
package lvcc.charge.cloud.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.base.BaseWebView;
import lvcc.charge.cloud.web.R;

/**
 * Typed handles to the views of activity_charge_web_layout: the title bar, the load progress and
 * the web view inside a refresh layout.
 */
public final class ActivityChargeWebLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  /**
   * Public, so a binding can also be built from views a caller already holds; bind calls it only
   * after all four lookups succeed.
   */
  public ActivityChargeWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after this block names the view that was not
    // found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityChargeWebLayoutBinding((LinearLayout) rootView, progressBar,
          refreshLayout, titleBar, webView);
    }
    // The message carries the full resource name of the missing id, e.g. package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
