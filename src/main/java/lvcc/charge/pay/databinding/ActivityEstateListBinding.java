/*
 * Holds typed references to the views of the activity_estate_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which finds each
 * required child by ID and hands them all to the constructor. bind can also be called directly on
 * a tree inflated elsewhere. Every field is final and set once, so a binding always describes
 * exactly one inflated tree.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.EmptyDataView;
import lvcc.charge.pay.R;

public final class ActivityEstateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final EmptyDataView notResultView;

  @NonNull
  public final RecyclerView rvEstateList;

  @NonNull
  public final TextView tvSearch;

  public ActivityEstateListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout linearSearch, @NonNull EmptyDataView notResultView,
      @NonNull RecyclerView rvEstateList, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linearSearch = linearSearch;
    this.notResultView = notResultView;
    this.rvEstateList = rvEstateList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout params for the root
    // from its layout attributes, while the attach step stays explicit below. With a null parent,
    // as in the one-argument overload, the root's layout attributes are not applied.
    View root = inflater.inflate(R.layout.activity_estate_list, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if et_search is found but linear_search is not, the
    // exception names linear_search and later IDs are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.not_result_view;
      EmptyDataView notResultView = ViewBindings.findChildViewById(rootView, id);
      if (notResultView == null) {
        break missingId;
      }

      id = R.id.rv_estate_list;
      RecyclerView rvEstateList = ViewBindings.findChildViewById(rootView, id);
      if (rvEstateList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityEstateListBinding((LinearLayout) rootView, etSearch, linearSearch,
          notResultView, rvEstateList, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
