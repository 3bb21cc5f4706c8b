/*
 * Binds a group layout: a LinearLayout root holding the tv_title TextView and a nested
 * LinearLayout, ll_content. inflate builds the tree and hands it to bind, which finds both
 * children and throws if either is missing, so a binding that gets built always has both.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.main.R;

public final class ItemPersonalInfoCollectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContent;

  private ItemPersonalInfoCollectGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoCollectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from the parent but returns the root, because attach is
    // false here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_info_collect_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a miss it holds the view that was missing. For example,
    // if tv_title is found but ll_content is absent, the exception names ll_content; if tv_title
    // is absent, ll_content is never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      return new ItemPersonalInfoCollectGroupBinding((LinearLayout) rootView, tvTitle, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
