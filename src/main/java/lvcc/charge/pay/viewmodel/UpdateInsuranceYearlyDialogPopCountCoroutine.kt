/*
 * Asks the charge API service to update the yearly insurance dialog pop count.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.manager.ApiManager

internal suspend fun updateInsuranceYearlyDialogPopCount() {
    val apiService = ApiManager.getChargeApiService()
    apiService.updateInsuranceYearlyDialogPopCount()
}
