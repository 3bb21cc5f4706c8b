/*
 * Queries the charge API for out-of-warranty insurance data for one business type.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryInsuranceOutOfWarrantyDeferred(businessType: Int) =
    requestResponseWithCatch {
        ApiManager.chargeApiService.queryInsuranceOutOfWarranty(businessType)
    }
