/*
 * Loads the tab button list for a my-orders screen. fetchUserOrderTabButtonList sets the read-only
 * state to Loading, asks OrderRepository for the tab info and publishes its buttonInfoList as
 * Success.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.OrderRepository
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.custom.DataState
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class WashMyOrderViewModel:BaseViewModel(){
    private val orderRepository: OrderRepository by lazy {
        OrderRepository()
    }

    // 内部可变的StateFlow
    private val mutableState = MutableStateFlow<DataState<List<ItemStaticRes>>>(DataState.Loading)

    // 对外暴露的只读StateFlow
    val state: StateFlow<DataState<List<ItemStaticRes>>> = mutableState

    fun fetchUserOrderTabButtonList() {
        viewModelScope.launch {
            try {
                // Resets to Loading first so that a repeated call shows loading again.
                mutableState.value = DataState.Loading
                val batteryCarOrderButtons = orderRepository.fetchBatteryCarOrderTabsInfo()
                mutableState.value = DataState.Success(batteryCarOrderButtons.buttonInfoList)
            } catch (e: Exception) {
                // Any exception becomes the same generic Error with code -1, and the caught
                // exception itself is not kept in the state.
                mutableState.value = DataState.Error(ApiException(-1, "访问失败"))
            }
        }
    }

}
