/*
 * Holds typed references to every view of the activity_pay layout, whose root is a
 * ConstraintLayout, including the title bar, a pay-method list, discount, insurance, member and
 * month-card sections, a floating banner and a custom OneKeyBuySafeChargeView. Both inflate
 * overloads create the tree and delegate to bind. bind resolves each child by ID in a fixed
 * sequence and stops at the first absent one. Only a complete set reaches the constructor, which
 * stores everything in final fields, so every reference is non-null for the binding's lifetime.
 * Many field names differ from their layout IDs, so the ID for each field is the one bind looks up
 * before passing it on.
 */
package lvcc.charge.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.charge.cloud.common.view.FloatingMagnetView;
import lvcc.charge.cloud.common.view.TitleBar;
import lvcc.charge.pay.R;
import lvcc.charge.pay.customview.OneKeyBuySafeChargeView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPayText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView chargeTypeNameText;

  @NonNull
  public final FrameLayout chargeTagFrame;

  /**
   * This container comes from R.id.linear_charge_tag, while chargeTagFrame above comes from
   * R.id.fl_charge_tag. The two are separate views.
   */
  @NonNull
  public final LinearLayout chargeTagContainer;

  /**
   * Looked up from R.id.linear_cmb_hint.
   */
  @NonNull
  public final LinearLayout cmbHintLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ConstraintLayout discountContentLayout;

  @NonNull
  public final ImageView couponAdConfigIcon;

  @NonNull
  public final ImageView worryFreeTravelTagIcon;

  @NonNull
  public final TextView discountsText;

  @NonNull
  public final FloatingMagnetView floatingBannerView;

  @NonNull
  public final TextView goUseText;

  @NonNull
  public final TextView hintPayWayText;

  @NonNull
  public final ConstraintLayout insuranceDiscountLayout;

  @NonNull
  public final ImageView insurancePayIcon;

  @NonNull
  public final TextView insuranceDiscountsText;

  @NonNull
  public final TextView insurancePayTypeNameText;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final ImageView memberTagIcon;

  /**
   * Although its name ends in View, this is looked up and typed as a TextView, from
   * R.id.pay_tv_dialog_hint_click_view.
   */
  @NonNull
  public final TextView payDialogHintClickView;

  @NonNull
  public final FrameLayout payHintFrame;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final RecyclerView payListView;

  @NonNull
  public final LinearLayout payWayLayout;

  @NonNull
  public final ImageView questionMemberIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView memberMaxDiscountPriceText;

  /**
   * A view class from this module's customview package, bound from
   * R.id.one_key_buy_safe_charge_view.
   */
  @NonNull
  public final OneKeyBuySafeChargeView oneKeyBuySafeChargeView;

  @NonNull
  public final ConstraintLayout monthCardLayout;

  /**
   * Typed as plain View, so whatever class the layout uses for v_month_card_line is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View monthCardLineView;

  @NonNull
  public final TextView monthcardPriceText;

  @NonNull
  public final TextView moneyTagText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView payTypeNameText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters are grouped roughly by view type, not in field declaration order. The call in bind
   * must pass arguments in exactly this order. Many neighbours share a type, for example the run
   * of TextViews, so swapping two of them still compiles and silently binds each field to the
   * wrong view.
   */
  public ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountLayout, @NonNull ConstraintLayout discountContentLayout,
      @NonNull ConstraintLayout insuranceDiscountLayout, @NonNull ConstraintLayout monthCardLayout,
      @NonNull FrameLayout chargeTagFrame, @NonNull FrameLayout payHintFrame,
      @NonNull FloatingMagnetView floatingBannerView, @NonNull ImageView worryFreeTravelTagIcon,
      @NonNull ImageView couponAdConfigIcon, @NonNull ImageView cancelIcon,
      @NonNull ImageView insurancePayIcon, @NonNull ImageView memberTagIcon,
      @NonNull ImageView payIcon, @NonNull ImageView questionMemberIcon,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout chargeTagContainer,
      @NonNull LinearLayout cmbHintLayout, @NonNull LinearLayout memberLayout,
      @NonNull LinearLayout payWayLayout,
      @NonNull OneKeyBuySafeChargeView oneKeyBuySafeChargeView,
      @NonNull TextView payDialogHintClickView, @NonNull RecyclerView payListView,
      @NonNull TitleBar titleBar, @NonNull TextView actionPayText,
      @NonNull TextView chargeTypeNameText, @NonNull TextView discountsText,
      @NonNull TextView goUseText, @NonNull TextView hintPayWayText,
      @NonNull TextView insuranceDiscountsText, @NonNull TextView insurancePayTypeNameText,
      @NonNull TextView memberMaxDiscountPriceText, @NonNull TextView moneyTagText,
      @NonNull TextView monthcardPriceText, @NonNull TextView nameText,
      @NonNull TextView payPriceText, @NonNull TextView payTypeNameText,
      @NonNull TextView titleText, @NonNull View monthCardLineView) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.discountContentLayout = discountContentLayout;
    this.insuranceDiscountLayout = insuranceDiscountLayout;
    this.monthCardLayout = monthCardLayout;
    this.chargeTagFrame = chargeTagFrame;
    this.payHintFrame = payHintFrame;
    this.floatingBannerView = floatingBannerView;
    this.worryFreeTravelTagIcon = worryFreeTravelTagIcon;
    this.couponAdConfigIcon = couponAdConfigIcon;
    this.cancelIcon = cancelIcon;
    this.insurancePayIcon = insurancePayIcon;
    this.memberTagIcon = memberTagIcon;
    this.payIcon = payIcon;
    this.questionMemberIcon = questionMemberIcon;
    this.bottomLayout = bottomLayout;
    this.chargeTagContainer = chargeTagContainer;
    this.cmbHintLayout = cmbHintLayout;
    this.memberLayout = memberLayout;
    this.payWayLayout = payWayLayout;
    this.oneKeyBuySafeChargeView = oneKeyBuySafeChargeView;
    this.payDialogHintClickView = payDialogHintClickView;
    this.payListView = payListView;
    this.titleBar = titleBar;
    this.actionPayText = actionPayText;
    this.chargeTypeNameText = chargeTypeNameText;
    this.discountsText = discountsText;
    this.goUseText = goUseText;
    this.hintPayWayText = hintPayWayText;
    this.insuranceDiscountsText = insuranceDiscountsText;
    this.insurancePayTypeNameText = insurancePayTypeNameText;
    this.memberMaxDiscountPriceText = memberMaxDiscountPriceText;
    this.moneyTagText = moneyTagText;
    this.monthcardPriceText = monthcardPriceText;
    this.nameText = nameText;
    this.payPriceText = payPriceText;
    this.payTypeNameText = payTypeNameText;
    this.titleText = titleText;
    this.monthCardLineView = monthCardLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done explicitly below.
    // When parent is null, as in the one-argument overload, the root's layout attributes are not
    // applied.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up, and a null result breaks out of
    // this block. That leaves id naming the first missing child in this order. For example, if
    // cl_discount is present but cl_discount_content is absent, the error names
    // cl_discount_content and none of the later IDs are searched.
    missingId: {
      id = R.id.cl_discount;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.cl_discount_content;
      ConstraintLayout discountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_insurance_discount;
      ConstraintLayout insuranceDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDiscountLayout == null) {
        break missingId;
      }

      id = R.id.cl_month_card;
      ConstraintLayout monthCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthCardLayout == null) {
        break missingId;
      }

      id = R.id.fl_charge_tag;
      FrameLayout chargeTagFrame = ViewBindings.findChildViewById(rootView, id);
      if (chargeTagFrame == null) {
        break missingId;
      }

      id = R.id.fl_pay_hint;
      FrameLayout payHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (payHintFrame == null) {
        break missingId;
      }

      // This lookup and the titleBar one further down use camelCase IDs, unlike the snake_case IDs
      // around them.
      id = R.id.floatingBannerView;
      FloatingMagnetView floatingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (floatingBannerView == null) {
        break missingId;
      }

      id = R.id.icon_worry_free_travel_tag;
      ImageView worryFreeTravelTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (worryFreeTravelTagIcon == null) {
        break missingId;
      }

      id = R.id.img_coupon_ad_config;
      ImageView couponAdConfigIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponAdConfigIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_insurance_pay_icon;
      ImageView insurancePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (insurancePayIcon == null) {
        break missingId;
      }

      id = R.id.iv_member_tag;
      ImageView memberTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_member;
      ImageView questionMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionMemberIcon == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.linear_charge_tag;
      LinearLayout chargeTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeTagContainer == null) {
        break missingId;
      }

      id = R.id.linear_cmb_hint;
      LinearLayout cmbHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmbHintLayout == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.linear_pay_way;
      LinearLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWayLayout == null) {
        break missingId;
      }

      id = R.id.one_key_buy_safe_charge_view;
      // findChildViewById returns a generic type that is cast on assignment. If the layout
      // declares a different class for this ID, this line throws ClassCastException instead of
      // taking the missing-view path, and the same holds for every typed lookup here.
      OneKeyBuySafeChargeView oneKeyBuySafeChargeView = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyBuySafeChargeView == null) {
        break missingId;
      }

      id = R.id.pay_tv_dialog_hint_click_view;
      TextView payDialogHintClickView = ViewBindings.findChildViewById(rootView, id);
      if (payDialogHintClickView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list_view;
      RecyclerView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      // R.id.titleBar is one shared constant that other layouts also use. The search only covers
      // descendants of rootView, so only this layout's title bar can match.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_pay;
      TextView actionPayText = ViewBindings.findChildViewById(rootView, id);
      if (actionPayText == null) {
        break missingId;
      }

      id = R.id.tv_charge_type_name;
      TextView chargeTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView discountsText = ViewBindings.findChildViewById(rootView, id);
      if (discountsText == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView goUseText = ViewBindings.findChildViewById(rootView, id);
      if (goUseText == null) {
        break missingId;
      }

      id = R.id.tv_hint_pay_way_text;
      TextView hintPayWayText = ViewBindings.findChildViewById(rootView, id);
      if (hintPayWayText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_discounts;
      TextView insuranceDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDiscountsText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_pay_type_name;
      TextView insurancePayTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (insurancePayTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_member_max_discount_price;
      TextView memberMaxDiscountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (memberMaxDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView moneyTagText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTagText == null) {
        break missingId;
      }

      id = R.id.tv_monthcard_price;
      TextView monthcardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthcardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView payTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeNameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every child was found.
      id = R.id.v_month_card_line;
      View monthCardLineView = ViewBindings.findChildViewById(rootView, id);
      if (monthCardLineView == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list, not the lookup order above.
      // Both must be kept in step when a view is added or removed.
      return new ActivityPayBinding((ConstraintLayout) rootView, discountLayout,
          discountContentLayout, insuranceDiscountLayout, monthCardLayout, chargeTagFrame,
          payHintFrame, floatingBannerView, worryFreeTravelTagIcon, couponAdConfigIcon, cancelIcon,
          insurancePayIcon, memberTagIcon, payIcon, questionMemberIcon, bottomLayout,
          chargeTagContainer, cmbHintLayout, memberLayout, payWayLayout, oneKeyBuySafeChargeView,
          payDialogHintClickView, payListView, titleBar, actionPayText, chargeTypeNameText,
          discountsText, goUseText, hintPayWayText, insuranceDiscountsText,
          insurancePayTypeNameText, memberMaxDiscountPriceText, moneyTagText, monthcardPriceText,
          nameText, payPriceText, payTypeNameText, titleText, monthCardLineView);
    }
    // Reached only through a break. getResourceName expands id to its full resource name, and the
    // NullPointerException reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
