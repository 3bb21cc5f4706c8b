/*
 * Holds typed references to the views of the item_business_type_style layout: two TextViews and an
 * ImageView under a ConstraintLayout root. inflate creates the view tree and hands it to bind,
 * which finds each of the three children by id in a fixed order and builds the binding. If a child
 * is absent, bind throws a NullPointerException naming the first id it could not find. The root is
 * stored twice, as rootLayout and as container, so both fields refer to the same object.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemBusinessTypeStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView businessImage;

  @NonNull
  public final TextView currentTag;

  public ItemBusinessTypeStyleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull TextView businessName,
      @NonNull ImageView businessImage, @NonNull TextView currentTag) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.businessName = businessName;
    this.businessImage = businessImage;
    this.currentTag = currentTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBusinessTypeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build layout
    // parameters without adding the view. The view is added just below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_business_type_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTypeStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message after the block names that view.
    missingId: {
      // The cast runs before any child is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.wash_iv_business_img;
      ImageView businessImage = ViewBindings.findChildViewById(rootView, id);
      if (businessImage == null) {
        break missingId;
      }

      id = R.id.wash_tv_current_tag;
      TextView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      return new ItemBusinessTypeStyleBinding((ConstraintLayout) rootView, container, businessName,
          businessImage, currentTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
