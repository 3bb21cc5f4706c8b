/*
 * Binds the pop_env_layout views: a RecyclerView and a TextView found beneath a FrameLayout root.
 * There is no inflate method, so callers inflate the layout themselves and pass the root to bind.
 * bind checks rv_env first, then tv_current_name, and names the first missing one in a
 * NullPointerException.
 */
package lvcc.charge.cloud.env.databinding;


import lvcc.charge.cloud.env.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


@SuppressWarnings("unchecked")
public final class PopEnvLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEnv;

  @NonNull
  public final TextView tvCurrentName;

  public PopEnvLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvEnv,
      @NonNull TextView tvCurrentName) {
    this.rootView = rootView;
    this.rvEnv = rvEnv;
    this.tvCurrentName = tvCurrentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnvLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // For example, if rv_env is present but tv_current_name is not, id ends as
    // R.id.tv_current_name and that name goes into the message.
    missingId: {
      id = R.id.rv_env;
      RecyclerView rvEnv = ViewBindings.findChildViewById(rootView, id);
      if (rvEnv == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new PopEnvLayoutBinding((FrameLayout) rootView, rvEnv, tvCurrentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
