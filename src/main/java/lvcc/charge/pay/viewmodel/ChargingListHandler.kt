/*
 * Decides whether a list of in-progress orders confirms payment for orderNum. If the config, its
 * ad list or a supported pay way matching payWay is missing, it hands the list to
 * retryChargingOrder. Otherwise a matching order clears the pay state, posts success, confirms the
 * order and finishes the top activity.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import unnamed.ActivityHolder

/**
 * @Description: 处理返回的在充订单数据
 */
internal fun handleChargingList(
    viewModel: PayViewModel,
    chargingList: List<ChargingDataInfo>,
    orderNum: String,
    payWay: Int,
) {
    val configInfo = viewModel.getCustomAdInfoLiveData().value

    if (configInfo == null) {
        viewModel.retryChargingOrder(chargingList, orderNum)
        return
    }

    val adInfoList = configInfo.adList
    if (!adInfoList.isNullOrEmpty()) {
        val advertisementManageList =
            adInfoList[0].advertisementManageList?.firstOrNull()

        // A missing ad entry or flag defaults to 0, which counts as unsupported and leads to a
        // retry.
        val supportPayWay = advertisementManageList?.supportPayWay ?: 0
        if (supportPayWay != 1) {
            viewModel.retryChargingOrder(chargingList, orderNum)
        } else {
            val supportPayWayGroup =
                advertisementManageList?.supportPayWayGroup?.split(",")
            // The group is a comma list: with "1,3", a payWay of 3 matches. Each entry is parsed
            // as an integer before the comparison.
            if (supportPayWayGroup?.any { it.toInt() == payWay } == true) {
                val chargeOrderInfoList =
                    chargingList.filter { it.orderNum == orderNum }
                // If no entry carries orderNum, nothing is done and no retry follows.
                if (chargeOrderInfoList.isNotEmpty()) {
                    viewModel.clearPayState()
                    viewModel.getPaySuccess().postValue(true)
                    PayServiceProvider.confirmOrderPay(orderNum)
                    ActivityHolder.topActivity?.finish()
                }
            } else {
                viewModel.retryChargingOrder(chargingList, orderNum)
            }
        }
    } else {
        viewModel.retryChargingOrder(chargingList, orderNum)
    }
}
