/*
 * Holds typed references to a LinearLayout root and its SmartTabLayout, filter TextView and
 * ViewPager. inflate creates the layout and passes it to bind, which looks up each child by id
 * before building the instance. bind can also be called directly on a view inflated elsewhere.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import lvcc.charge.cloud.autowash.R;

public final class ActivityAutoWashOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final TextView tvOrderFilter;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAutoWashOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout smartTabLayout, @NonNull TextView tvOrderFilter,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.smartTabLayout = smartTabLayout;
    this.tvOrderFilter = tvOrderFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoWashOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoWashOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only on request. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_wash_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoWashOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the first missing view leaves the block with id naming it.
    // For example, if smart_tab is found but tv_order_filter is not, the message names
    // tv_order_filter and view_pager is never searched.
    missingId: {
      id = R.id.smart_tab;
      SmartTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_filter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, and rootView must itself be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityAutoWashOrderListBinding((LinearLayout) rootView, smartTabLayout,
          tvOrderFilter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
