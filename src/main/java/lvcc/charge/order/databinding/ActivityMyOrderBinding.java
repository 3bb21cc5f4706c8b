/*
 * Binds the activity_my_order layout into a holder of five child views under a RelativeLayout
 * root. inflate creates the tree, and bind resolves each required id in order, returning the
 * holder only when every lookup succeeds. Otherwise bind throws NullPointerException naming the
 * first missing id. All references are final, so a holder always points at the views of the tree
 * it was made from.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.framework.weights.NoPaddingTextView;
import lvcc.charge.order.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clCommonFeature;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final RecyclerView rvOrderType;

  /**
   * NoPaddingTextView is a project view type; the field is named textView2 but is found by the id
   * textview2, which differs in case.
   */
  @NonNull
  public final NoPaddingTextView textView2;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only assigns fields; nothing here checks that the views share a tree, which bind ensures by
   * finding them all under one root.
   */
  public ActivityMyOrderBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clCommonFeature, @NonNull FrameLayout flAdView,
      @NonNull RecyclerView rvOrderType, @NonNull NoPaddingTextView textView2,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.clCommonFeature = clCommonFeature;
    this.flAdView = flAdView;
    this.rvOrderType = rvOrderType;
    this.textView2 = textView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own top view rather than parent. Adding
    // to parent is done afterwards, and this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Since id is assigned before every search, leaving the block by break keeps the failing id.
    // For instance, a layout lacking fl_ad_view reports that id, and rv_order_type is never
    // searched.
    missingId: {
      id = R.id.cl_common_feature;
      ConstraintLayout clCommonFeature = ViewBindings.findChildViewById(rootView, id);
      if (clCommonFeature == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      RecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      // The resource id is textview2 in lower case; it is matched as written, not by the field
      // name.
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

      // The cast requires the layout's top view to be a RelativeLayout; another type throws
      // ClassCastException here.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, clCommonFeature, flAdView,
          rvOrderType, textView2, titleBar);
    }
    // Looks up the textual resource name for the int id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
