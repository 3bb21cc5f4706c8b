/*
 * Wraps an inflated activity_wash_my_order tree, whose root is a LinearLayout, in four typed child
 * references. The inflate overloads create the tree and pass it to bind, which looks each child up
 * by ID and fails on the first one it cannot find.
 */
package lvcc.charge.cloud.autowash.databinding;


import lvcc.charge.cloud.autowash.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

/**
 * Holds the views of R.layout.activity_wash_my_order: a LinearLayout root and four descendants
 * found by ID.
 */
public final class ActivityWashMyOrderBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the other two bindings in this package, which use
   * ConstraintLayout roots.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonFeature;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final NoPaddingTextView textView2;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWashMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommonFeature, @NonNull RecyclerView rvOrderType,
      @NonNull NoPaddingTextView textView2, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clCommonFeature = clCommonFeature;
    this.rvOrderType = rvOrderType;
    this.textView2 = textView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand after inflating with attachToRoot false, so the inflated view
   * and not parent is what gets bound. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityWashMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashMyOrderBinding bind(@NonNull View rootView) {
    // Lookups run in this order, and id holds the current ID, so the error names the first child
    // that is absent from rootView's descendants.
    int id;
    missingId: {
      id = R.id.cl_common_feature;
      ConstraintLayout clCommonFeature = ViewBindings.findChildViewById(rootView, id);
      if (clCommonFeature == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      // In this layout textview2 must be a NoPaddingTextView; a plain TextView throws
      // ClassCastException at this assignment.
      id = R.id.textview2;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all four children are found.
      return new ActivityWashMyOrderBinding((LinearLayout) rootView, clCommonFeature, rvOrderType,
          textView2, titleBar);
    }
    // The resource name, e.g. "<package>:id/rv_order_type", is what appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
