/*
 * Builds the two insurance plan entries for the pay page from one ChargePayInfo, both sharing its
 * original price and both starting unchecked.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo

/**
 * 把支付信息里的安心充套餐转成列表：第 0 项年度套餐，第 1 项月度（按次）套餐
 */
class BelieveChargeMapper {

    /**
     * The yearly entry comes first and the monthly second, and a null valid count becomes an empty
     * string.
     */
    fun toBelieveChargeList(info: ChargePayInfo): List<CustomBelieveChargeInfo> = listOf(
        CustomBelieveChargeInfo(
            "年度安心充", info.chargeInsuranceYearPrice, info.insuranceOriginalPrice,
            info.chargeInsuranceYearDays, info.chargeInsuranceYearValidNum.orEmpty(), isCheck = false
        ),
        CustomBelieveChargeInfo(
            "月度安心充", info.chargeInsuranceMonthlyPrice, info.insuranceOriginalPrice,
            info.chargeInsuranceMonthlyDays, info.chargeInsuranceMonthlyValidNum.orEmpty(), isCheck = false
        )
    )
}
