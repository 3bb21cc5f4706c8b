/*
 * Suspending call asking the charge API service to update the yearly insurance dialog pop count,
 * ignoring its result.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.network.manager.ApiManager

internal suspend fun ChargeDetailViewModel.refreshInsuranceYearlyDialogPopCount() {
    ApiManager.instance.chargeApiService().updateInsuranceYearlyDialogPopCount()
}
