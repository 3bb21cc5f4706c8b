/*
 * Receives payment response strings and parses each non-empty JSON one into a PayResponse. It then
 * either navigates to the mine page and refreshes charge details, or starts order result polling
 * on the view model.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.isJson
import unnamed.b60
import unnamed.isNotNullOrEmpty

internal class PayResponseCollector(
    private val model: ConfirmPaymentCarChargeViewModel,
) : b60<String?> {
    override suspend fun emit(value: String?) {
        // Null, empty or non-JSON values are dropped without any action.
        if (isNotNullOrEmpty(value) && isJson(value)) {
            val responseData = createGson(true).fromJson<PayResponse>(
                value,
                PayResponseType().type
            )
            val orderNum: String? = responseData.orderNum
            // A missing resultKey becomes an empty string, so polling always gets a non-null key.
            val resultKey: String = responseData.resultKey ?: ""
            // Only chargeMethod 1 navigates; every other value polls with the key and the possibly
            // null order number.
            if (model.chargeInfo.chargeMethod == 1) {
                //jump to the mine page
                MainServiceProvider.navigateToChargeService(
                    index = "/pages/mine/Mine",
                    refresh = true
                )
                ChargeDetailServiceProvider.refreshData()
            } else {
                model.startOrderResultPolling(resultKey, orderNum)
            }

        }
    }
}
