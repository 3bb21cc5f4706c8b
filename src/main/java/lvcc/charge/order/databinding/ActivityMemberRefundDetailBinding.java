/*
 * Binds the activity_member_refund_detail layout into a holder of seven child views under a
 * LinearLayout root. inflate builds the tree and hands its top view to bind. bind checks each of
 * the seven required ids in turn, and the first absent one aborts construction with a
 * NullPointerException naming it. The holder keeps only references and adds no behavior beyond
 * getRoot.
 */
package lvcc.charge.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.order.R;

public final class ActivityMemberRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as LinearLayout, so the view with id cl_refund_info_root must be a LinearLayout or a
   * subclass of it for the assignment from the lookup to succeed.
   */
  @NonNull
  public final LinearLayout clRefundInfoRoot;

  @NonNull
  public final ImageView ivRefundStatusIcon;

  @NonNull
  public final RecyclerView rvRefundInfo;

  /**
   * TitleBar is a project view type; bind only finds it by id and does not configure it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundStatusName;

  /**
   * Performs no validation; the seven views are assumed to come from one inflated tree, as bind
   * guarantees.
   */
  public ActivityMemberRefundDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout clRefundInfoRoot, @NonNull ImageView ivRefundStatusIcon,
      @NonNull RecyclerView rvRefundInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tvRefundInfo, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundStatusName) {
    this.root = root;
    this.clRefundInfoRoot = clRefundInfoRoot;
    this.ivRefundStatusIcon = ivRefundStatusIcon;
    this.rvRefundInfo = rvRefundInfo;
    this.titleBar = titleBar;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundStatusName = tvRefundStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMemberRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no container: the view comes back detached, and the caller
    // adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root instead of parent, so
    // bind receives the right view. The manual addView that follows requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRefundDetailBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // A break from any step skips every later lookup and jumps straight to the error path, with id
    // left at the failed id. For example, if titleBar is missing, the three tv_ ids are never
    // searched.
    missingId: {
      id = R.id.cl_refund_info_root;
      LinearLayout clRefundInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfoRoot == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_icon;
      // findChildViewById returns the result with the declared type inferred, so a view of the
      // wrong class under this id fails with ClassCastException rather than returning null.
      ImageView ivRefundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusIcon == null) {
        break missingId;
      }

      id = R.id.rv_refund_info;
      RecyclerView rvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_name;
      TextView tvRefundStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityMemberRefundDetailBinding((LinearLayout) rootView, clRefundInfoRoot,
          ivRefundStatusIcon, rvRefundInfo, titleBar, tvRefundInfo, tvRefundPrice,
          tvRefundStatusName);
    }
    // Converts the stored int id into its full resource name so the error names the layout id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
