/*
 * Reports an insurance popup display for the given popup type to the charge API service.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新保险弹窗次数
 */
internal suspend fun updateInsurancePopCount(currentPopType: Int): BaseResponse<Any?> {
    // The business type comes from ChargePileServiceProvider at call time, not from the caller, so
    // it uses that provider's current value.
    return ApiManager.chargeApiService.updateInsurancePopCount(ChargePileServiceProvider.businessType, currentPopType)
}
