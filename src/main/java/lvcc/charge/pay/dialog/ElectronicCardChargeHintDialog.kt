/*
 * Shows a bottom popup that suggests buying or renewing an electronic charging card so a charge of
 * a given amount can go through, and reports the user's choice. The constructor sets up the popup,
 * onViewCreated binds the layout and wires the close and pay areas, and bindPayInfo then fills in
 * the texts and stores the chosen amount and gift. The isRenewal and hasGift flags set by
 * bindPayInfo pick the event key logged on display and on each tap. A tap on the pay area hands
 * the stored amount and gift to confirmCallback, then dismisses.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import lvcc.charge.cloud.common.model.ElectronicCardFaceValue
import lvcc.charge.cloud.common.model.ElectronicCustomizeCopywriterLocationType
import lvcc.charge.cloud.common.model.ElectronicPayWayInfo
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.pay.R
import lvcc.charge.pay.databinding.PopElectronicCardChargeHintBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.formatAmount
import unnamed.getDrawableResource
import unnamed.isNumber
import unnamed.setDebouncedClick
import lvcc.charge.cloud.common.R as CommonR

class ElectronicCardChargeHintDialog(
    context: Context,
) : BasePopupWindow(context) {
    // 是否续卡
    private var isRenewal = true

    // 是否存在赠送金额
    private var hasGift = false

    // 定义付费金额回调接口
    var confirmCallback: ((payAmount: String, payGiftAmount: String) -> Unit)? = null

    /**
     * Unformatted amount of the selected package, passed to confirmCallback; it stays empty until
     * bindPayInfo finds a numeric package amount.
     */
    private var amount = ""
    /**
     * Formatted gift amount passed to confirmCallback, or empty when the package has no gift above
     * zero.
     */
    private var giftAmount = ""

    // 储存binding
    private var binding: PopElectronicCardChargeHintBinding? = null

    init {
        setContentView(R.layout.pop_electronic_card_charge_hint)

        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))

        setAlignBackground(true)

        setAlignBackgroundGravity(Gravity.BOTTOM)
        // Outside touches neither reach the views behind the popup nor, with the next call,
        // dismiss it; the close icon and the pay area call dismiss().
        setOutSideTouchable(false)

        setOutSideDismiss(false)
    }

    /**
     * 转换UI
     */
    fun bindPayInfo(
        amountPrice: String,
        payWayInfo: ElectronicPayWayInfo?,
        customContentList: List<CustomElectronicTagInfo>?,
        chargingCardAlertButtonAmountPosition: Int?,
    ) {
        // 标题
        val title =
            customContentList.findTagByLocation(
                ElectronicCustomizeCopywriterLocationType.CHARGING_CARD_ASYNC_CHARGE_ALERT_TITLE.location,
            )?.content
        // 标签文案
        val content =
            customContentList.findTagByLocation(
                ElectronicCustomizeCopywriterLocationType.CHARGING_CARD_ASYNC_CHARGE_ALERT_CONTENT.location,
            )?.content

        // The block runs only once onViewCreated has set binding; if binding is still null, no
        // text is set and the log event below uses the flags left from earlier.
        binding?.also {
            // A non-null card balance means the user already holds a card, so the popup offers a
            // renewal; otherwise it offers a purchase.
            isRenewal = payWayInfo?.userEstateCardBalance != null

            // 充电金额
            val amt = amountPrice.toDoubleOrNull() ?: 0.0
            val userEstateCardBalance = payWayInfo?.userEstateCardBalance?.let { it.toDoubleOrNull() } ?: 0.0
            // 排序
            val matchingPackage = payWayInfo?.chargingPackages?.sortedWith(ChargingPackageAmountComparator())?.firstOrNull { item ->
                val amountValue = item.amount.toDoubleOrNull() ?: 0.0
                val advanceAmount = item.giftAmount.toDoubleOrNull() ?: 0.0
                val originalAmount = userEstateCardBalance // 卡片钱包原有余额
                // 判断条件：(卡片应付金额 + 赠送金额 + 卡片原有余额) >= 充电金额
                val actualChargeable = amountValue + advanceAmount + originalAmount
                // Packages are sorted by amount, ascending, so the first whose amount plus gift
                // plus existing balance reaches the charge is the cheapest that covers it.
                // Example: balance 10, charge 50, packages 20/0, 30/5 and 50/0 give 30, 45 and 60,
                // so the 50 package is picked. If none reaches the charge, matchingPackage is
                // null.
                actualChargeable >= amt
            }

            // With no matching package amount is null, so the stored amount and the price text
            // keep their earlier values, and giftAmount falls back to "0", which makes hasGift
            // false.
            val amount = matchingPackage?.amount
            val giftAmount =
                if (matchingPackage?.giftAmount != null && matchingPackage.giftAmount.isNumber()) {
                    matchingPackage.giftAmount.formatAmount()
                } else {
                    "0"
                }
            // Only a numeric gift strictly above zero counts; "0" or a non-numeric value means no
            // gift.
            hasGift = giftAmount.isNumber() && giftAmount.toDouble() > 0
            if (amount != null && amount.isNumber()) {
                this@ElectronicCardChargeHintDialog.amount = amount
                it.electronicPayPrice.text = (amount.formatAmount()) + "元"
            }
            // The amount field is overwritten only with a valid value. Otherwise it keeps what an
            // earlier call set, initially an empty string. Without a gift, the gift field is empty.
            this@ElectronicCardChargeHintDialog.giftAmount = if (hasGift) giftAmount else ""

            // 标题显示
            it.electronicCardPopTitle.text = if (title.isNullOrEmpty()) "充电提示" else title
            // 文案
            if (!content.isNullOrEmpty()) {
                it.contentText.text = content
            } else {
                // Without custom content text, the renewal or purchase default is appended to the
                // view's current text.
                if (isRenewal) {
                    it.contentText.append("续卡充电")
                } else {
                    it.contentText.append("购卡充电")
                }
            }

            // 支付方式标题
            // 判断是否存在赠送，并根据续卡这个字段判断是购卡还是续卡
            val payTitleText =
                if (isRenewal && hasGift) {
                    // The four copy locations cover each pairing of renewal or purchase with gift
                    // or no gift; the same two flags choose the log keys below and in the click
                    // handlers.
                    ElectronicCustomizeCopywriterLocationType.CARD_RENEWAL_ASYNC_CHARGE_HAS_GIFT.location
                } else if (isRenewal && !hasGift) {
                    ElectronicCustomizeCopywriterLocationType.CARD_RENEWAL_ASYNC_CHARGE_NO_GIFT.location
                } else if (!isRenewal && hasGift) {
                    ElectronicCustomizeCopywriterLocationType.CARD_PURCHASE_ASYNC_CHARGE_HAS_GIFT.location
                } else {
                    ElectronicCustomizeCopywriterLocationType.CARD_PURCHASE_ASYNC_CHARGE_NO_GIFT.location
                }
            // 默认值
            val defaultPayTitle =
                if (isRenewal) {
                    "续卡充电"
                } else {
                    "购卡充电"
                }
            // A custom pay title is used only when an enabled tag for that location has non-empty
            // content; otherwise defaultPayTitle is shown.
            val payTitle = customContentList.findTagByLocation(payTitleText)?.content
            it.electronicPayTitle.text =
                if (!payTitle.isNullOrEmpty()) {
                    // 标题显示
                    payTitle
                } else {
                    defaultPayTitle
                }
            // With a gift, the label puts the formatted gift amount between 赠送 and 元; without one
            // it reads 推荐.
            it.electronicGiftTitle.text = if (hasGift) "赠送" + giftAmount + "元" else "推荐"
            // 支付金额在下方
            if (chargingCardAlertButtonAmountPosition == 2) {
                // Value 2 puts the price after the title: a separator is appended and the first
                // two children of payLayout are swapped.
                it.electronicPayTitle.append(" | ")
                it.payLayout.swapChildViews(0, 1)
            }
        }

        // 日志
        BurialPointProvider.onPageCollectionEvent(
            if (isRenewal && hasGift) {
                // Logged on each bindPayInfo call, keyed by the same renewal and gift combination
                // as the pay title.
                TwoWheelConfirmPay.KEY_226T0014.key
            } else if (isRenewal && !hasGift) {
                TwoWheelConfirmPay.KEY_226T0017.key
            } else if (!isRenewal && hasGift) {
                TwoWheelConfirmPay.KEY_226T0008.key
            } else {
                TwoWheelConfirmPay.KEY_226T0011.key
            },
        )
    }

    /**
     * Orders packages by amount, ascending; amounts that do not parse count as 0.0 and so sort
     * first.
     */
    private class ChargingPackageAmountComparator : Comparator<ElectronicCardFaceValue> {
        override fun compare(
            o1: ElectronicCardFaceValue,
            o2: ElectronicCardFaceValue,
        ): Int {
            // 将String转换为Double进行比较
            val amount1 = o1.amount.toDoubleOrNull() ?: 0.0
            val amount2 = o2.amount.toDoubleOrNull() ?: 0.0
            return amount1.compareTo(amount2)
        }
    }

    /**
     * Swaps two children by removing both and inserting each at the other's position; if either
     * index is out of range, the layout is left unchanged.
     */
    private fun LinearLayout.swapChildViews(index1: Int, index2: Int) {
        // 检查索引有效性
        if (index1 < 0 || index2 < 0 || index1 >= childCount || index2 >= childCount) {
            return
        }

        val child1 = getChildAt(index1)
        val child2 = getChildAt(index2)
        // 暂时移除两个视图
        removeViewAt(index1)
        // 如果 index2 在 index1 之后，移除后索引会向前移动，需调整 index2
        val adjustedIndex2 = if (index2 > index1) index2 - 1 else index2
        // Example for (0, 1): removing index 0 shifts the second child to 0, so adjustedIndex2 is
        // 0, and the layout holds neither view before they are re-added.
        removeViewAt(adjustedIndex2)

        // 在目标位置重新添加视图
        if (index1 < index2) {
            // The lower index is filled first so the higher one is still a valid position: child2
            // goes to 0, then child1 to 1. With reversed arguments, the else branch likewise
            // inserts at the smaller index, index2, first.
            addView(child2, index1) // 先添加较小的索引
            addView(child1, index2) // 再添加较大的索引
        } else {
            addView(child1, index2)
            addView(child2, index1)
        }
    }

    /**
     * The popup slides up from the bottom when shown and, in the next override, slides back down
     * when dismissed.
     */
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper
            .asAnimation()
            .withTranslation(
                TranslationConfig.FROM_BOTTOM,
            ).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper
            .asAnimation()
            .withTranslation(
                TranslationConfig.TO_BOTTOM,
            ).toDismiss()

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // binding becomes available only here, after the content view exists; until then
        // bindPayInfo changes no views.
        binding = PopElectronicCardChargeHintBinding.bind(contentView)
        binding?.let {
            it.closeIcon.setDebouncedClick {
                // 日志
                BurialPointProvider.onPageCollectionEvent(
                    if (isRenewal && hasGift) {
                        TwoWheelConfirmPay.KEY_226C0016.key
                    } else if (isRenewal && !hasGift) {
                        TwoWheelConfirmPay.KEY_226C0019.key
                    } else if (!isRenewal && hasGift) {
                        TwoWheelConfirmPay.KEY_226C0010.key
                    } else {
                        TwoWheelConfirmPay.KEY_226C0013.key
                    },
                )
                dismiss()
            }
            it.payLayout.setDebouncedClick {
                // 日志
                BurialPointProvider.onPageCollectionEvent(
                    if (isRenewal && hasGift) {
                        TwoWheelConfirmPay.KEY_226C0015.key
                    } else if (isRenewal && !hasGift) {
                        TwoWheelConfirmPay.KEY_226C0018.key
                    } else if (!isRenewal && hasGift) {
                        TwoWheelConfirmPay.KEY_226C0009.key
                    } else {
                        TwoWheelConfirmPay.KEY_226C0012.key
                    },
                )
                // Passes the amount and gift stored by the last bindPayInfo call, which are still
                // empty strings if no package ever matched.
                confirmCallback?.invoke(
                    amount,
                    giftAmount,
                )
                dismiss()
            }
        }
    }

    override fun onPopupLayout(
        popupRect: Rect,
        anchorRect: Rect,
    ) {
        super.onPopupLayout(popupRect, anchorRect)
    }

    /**
     * 查询自定义文案
     */
    private fun List<CustomElectronicTagInfo>?.findTagByLocation(location: Int): CustomElectronicTagInfo? =
        if (this == null) {
            null
        } else {
            firstOrNull {
                // The first entry whose setLocation equals the requested location and whose status
                // is 1 is returned; a null list or no match gives null.
                it.setLocation == location && it.status == 1
            }
        }
}
