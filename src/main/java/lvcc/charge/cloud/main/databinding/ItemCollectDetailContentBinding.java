/*
 * Binds item_collect_detail_content, a LinearLayout with three text views tvField1 to tvField3.
 * inflate builds the row, and bind finds the three texts in numeric order and throws with the name
 * of the first absent id. For example, tv_field_2 is reported when the first text exists but the
 * second does not.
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

public final class ItemCollectDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvField1;

  @NonNull
  public final TextView tvField2;

  @NonNull
  public final TextView tvField3;

  private ItemCollectDetailContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvField1, @NonNull TextView tvField2, @NonNull TextView tvField3) {
    this.rootView = rootView;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvField3 = tvField3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent such as a RecyclerView passed and attach false, the row gets layout params
    // built for that parent. Adding it is left to the caller or to the attach branch below.
    View root = inflater.inflate(R.layout.item_collect_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_field_1;
      TextView tvField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvField1 == null) {
        break missingId;
      }
      id = R.id.tv_field_2;
      TextView tvField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvField2 == null) {
        break missingId;
      }
      id = R.id.tv_field_3;
      TextView tvField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvField3 == null) {
        break missingId;
      }
      // The cast runs only after all three texts are found, so a missing text is reported before a
      // wrong root type would be.
      return new ItemCollectDetailContentBinding((LinearLayout) rootView, tvField1, tvField2, tvField3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
