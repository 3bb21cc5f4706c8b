/*
 * Gives typed access to the dialog_cancel_agreement layout: its RelativeLayout root plus seven
 * child views, among them a scroll view, a content frame and four text views. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree built
 * elsewhere. bind finds every child once and either returns an instance whose fields are all set
 * or throws. Code holding an instance therefore never has to null-check a field. The fields are
 * final, so an instance keeps the same views for its whole life.
 */
package lvcc.charge.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.R;

public final class DialogCancelAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llMenuRoot;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvActionAgree;

  @NonNull
  public final TextView tvActionDisagree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores the views without checking them; only bind confirms they exist, so a direct caller must
   * supply real views itself.
   */
  public DialogCancelAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llMenuRoot,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvActionAgree,
      @NonNull TextView tvActionDisagree, @NonNull TextView tvAgreement,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llMenuRoot = llMenuRoot;
    this.scrollContent = scrollContent;
    this.tvActionAgree = tvActionAgree;
    this.tvActionDisagree = tvActionDisagree;
    this.tvAgreement = tvAgreement;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so no parent-based layout params are built for the root.
   */
  @NonNull
  public static DialogCancelAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Views are checked in alphabetical order of their id names, so if several are absent only the
    // first is reported; with ll_menu_root absent, id ends as R.id.ll_menu_root and later views
    // are never looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_menu_root;
      LinearLayout llMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRoot == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_action_agree;
      TextView tvActionAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAgree == null) {
        break missingId;
      }

      id = R.id.tv_action_disagree;
      TextView tvActionDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCancelAgreementBinding((RelativeLayout) rootView, flContent, llMenuRoot,
          scrollContent, tvActionAgree, tvActionDisagree, tvAgreement, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
