/*
 * Creates a monthly-card insurance order by passing entry type, business type and estate id
 * unchanged to the charge API; the payload may be null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 生成月卡投保订单
 */
internal suspend fun toRechargeInsuranceMonthly(enterType: Int, businessType: Int, estateId: String): BaseResponse<RechargeInsuranceInfo?> {
    return ApiManager.chargeApi().rechargeInsuranceMonthlyPay(enterType, businessType, estateId)
}
