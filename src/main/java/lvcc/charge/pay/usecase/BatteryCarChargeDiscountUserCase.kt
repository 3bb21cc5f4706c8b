/*
 * Works out the discounted price for a two-wheel charging order. A single cold flow puts the order
 * fields into a parameter map, calls the repository's applyDiscount, and emits one
 * CustomApplyCouponInfo. When a coupon is selected, the response is filled in with the chosen
 * record ids and coupon names, looked up in couponList. Otherwise a new result carries the prices
 * and a label built from the size of couponList.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import unnamed.DiscountRepository
import unnamed.formatPrice
import unnamed.getStringResource
import unnamed.isValidAmount

class BatteryCarChargeDiscountUserCase(
    val repo: DiscountRepository,
    val couponList: List<CouponInfo>?
) {

    fun findCouponById(recordId: String): CouponInfo? {
        // Matches on the id's string form, so "12" finds a coupon with id 12; a null list or no
        // match gives null.
        return couponList?.find { it.id.toString() == recordId }
    }

    fun buildApplyCouponFlow(
        isSelectCoupon: Boolean = false,
        recordId: String = "",
        insuranceCouponRecordId: String = "0",
        payPrice: String,
        isInsurance: Int = 0,
        insurancePrice: String = "0",
        serviceDuration: Int,
        infoPriceId: Int,
        infoPriceDetailId: Int,
        selectPriceType: Int,
        simId: String,
        serviceModelType: String,
        payWay: Int,
        worryFreeBusinessType: Int = 0
    ): Flow<CustomApplyCouponInfo> = flow {
        val params = LinkedHashMap<String, Any>()
        params["recordId"] = recordId
        params["insuranceCouponRecordId"] = insuranceCouponRecordId
        params["isInsurance"] = isInsurance
        params["price"] = payPrice
        // insurancePrice is sent only when isInsurance is exactly 1.
        if (isInsurance == 1) {
            params["insurancePrice"] = insurancePrice
        }
        params["serviceDuration"] = serviceDuration
        // serviceObject is always the two-wheel charge type, whatever the caller passes.
        params["serviceObject"] = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        params["infoPriceId"] = infoPriceId
        params["infoPriceDetailId"] = infoPriceDetailId
        params["selectPriceType"] = selectPriceType
        params["simId"] = simId
        params["serviceModelType"] = serviceModelType
        params["payWay"] = payWay
        params["isWorryFreeTravel"] = worryFreeBusinessType

        if (isSelectCoupon) {
            val response = repo.applyDiscount(params)
            // Copies the request ids onto the response so it records which coupons it reflects.
            response.insuranceCouponRecordId = insuranceCouponRecordId
            response.chargeCouponRecordId = recordId
            response.isSelectCoupon = true
            // Without a deduction price in the response, the selected coupon's amount is used instead
            if (!response.deductionPrice.isValidAmount()) {
                val chargeSelectedCoupon = findCouponById(recordId)
                // If no coupon matches or it has no couponMoney, the deduction falls back to "0".
                val deductionPrice = chargeSelectedCoupon?.couponMoney?.toString() ?: "0"
                response.deductionPrice = deductionPrice.formatPrice()
            }

            // Reads the value again after the fallback above; a null still becomes "0" before
            // formatting.
            val deductionPrice = (response.deductionPrice ?: "0").formatPrice()

            // The name shows the deduction as negative, e.g. "-" + money tag + formatted price.
            response.chargeCouponName = "-${R.string.money_tag.getStringResource()}${deductionPrice}"

            // The default record id "0" only finds a coupon whose id is 0; otherwise the name is
            // empty.
            val insuranceCouponName = findCouponById(insuranceCouponRecordId)?.name ?: ""
            response.insuranceCouponName = insuranceCouponName
            emit(response)
        } else {
            // A null couponList counts as zero in the label.
            val size = couponList?.size ?: 0
            val response = repo.applyDiscount(params)
            // Only the price, pay-way and membership fields are taken from the response, and the
            // deduction is left empty.
            emit(
                CustomApplyCouponInfo(
                    payPrice = response.payPrice,
                    isSelectCoupon = false,
                    deductionPrice = "",
                    chargeCouponName = "${size}张可用",
                    isSupportPayWayUse = response.isSupportPayWayUse,
                    isShowMemberShip = response.isShowMemberShip,
                    memberDiscountPrice = response.memberDiscountPrice,
                )
            )
        }
    }


}
