/*
 * Wraps the activity_pay_status_confrim layout the same way: inflate builds the view tree and bind
 * resolves four child views by id into public final fields. bind returns a fully populated
 * instance or throws if any of the four is absent.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;

public final class ActivityPayStatusConfrimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPayComplete;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPayHint1;

  @NonNull
  public final TextView tvPayHint2;

  public ActivityPayStatusConfrimBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayComplete, @NonNull TitleBar titleBar, @NonNull TextView tvPayHint1,
      @NonNull TextView tvPayHint2) {
    this.rootView = rootView;
    this.btnPayComplete = btnPayComplete;
    this.titleBar = titleBar;
    this.tvPayHint1 = tvPayHint1;
    this.tvPayHint2 = tvPayHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatusConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatusConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params for the root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_status_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatusConfrimBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: btn_pay_complete, titleBar, tv_pay_hint_1, tv_pay_hint_2. id
    // always holds the id being checked, so a break reports the first of these that is absent.
    missingId: {
      id = R.id.btn_pay_complete;
      Button btnPayComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnPayComplete == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint_1;
      TextView tvPayHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint_2;
      TextView tvPayHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityPayStatusConfrimBinding((LinearLayout) rootView, btnPayComplete, titleBar,
          tvPayHint1, tvPayHint2);
    }
    // Turns the int id into its package:type/entry name for the exception message; the lookups
    // above never reach this line when every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
