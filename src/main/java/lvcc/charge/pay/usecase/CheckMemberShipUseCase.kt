/*
 * Works out the discount details shown on the member checkout for a two-wheel charge. The invoke
 * operator packs the selection into an ordered parameter map and returns a cold flow. When that
 * flow is collected, it asks PayRepository.applyCouponInfo for a result and patches that result in
 * place. The patches cover both selected record ids, a fallback deduction taken from the locally
 * held charge coupons, and display labels for the charge and insurance coupons. It then emits the
 * result once. findCouponById is the shared lookup used against the two coupon lists passed to the
 * constructor.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import unnamed.PayRepository
import unnamed.formatAmount
import unnamed.getStringResource
import unnamed.isNotNullOrEmpty

/**
 * 会员收银台业务用例 - 优惠券计算逻辑
 */
class CheckMemberShipUseCase(
    private val repo: PayRepository,
    private val chargeCouponList: List<CouponInfo>?,
    private val insuranceCouponList: List<CouponInfo>?
) {
    
    /**
     * Returns null when the list is null or empty, or when no coupon matches.
     */
    fun findCouponById(couponList: List<CouponInfo>?, recordId: String): CouponInfo? {
        if (couponList.isNullOrEmpty()) {
            return null
        }
        // Matches on the id's string form, so a numeric id 12 matches recordId "12". If ids
        // repeat, the first match wins.
        return couponList.firstOrNull { it.id.toString() == recordId }
    }
    
    /**
     * 优惠详细
     * @param recordId 充电优惠券记录id
     * @param insuranceCouponRecordId 保险券id
     * @param payPrice 实际支付金额
     * @param isInsurance 是否使用安心券
     * @param insurancePrice 安心充电服务费金额
     * @param serviceDuration 服务时长
     * @param infoPriceDetailId 计费详情id
     * @param selectPriceType 服务选择类型
     * @param simId sim卡号
     * @param serviceModelType 服务模型类型
     * @param payWay 支付方式
     */
    operator fun invoke(
        recordId: String,
        insuranceCouponRecordId: String,
        payPrice: String,
        isInsurance: Int,
        insurancePrice: String,
        serviceDuration: Int,
        infoPriceId: Int,
        infoPriceDetailId: Int,
        selectPriceType: Int,
        simId: String,
        serviceModelType: String,
        payWay: Int,
        worryFreeBusinessType: Int,
    ): Flow<CustomApplyCouponInfo> {
        // A linked map keeps the keys in insertion order. serviceObject is always the two-wheel
        // device type, whatever the arguments are.
        val hashMap = linkedMapOf<String, Any>()
        hashMap["recordId"] = recordId
        hashMap["insuranceCouponRecordId"] = insuranceCouponRecordId
        hashMap["price"] = payPrice
        hashMap["isInsurance"] = isInsurance
        // insurancePrice is sent only when isInsurance is exactly 1. For any other value the key
        // is absent, not empty.
        if (isInsurance == 1) {//使用安心充电
            hashMap["insurancePrice"] = insurancePrice
        }
        hashMap["serviceDuration"] = serviceDuration
        hashMap["serviceObject"] = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        hashMap["infoPriceId"] = infoPriceId
        hashMap["infoPriceDetailId"] = infoPriceDetailId
        hashMap["selectPriceType"] = selectPriceType
        hashMap["simId"] = simId
        hashMap["serviceModelType"] = serviceModelType
        hashMap["payWay"] = payWay
        hashMap["isWorryFreeTravel"] = worryFreeBusinessType
        
        // Nothing is requested until the flow is collected, and each new collection repeats the
        // repository call.
        return flow {
            repo.applyCouponInfo(hashMap).also {
                // Both selected ids are copied onto the result so the caller can tell which
                // selection produced it.
                it.insuranceCouponRecordId = insuranceCouponRecordId
                it.chargeCouponRecordId = recordId
                if (recordId.isNotNullOrEmpty()) {//选择了优惠券
                    // A missing, empty or "0.00" deduction is replaced by the selected coupon's
                    // couponMoney, passed through formatAmount. An unknown coupon or a null
                    // couponMoney falls back to "0".
                    if (!it.deductionPrice.isNotNullOrEmpty() || it.deductionPrice == "0.00") {
                        val couponInfo = findCouponById(chargeCouponList, recordId)
                        val chargeDiscountAmount = couponInfo?.couponMoney?.toString() ?: "0"
                        it.deductionPrice = formatAmount(chargeDiscountAmount)
                    }

                    // For example, a deductionPrice of "3.00" gives "-", then the money-tag string
                    // resource, then "3.00".
                    it.chargeCouponName = "-" + R.string.money_tag.getStringResource() + it.deductionPrice
                } else {
                    // With no charge coupon selected, the label shows how many charge coupons are
                    // held. A null list counts as 0.
                    it.chargeCouponName = "${chargeCouponList?.size ?: 0}张可用"
                }

                // "0" counts as no insurance coupon selected, just like an empty id. The charge
                // coupon id gets no such check.
                if (insuranceCouponRecordId.isNotNullOrEmpty() && insuranceCouponRecordId != "0") {
                    val couponInfo = findCouponById(insuranceCouponList, insuranceCouponRecordId)
                    // A selected id that is not in the insurance list gives an empty name.
                    it.insuranceCouponName = couponInfo?.name ?: ""
                } else {
                    it.insuranceCouponName = "${insuranceCouponList?.size ?: 0}张可用"
                }
                emit(it)
            }

        }
    }
}
