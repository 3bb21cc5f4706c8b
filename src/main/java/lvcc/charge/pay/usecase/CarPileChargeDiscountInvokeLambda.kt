/*
 * When a coupon is selected, copies both record ids onto the coupon info and marks it selected. If
 * PriceUtils accepts the deduction price, it names the coupon with a minus sign, the money-tag
 * resource and the price.
 */
package lvcc.charge.pay.usecase

import java.util.LinkedHashMap

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo

import unnamed.CarPileChargeDiscountUserCase
import unnamed.PriceUtils
import unnamed.getStringResource

class CarPileChargeDiscountInvokeLambda(
    private val useCase: CarPileChargeDiscountUserCase,
    private val hashMap: LinkedHashMap<String, Any>,
    private val isSelectCoupon: Boolean,
    private val insuranceCouponRecordId: String?,
    private val recordId: String?,
) {

    fun invoke(info: CustomApplyCouponInfo) {
        if (!isSelectCoupon) return
        info.insuranceCouponRecordId = insuranceCouponRecordId
        info.chargeCouponRecordId = recordId
        info.isSelectCoupon = true
        val price: String = info.deductionPrice
        // An invalid price returns after the ids and flag are set, leaving the name unchanged.
        if (!PriceUtils.isValidPrice(price)) return
        val moneyOff: String = getStringResource(R.string.money_tag) + price
        info.chargeCouponName = "-$moneyOff"
    }
}
