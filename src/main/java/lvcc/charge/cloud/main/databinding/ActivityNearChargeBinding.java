/*
 * Collects the views of the activity_near_charge layout into typed fields, including a nested
 * binding for an included search layout. inflate creates the layout and hands its root to bind.
 * bind looks up ten children by id in declaration order, wraps one of them in
 * IncludeSearchContentBinding, and builds the binding only when every lookup succeeds. The first
 * missing id stops the process and is reported by resource name in a NullPointerException, so a
 * partial binding is never returned.
 */
package lvcc.charge.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lvcc.charge.cloud.common.databinding.IncludeSearchContentBinding;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.ClearEditText;
import lvcc.charge.cloud.main.R;

public final class ActivityNearChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flLeftRepalceView;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Unlike the other fields, this is a binding object rather than a view; it is built from the
   * view found under linear_car_search.
   */
  @NonNull
  public final IncludeSearchContentBinding linearCarSearch;

  @NonNull
  public final LinearLayout linearTwoWheelSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views and the nested binding as given, without checks; bind supplies them only after
   * all are found.
   */
  public ActivityNearChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout flLeftRepalceView,
      @NonNull FrameLayout flSearch, @NonNull IncludeSearchContentBinding linearCarSearch,
      @NonNull LinearLayout linearTwoWheelSearch, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearch, @NonNull TextView tvSelectCity,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flLeftRepalceView = flLeftRepalceView;
    this.flSearch = flSearch;
    this.linearCarSearch = linearCarSearch;
    this.linearTwoWheelSearch = linearTwoWheelSearch;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvSelectCity = tvSelectCity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent at most supplies layout params; a
    // true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_near_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearChargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_left_repalce_view;
      FrameLayout flLeftRepalceView = ViewBindings.findChildViewById(rootView, id);
      if (flLeftRepalceView == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.linear_car_search;
      // Looked up as a plain View; the nested bind below turns it into the binding stored in the
      // linearCarSearch field.
      View linearCarSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearCarSearch == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from
      // IncludeSearchContentBinding.bind propagates out of this method before
      // linear_two_wheel_search and the later ids are checked.
      IncludeSearchContentBinding binding_linearCarSearch = IncludeSearchContentBinding.bind(linearCarSearch);

      id = R.id.linear_two_wheel_search;
      LinearLayout linearTwoWheelSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearTwoWheelSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, in the fifth position; the cast
      // requires a ConstraintLayout root.
      return new ActivityNearChargeBinding((ConstraintLayout) rootView, etSearch,
          flLeftRepalceView, flSearch, binding_linearCarSearch, linearTwoWheelSearch, tabLayout,
          titleBar, tvSearch, tvSelectCity, viewPager);
    }
    // For example, with tabLayout absent, the five earlier lookups succeed, the check on tabLayout
    // breaks out, and tabLayout's resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
