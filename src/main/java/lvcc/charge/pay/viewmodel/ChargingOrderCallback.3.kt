/*
 * Receives charging records and, in the view model's scope, turns on loading, chooses an order
 * number, cancels any live routing query job, then opens that order's charge detail after 150 ms.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import unnamed.StringUtils

class ChargingOrderCallback internal constructor(
    private val orderNum: String?,
    private val vm: PaymentViewModel
) : (List<ChargingDataInfo>?) -> Unit {

    override fun invoke(data: List<ChargingDataInfo>?) {
        data ?: return

        var tempOrderNum: String? = orderNum
        vm.viewModelScope.launch {
            vm.setLoading(true)

            if (StringUtils.isNotEmpty(tempOrderNum)) {
                // When an order number was given, it must appear in the list; otherwise loading is
                // turned off and the coroutine ends without opening anything.
                val match = data.firstOrNull {
                    it.orderNum == tempOrderNum
                } ?: run {
                    vm.setLoading(false)
                    return@launch
                }

                tempOrderNum = match.orderNum
            } else if (data.isNotEmpty()) {
                // With no order given, the first record's order is used.
                tempOrderNum = data.first().orderNum
            }

            val routingJob = vm.mCurrentQueryRoutingJob
            if (routingJob != null && !routingJob.isCancelled) {
                vm.mCurrentQueryRoutingJob?.cancel()
            }

            vm.loadingLiveData.postValue(true)
            delay(150L)

            ChargeDetailServiceProvider.openChargeDetail(tempOrderNum)
        }
    }
}
