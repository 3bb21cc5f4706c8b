/*
 * Queries the demand menu for the given simId through the view model's repository, using the fixed
 * key Bike_View_Kwh.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.UserConfiguredDemand
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryDemandMenuRequest(vm: PaymentViewModel, simId: String?): BaseResponse<UserConfiguredDemand> {
    return vm.payRepository.queryDemandMenu("Bike_View_Kwh", simId)
}
