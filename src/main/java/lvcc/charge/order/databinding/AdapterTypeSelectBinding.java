/*
 * Holds typed references to the select-tag image and the filter-tag text of a selectable type
 * item, whose root is a FrameLayout. Callers can inflate with or without a parent, and both
 * inflate overloads funnel into bind. bind returns a binding only when both children exist under
 * the root. Otherwise it throws with the missing view's resource name.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.order.R;

public final class AdapterTypeSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView selectTag;

  @NonNull
  public final TextView filterTags;

  public AdapterTypeSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView selectTag,
      @NonNull TextView filterTags) {
    this.rootView = rootView;
    this.selectTag = selectTag;
    this.filterTags = filterTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true, the explicit addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The image lookup runs first, so when both children are absent the reported id is
      // img_select_tag.
      id = R.id.img_select_tag;
      ImageView selectTag = ViewBindings.findChildViewById(rootView, id);
      if (selectTag == null) {
        break missingId;
      }

      id = R.id.tv_filter_tags;
      TextView filterTags = ViewBindings.findChildViewById(rootView, id);
      if (filterTags == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AdapterTypeSelectBinding((FrameLayout) rootView, selectTag, filterTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
