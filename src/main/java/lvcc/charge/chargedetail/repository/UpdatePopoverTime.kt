/*
 * Sends the popover time to the agreement API as its decimal string, so 42L becomes "42", without
 * checking the value first.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.updatePopoverTime(popoverTime:Long): BaseResponse<*> {
    return ApiManager.getAgreementApi().updatePopoverTime(popoverTime.toString())
}
