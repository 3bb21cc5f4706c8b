/*
 * Shows a top-anchored popup that breaks down a payment: the amount due now, an electronic service
 * monthly card, the one-time charging insurance, and the estimated charge fee with any discount.
 * Views are bound once the content view is created and are reached through the nullable binding,
 * so updates made before then do nothing. updatePayInfo chooses which rows to show from the card
 * and insurance flags, then hands the estimate to updateDiscountPrice, which subtracts a positive
 * discount. Amounts are formatted through StringUtils2, and the part from the last decimal point
 * onward gets a relative size span.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.common.R
import lvcc.charge.pay.databinding.PopCarConfirmLookPayInfoBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.StringUtils2
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import razerdp.util.animation.AlphaConfig
import unnamed.isVisible
import razerdp.util.animation.AnimationHelper
import unnamed.setDebouncedClick
import unnamed.setRelativeSizeSpan
import unnamed.show

class CarConfirmLookPayInfoPop(context: Context) : BasePopupWindow(context) {

    var binding: PopCarConfirmLookPayInfoBinding? = null


    init {
        setContentView(lvcc.charge.pay.R.layout.pop_car_confirm_look_pay_info)
        setPopupGravity(Gravity.TOP)
        setBackground(R.color.color_CC313132.getDrawableResource())
        setAlignBackground(true)
        setOutSideTouchable(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(true)
        // A touch outside the popup does not dismiss it; it closes only through the click
        // listeners set in onViewCreated.
        setOutSideDismiss(false)
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        super.onPopupLayout(popupRect, anchorRect)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopCarConfirmLookPayInfoBinding.bind(contentView)
        binding?.apply {
            //关闭弹窗
            closeImage.setDebouncedClick {
                dismiss()
            }

            background.setDebouncedClick {
                dismiss()
            }
        }
    }

    /**
     * Fills every row for the given purchase state and returns this, so further calls can be
     * chained.
     */
    fun updatePayInfo(
        currentPayPrice: String?, //当前支付的金额
        singleOnceInsuranceCount: Int, //单次充电保险次数
        onceInsurancePrice: String, //勾选了单次充电保险的价格
        electronicBuyCardPrice: String?, //电子服务月卡金额
        electronicPrePrice: String?, //预估充电金额
        isBuyElectronicCard: Boolean, //是否买了电子月卡

        isCheckSingleOnceInsurance: Boolean, //是否勾选了一次保

        discountPrice: String  //已优惠的金额
    ): CarConfirmLookPayInfoPop {
        binding?.apply {
            // With the card already bought, the amount due now is only the insurance price, and
            // currentPayPrice is not used.
            if (isBuyElectronicCard) { //已开通电子月卡
                //隐藏电子服务月卡
                buyElectronicCard.hide()

                //更新当前支付金额(仅支付了安心充电保单次金额）
                if (isCheckSingleOnceInsurance) {
                    // If insurance is checked but its price is empty, the amount due keeps its
                    // previous text.
                    if (StringUtils2.isNotEmpty(onceInsurancePrice)) {
                        this.currentPayPrice.apply {
                            text = StringUtils2.formatMoney(onceInsurancePrice)
                            setRelativeSizeSpan(
                                start = text.lastIndexOf("."), end = text.length)
                        }
                    }
                } else {
                    this.currentPayPrice.apply {
                        // Nothing is due in this case; lastIndexOf gives 1 for 0.00, so the span
                        // covers .00.
                        text = "0.00"
                        setRelativeSizeSpan(
                            start = text.lastIndexOf("."), end = text.length)
                    }
                }
            } else { //未开通电子月卡
                //2.更新当前支付的金额
                if (currentPayPrice != null && StringUtils2.isNotEmpty(currentPayPrice)) {
                    // A null or empty currentPayPrice leaves the amount due unchanged.
                    this.currentPayPrice.apply {
                        text = StringUtils2.formatMoney(currentPayPrice)
                        setRelativeSizeSpan(
                            start = text.lastIndexOf("."), end = text.length)
                    }
                }
                //4.更新订阅电子服务月费
                if (electronicBuyCardPrice != null && StringUtils2.isNotEmpty(electronicBuyCardPrice)) {
                    buyElectronicCard.show()
                    buyCardPrice.setText(StringUtils2.formatMoney(electronicBuyCardPrice))
                    buyCardPrice.setRelativeSizeSpan(
                        start = buyCardPrice.text.lastIndexOf("."), end = buyCardPrice.text.length)
                } else {
                    buyElectronicCard.hide()
                }
            }

            //3.更新充电保险的价格
            if (StringUtils2.isNotEmpty(onceInsurancePrice)) {
                // The row's texts are filled whenever a price exists, even when the checkbox step
                // below hides the row.
                singleOnceLayout.show()
                onceInsuranceCount.setText("安心充电防护${singleOnceInsuranceCount}次")
                singleOnceInsurancePrice.apply {
                    text = StringUtils2.formatMoney(onceInsurancePrice)
                    setRelativeSizeSpan(
                        start = text.lastIndexOf("."), end = text.length)
                }
            } else {
                singleOnceLayout.hide()
            }

            // This overrides the visibility set just above, so the row ends up shown exactly when
            // insurance is checked.
            if (isCheckSingleOnceInsurance) {
                singleOnceLayout.show()
            } else {
                singleOnceLayout.hide()
            }


            // This must run after both rows have their final visibility: the divider hides only
            // when the insurance row and the card row are both hidden.
            if (!singleOnceLayout.isVisible() && !buyElectronicCard.isVisible()) {
                line2.hide()
            } else {
                line2.show()
            }

            //6.显示充电预估电费
            prePayChargePrice.show()

            // The estimate row is always shown, but its amount is written only for a non-null,
            // non-empty estimate; otherwise it keeps its previous text.
            if (electronicPrePrice != null && StringUtils2.isNotEmpty(electronicPrePrice)) {
                //判断是否是有优惠的金额
                updateDiscountPrice(discountPrice = discountPrice, electronicPrePrice = electronicPrePrice)
            }
        }

        return this
    }

    fun updateDiscountPrice(discountPrice: String, electronicPrePrice: String) {
        binding?.apply {
            //2.开始进行判断是否有优惠的钱
            if (StringUtils2.isNotEmpty(discountPrice) && discountPrice.toDouble() > 0) {
                alreadyDiscountPrice.show()
                alreadyDiscountPrice.text =
                    "已优惠" + R.string.money_tag.getStringResource() + StringUtils2.formatPrice(discountPrice)

                //减去优惠的费用
                this.electronicPrePrice.apply {
                    // The difference is formatted and then passed through orDefault with "0" as
                    // the default.
                    text = StringUtils2.orDefault(
                        StringUtils2.formatMoney(StringUtils2.subtractPrice(electronicPrePrice, discountPrice)), "0")
                    // lastIndexOf returns -1 when there is no decimal point, so the span is
                    // applied only when one exists.
                    if (text.contains(".")) {
                        setRelativeSizeSpan(
                            start = text.lastIndexOf("."),
                            end = text.length
                        )
                    }
                }
            } else {
                alreadyDiscountPrice.hide()

                this.electronicPrePrice.apply {
                    text = StringUtils2.formatMoney(electronicPrePrice)
                    if (text.contains(".")) {
                        setRelativeSizeSpan(
                            start = text.lastIndexOf("."),
                            end = text.length
                        )
                    }
                }
            }

        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }


}
