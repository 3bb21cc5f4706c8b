/*
 * Drives a car-wash progress screen. getWashingCarOrderInfo collects order data from
 * WashingRepository into a nullable state flow, polling again after a delay while the order list
 * comes back empty. handleIntent routes screen intents either to order selection or to finishing
 * the order. selectOrder rewrites the selection flags on the stored orders and lifts the chosen
 * order's fields to the top level of the state. finishWashingOrder sends that stored washOrderId,
 * so an order must be loaded with a washOrderId present before finishing can succeed.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.WashingRepository
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.StringUtils2
import unnamed.WashCarIntent
import unnamed.WashCarProgressState

class WashCarProgressViewModel:BaseViewModel() {
    /**
     * Counts empty results across calls of getWashingCarOrderInfo; once it passes 5, polling stops
     * with a toast.
     */
    private var retryCount: Int = 0
    private val washingRepository: WashingRepository by lazy {
        WashingRepository()
    }

    // 内部可变的StateFlow
    private val mutableState = MutableStateFlow<WashCarProgressState?>(null)

    // 对外暴露的StateFlow
    val state: MutableStateFlow<WashCarProgressState?> = mutableState


    fun selectOrder(orderId: String) {
        val currentOrders = mutableState.value?.orders
        // Sets isSelected on every stored order, true only where washOrderId equals orderId. If
        // several orders match, the last one supplies the copied fields; if none match, those
        // fields become null.
        val lastSelectedOrder =
            currentOrders?.mapNotNull { orderInfo ->
                orderInfo.isSelected = (orderInfo.washOrderId == orderId)
                if (orderInfo.isSelected) orderInfo else null
            }?.lastOrNull()
        // While the state is still null, the copy yields null, so selecting before data arrives
        // changes nothing.
        mutableState.value = mutableState.value?.copy(
            washingStationName = lastSelectedOrder?.washingStationName,
            washCarPrePrice = lastSelectedOrder?.washCarPrePrice,
            washingStartTime = lastSelectedOrder?.washingStartTime,
            licenseNum = lastSelectedOrder?.licenseNum,
            washOrderId = lastSelectedOrder?.washOrderId,
            orders = currentOrders ?: ArrayList()
        )
    }

    fun finishWashingOrder() {
        viewModelScope.launch {
            val washOrderId = mutableState.value?.washOrderId
            // Stops with a toast when no order id is held, for example before any data loads or
            // after a selection that matched no order.
            if (!StringUtils2.isNotEmpty(washOrderId)) {
                TipsToast.show("请返回页面后重试！")
                return@launch
            }
            val washingCarOrderInfoResult =
                washingRepository.finishWashingOrder(washOrderId)
            washingCarOrderInfoResult.onSuccess {
                viewModelScope.launch {
                    TipsToast.show("已结算订单，即将返回个人中心！")
                    // The one-second pause lets the success toast be seen before switching to the
                    // mine tab.
                    delay(1000)
                    AutoWashServiceProvider.switchTab("/pages/mine/Mine")
                }
            }.onError { code, message ->
                TipsToast.show(message)
            }
        }
    }

    fun getWashingCarOrderInfo() {
        viewModelScope.launch {
            this@WashCarProgressViewModel.washingRepository.getWashingCarOrderInfo().collect { washingCarOrderInfoResult ->
                washingCarOrderInfoResult.onSuccess {
                    if (it.orders.size > 0) {
                        mutableState.value = it
                    } else {
                        // Example: starting from 0, each of the first five empty results schedules
                        // another fetch 1.2 s later. The sixth makes the count 6, shows the toast
                        // and stops.
                        retryCount++
                        if (retryCount > 5) {
                            TipsToast.show("暂未查询到洗车订单！")
                            return@onSuccess
                        }
                        viewModelScope.launch {
                            delay(1200)
                            // Each retry starts a fresh collection of the repository flow in its
                            // own coroutine.
                            getWashingCarOrderInfo()
                        }
                    }
                }
            }
        }
    }
    // 处理各种意图
    fun handleIntent(intent: WashCarIntent) {
        when (intent) {
            is WashCarIntent.SelectOrder -> selectOrder(intent.orderId)
            WashCarIntent.FinishOrder -> {
                finishWashingOrder()
            }
        }
    }
}
