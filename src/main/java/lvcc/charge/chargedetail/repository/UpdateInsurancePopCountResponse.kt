/*
 * Updates the insurance popup count for one popup type through the charge API service and returns
 * its response unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

//跟新弹框次数
suspend fun ReceptacleRepository.updateInsurancePopCount(currentPopType: Int): BaseResponse<*> {
    // The business type is not a parameter but is read from ChargePileServiceProvider at call time
    // and sent ahead of currentPopType.
    return ApiManager.getChargeApiService()
        .updateInsurancePopCount(ChargePileServiceProvider.getBusinessType(), currentPopType)
}
