/*
 * Looks up the list of electric price standards for a device ID through the automobile API, with
 * no extra handling.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun getAutomobile(
    deviceId: Int,
): BaseResponse<List<PriceStandardElectric>> {
    return ApiManager.automobileApi().getPriceStandardElectric(deviceId)
}
