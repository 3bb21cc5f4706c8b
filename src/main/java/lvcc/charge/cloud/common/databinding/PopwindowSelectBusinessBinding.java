/*
 * Gives typed access to a close ImageView and a RecyclerView inside a view inflated elsewhere
 * whose root is a LinearLayout. bind resolves both ids in order and either returns a complete
 * binding or throws a NullPointerException naming the missing id.
 */
package lvcc.charge.cloud.common.databinding;


import lvcc.charge.cloud.common.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PopwindowSelectBusinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBusiness;

  public PopwindowSelectBusinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBusiness) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBusiness = rvBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain both children; passing a different layout's root fails on the
   * first lookup with iv_close in the message.
   */
  @NonNull
  public static PopwindowSelectBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the root is cast to LinearLayout for the constructor.
      return new PopwindowSelectBusinessBinding((LinearLayout) rootView, ivClose, rvBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
