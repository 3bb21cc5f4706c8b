/*
 * Binds the adapter_pay_type_with_dialog_item layout to typed fields for its ConstraintLayout root
 * and eleven required children. Compared with the general pay type item, it adds ivQuestion and
 * tvPayBalance and has no tvGoRecharge or linearChargeInfo. inflate builds the tree and forwards
 * its root to bind. bind resolves each child in a fixed order, builds the instance through the
 * constructor, and throws on the first missing view. getRoot returns the root bind was given.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.pay.R;

public final class AdapterPayTypeWithDialogItemBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; the cast fails unless the layout's top
   * element has that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clPayWay;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvBankArrayView;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Assigns the references without checks; only bind makes sure none of them is null.
   */
  public AdapterPayTypeWithDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout clPayWay,
      @NonNull ImageView ivPayIcon, @NonNull ImageView ivQuestion, @NonNull ImageView ivRecommend,
      @NonNull View lineView, @NonNull RecyclerView rvBankArrayView,
      @NonNull TextView tvDiscounts, @NonNull TextView tvPayBalance,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clPayWay = clPayWay;
    this.ivPayIcon = ivPayIcon;
    this.ivQuestion = ivQuestion;
    this.ivRecommend = ivRecommend;
    this.lineView = lineView;
    this.rvBankArrayView = rvBankArrayView;
    this.tvDiscounts = tvDiscounts;
    this.tvPayBalance = tvPayBalance;
    this.tvPayTypeName = tvPayTypeName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeWithDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, so bind receives the
    // right view; parent, when not null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_pay_type_with_dialog_item, parent, false);
    // Attaching is done here by hand, and it requires a non-null parent, since a null one throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeWithDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of the checks below determines which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      // iv_question is checked after iv_pay_icon and before iv_recommend, so if both question and
      // recommend icons are absent, the message names iv_question.
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_bank_array_view;
      RecyclerView rvBankArrayView = ViewBindings.findChildViewById(rootView, id);
      if (rvBankArrayView == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Runs only when all eleven lookups found a view; a root of another type fails the cast with
      // ClassCastException.
      return new AdapterPayTypeWithDialogItemBinding((ConstraintLayout) rootView, checkbox,
          clPayWay, ivPayIcon, ivQuestion, ivRecommend, lineView, rvBankArrayView, tvDiscounts,
          tvPayBalance, tvPayTypeName, tvSubTitle);
    }
    // Maps the failed id, still held in id, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return type holds for every call that
    // completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
