/*
 * Fetches the half-screen promotion configuration for a device; the data inside the response is
 * typed nullable.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.HalfScreenPromotionConfigInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getHalfScreenPromotionConfig(deviceId: Int): BaseResponse<HalfScreenPromotionConfigInfo?> {
    val api = ApiManager.getChargeApi2()
    // The business type is read from the shared provider at call time rather than taken from the
    // caller, so the request uses whatever value that provider holds then.
    val businessType = ChargePileServiceProvider.getBusinessType()
    return api.getHalfScreenPromotionConfig(deviceId, businessType)
}
