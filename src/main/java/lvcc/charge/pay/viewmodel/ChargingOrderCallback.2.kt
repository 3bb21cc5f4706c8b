/*
 * Callback for the in-progress order query. It runs handleChargingList with its order number and
 * pay way inside the view model's coroutine scope.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargingDataInfo

/**
 * @Description: 在充订单返回
 */
internal class ChargingOrderCallback(
    private val viewModel: PayViewModel,
    private val orderNum: String,
    private val payWay: Int
) : (chargingList: List<ChargingDataInfo>?) -> Unit {

    override fun invoke(chargingList: List<ChargingDataInfo>?) {
        // A null list is dropped, with no retry and no error.
        if (chargingList != null) {
            viewModel.viewModelScope.launch {
                handleChargingList(viewModel, chargingList, orderNum, payWay)
            }
        }
    }

}
