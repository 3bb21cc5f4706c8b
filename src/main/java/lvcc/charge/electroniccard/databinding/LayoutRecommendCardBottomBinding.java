/*
 * Inflates or wraps the layout_recommend_card_bottom view tree, whose root is a ConstraintLayout,
 * and keeps typed references to its no-data image, its not-result container and its recommendation
 * RecyclerView. inflate leads to bind, which looks up the three children in a fixed order and
 * throws on the first one that is missing.
 */
package lvcc.charge.electroniccard.databinding;


import lvcc.charge.electroniccard.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutRecommendCardBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout linearNotResult;

  @NonNull
  public final RecyclerView rvNotResultRecommend;

  public LayoutRecommendCardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoData, @NonNull LinearLayout linearNotResult,
      @NonNull RecyclerView rvNotResultRecommend) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.linearNotResult = linearNotResult;
    this.rvNotResultRecommend = rvNotResultRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the view is inflated detached, gets no parent-derived layout params and
    // is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand after
    // inflating with attach false.
    View root = inflater.inflate(R.layout.layout_recommend_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendCardBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.linear_not_result;
      LinearLayout linearNotResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNotResult == null) {
        break missingId;
      }

      id = R.id.rv_not_result_recommend;
      RecyclerView rvNotResultRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvNotResultRecommend == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other root type fails with
      // ClassCastException, and only after all three lookups have succeeded.
      return new LayoutRecommendCardBottomBinding((ConstraintLayout) rootView, imgNoData,
          linearNotResult, rvNotResultRecommend);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
