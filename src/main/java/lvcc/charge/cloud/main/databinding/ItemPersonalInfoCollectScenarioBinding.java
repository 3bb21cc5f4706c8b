/*
 * Binds a scenario row: a LinearLayout root with two required TextViews, tv_scenario_name and
 * tv_scenario_count. bind is the one place the children are looked up. Both inflate overloads call
 * it after inflating, and it throws rather than return a binding with a view missing.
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

public final class ItemPersonalInfoCollectScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScenarioName;

  @NonNull
  public final TextView tvScenarioCount;

  private ItemPersonalInfoCollectScenarioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScenarioName, @NonNull TextView tvScenarioCount) {
    this.rootView = rootView;
    this.tvScenarioName = tvScenarioName;
    this.tvScenarioCount = tvScenarioCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoCollectScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the root that bind needs;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_info_collect_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectScenarioBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run name first, then count, and stop at the first miss. id names that view: a
    // layout lacking only tv_scenario_count reports that id in the exception.
    missingId: {
      id = R.id.tv_scenario_name;
      TextView tvScenarioName = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioName == null) {
        break missingId;
      }
      id = R.id.tv_scenario_count;
      TextView tvScenarioCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScenarioCount == null) {
        break missingId;
      }
      return new ItemPersonalInfoCollectScenarioBinding((LinearLayout) rootView, tvScenarioName, tvScenarioCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
