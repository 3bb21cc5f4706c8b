/*
 * Binds the layout_rule LinearLayout and the tv_rule_text and tv_rule_desc TextViews of
 * adapter_wash_consumption_rule, under a LinearLayout root. inflate builds the tree and calls
 * bind. bind checks the three ids in that order, then either throws a NullPointerException naming
 * the first one missing or returns the binding.
 */
package lvcc.charge.cloud.autowash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.charge.cloud.autowash.R;

public final class AdapterWashConsumptionRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final TextView tvRuleText;

  @NonNull
  public final TextView tvRuleDesc;

  /**
   * tvRuleText and tvRuleDesc share a type, so swapping them here or in bind's call compiles but
   * binds each field to the other view.
   */
  private AdapterWashConsumptionRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRule, @NonNull TextView tvRuleText, @NonNull TextView tvRuleDesc) {
    this.rootView = rootView;
    this.layoutRule = layoutRule;
    this.tvRuleText = tvRuleText;
    this.tvRuleDesc = tvRuleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashConsumptionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWashConsumptionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added on the next lines,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_wash_consumption_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashConsumptionRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. For example, with layout_rule present but tv_rule_text
      // absent, the message names tv_rule_text.
      id = R.id.layout_rule;
      LinearLayout layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }
      id = R.id.tv_rule_text;
      TextView tvRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleText == null) {
        break missingId;
      }
      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }
      return new AdapterWashConsumptionRuleBinding((LinearLayout) rootView, layoutRule, tvRuleText, tvRuleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
