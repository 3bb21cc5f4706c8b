/*
 * Binds dialog_scenario_record_bottom, a LinearLayout root with a close image, a count text and an
 * inner LinearLayout. Inflation and binding are separate: bind alone can bind a view tree built
 * elsewhere, while inflate builds the tree first. On either path the holder is created only once
 * every id has been found.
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

public final class DialogScenarioRecordBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llContent;

  private DialogScenarioRecordBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCount, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScenarioRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScenarioRecordBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scenario_record_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScenarioRecordBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Every break jumps past the return to
    // the code that turns the last assigned id into a resource name for the error.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      return new DialogScenarioRecordBottomBinding((LinearLayout) rootView, ivClose, tvCount, llContent);
    }
    // getResourceName gives the package:type/entry form of the id; for example, when the count
    // text is absent the name ends in id/tv_count, and that is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
