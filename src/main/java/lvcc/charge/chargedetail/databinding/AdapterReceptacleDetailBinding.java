/*
 * Binds the receptacle-detail layout, whose LinearLayout root also serves as contentLayout, and
 * exposes its two NoPaddingTextView children. Both inflate overloads end in bind, which looks up
 * the two children and throws naming the first missing id.
 */
package lvcc.charge.chargedetail.databinding;


import lvcc.charge.chargedetail.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.framework.weights.NoPaddingTextView;

public final class AdapterReceptacleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView. bind gets it by casting the root rather than by lookup, so the
   * root itself stands for this view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoPaddingTextView tvPortNum;

  @NonNull
  public final NoPaddingTextView tvPortStatus;

  public AdapterReceptacleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NoPaddingTextView tvPortNum,
      @NonNull NoPaddingTextView tvPortStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvPortNum = tvPortNum;
    this.tvPortStatus = tvPortStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no parent-derived layout params and is never attached.
   */
  @NonNull
  public static AdapterReceptacleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceptacleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attachment, if requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.adapter_receptacle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceptacleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.tv_port_num;
      NoPaddingTextView tvPortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPortNum == null) {
        break missingId;
      }

      id = R.id.tv_port_status;
      NoPaddingTextView tvPortStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPortStatus == null) {
        break missingId;
      }

      return new AdapterReceptacleDetailBinding((LinearLayout) rootView, contentLayout, tvPortNum,
          tvPortStatus);
    }
    // For example, a missing tv_port_status produces "Missing required view with ID:
    // <package>:id/tv_port_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
