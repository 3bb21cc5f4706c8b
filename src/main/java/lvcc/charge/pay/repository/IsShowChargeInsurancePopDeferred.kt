/*
 * Asks the charge API whether to show the insurance popup for a business type.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.isShowChargeInsurancePopDeferred(businessType: Int) =
    requestResponseWithCatch {
        ApiManager.chargeApiService.checkInsurancePopShow(businessType)
    }
