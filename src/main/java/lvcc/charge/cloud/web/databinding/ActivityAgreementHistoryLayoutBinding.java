/*
 * Binds the agreement history layout's root LinearLayout and its four id-tagged children (a card,
 * an empty-data view, a list and a title bar) into final fields, so callers skip repeated view
 * lookups. Both inflate overloads lead into bind. bind looks up each child in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The constructor
 * stores whatever it is given, so bind is where presence is checked.
 */
package lvcc.charge.cloud.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.cloud.web.R;

public final class ActivityAgreementHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAgreementHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContent, @NonNull EmptyDataView emptyView,
      @NonNull RecyclerView rvHistoryList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.emptyView = emptyView;
    this.rvHistoryList = rvHistoryList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout parameters, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_agreement_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children were found.
      return new ActivityAgreementHistoryLayoutBinding((LinearLayout) rootView, cvContent,
          emptyView, rvHistoryList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
