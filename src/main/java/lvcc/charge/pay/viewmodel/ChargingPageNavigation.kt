/*
 * Sends the user on to the charging detail page when the returned charging list holds the paid
 * order number, or when there is no order number at all. It clears pay state, shows loading, waits
 * 300 ms, starts charge monitoring for a two-wheel device and posts a TwoWheelChargeSuccess event.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.delay

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.event.TwoWheelChargeSuccess
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

import org.greenrobot.eventbus.EventBus

// Body of the coroutine launched by PayViewModel.goChargingPage
internal class ChargingPageNavigation(
    private val chargingList: List<ChargingDataInfo>?,
    private val orderNum: String?,
    private val viewModel: PayViewModel,
) {
    suspend fun navigate() {
        val chareData =
            chargingList?.firstOrNull { orderNum == it.orderNum }//判断返回的数据里面， 是否有需要充电的订单号
        if (chareData != null || orderNum.isNullOrBlank()) {//是，为什么没有进到充电界面， 就直接进充电详情界面
            viewModel.resetPayState()
            viewModel.loadingLiveData.postValue(true)
            delay(300)
            // A null order number is passed on as an empty string.
            ChargeDetailServiceProvider.monitorCharging(
                orderNum ?: "", ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
            )
            EventBus.getDefault().post(TwoWheelChargeSuccess(true))
        }
    }
}
