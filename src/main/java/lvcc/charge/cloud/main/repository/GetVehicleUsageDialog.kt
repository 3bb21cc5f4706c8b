/*
 * Requests purpose alerts from chargeApi2, passing the business type that
 * ChargePileServiceProvider reports at call time.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getVehicleUsageDialog(): BaseResponse<List<VehicleUsageInfo>?> {
    // The list in the response is nullable, so callers must check it before iterating.
    return ApiManager.instance.chargeApi2().getPurposeAlert(
        ChargePileServiceProvider.instance.getBusinessType()
    )
}
