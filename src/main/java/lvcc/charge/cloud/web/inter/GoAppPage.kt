/*
 * Dispatches an app route requested by H5. findRouterTable resolves the path to an
 * AssociateARouterTable entry, and each handled entry pulls its query values out of that same path
 * with getParam. Those values are handed to a single service provider call. A path that resolves
 * to an entry with no branch here shows an update-the-app toast instead.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.constant.AssociateARouterTable
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.Logger
import unnamed.findRouterTable
import unnamed.getParam

fun goAppPage(path: String) {
    Logger.log("H5 调用方法goAppPage 跳转的url=$path")

    // A null result skips the whole when block, so an unrecognised path does nothing beyond the
    // log line. The toast below is reached only for entries that resolve but have no branch.
    val atPage = findRouterTable(path)
    atPage?.run {
        when (this) {
            AssociateARouterTable.ACTIVITY_CHARGE_ORDER_RECORD -> {
                ChargeOrderServiceProvider.refreshIfReady()
            }
            AssociateARouterTable.ACTIVITY_CAR_CHARGE_ORDER_RECORD -> {
                ChargeOrderServiceProvider.refreshIfReady()
            }
            AssociateARouterTable.ACTIVITY_MEMBER_SHIP_BUY_RECORD -> {
                ChargeOrderServiceProvider.clearOrder()
            }

            AssociateARouterTable.ACTIVITY_TWO_WHEEL_PORT_DETAIL -> {
                // The port id comes from the path's id parameter; for example, a path ending in
                // ?id=42 gives "42", which is passed along with the two-wheel device type.
                val portId = getParam(path, "id")
                ChargeDetailServiceProvider.startCharge(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, portId)
            }

            //二轮充值中心
            AssociateARouterTable.ACTIVITY_TWO_WHEEL_RECHARGE_CENTER -> {
                val estateId = getParam(path, "estateId")
                PayServiceProvider.payWithLogin(estateId)
            }

            AssociateARouterTable.ACTIVITY_TWO_WHEEL_CONFIRM_PAY -> {
                val simId = getParam(path, "simId")
                // A missing portNum becomes "-1", so toInt yields -1, while a present but
                // non-numeric value makes toInt throw NumberFormatException. A missing simId is
                // sent as an empty string.
                val portNum = getParam(path, "portNum") ?: "-1"
                PayServiceProvider.payForSim(
                    ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                    simId ?: "",
                    portNum.toInt()
                )
            }

            AssociateARouterTable.ACTIVITY_CAR_CHARGING -> {
                // A missing orderNum is passed on as an empty string.
                val orderId: String = getParam(path, "orderNum") ?: ""
                ChargeDetailServiceProvider.stopOrderWithModeCheck(orderId)
            }

            // 车主充值中心
            AssociateARouterTable.ACTIVITY_CAR_RECHARGE_CENTER -> {
                val estateId = getParam(path, "estateId")
                PayServiceProvider.payWithLogin(estateId)
            }

            //电子充电卡推荐页
            AssociateARouterTable.ACTIVITY_ELECTRONIC_CHARGE_CARD_RECOMMEND -> {
                ElectronicCardServiceProvider.openRecommend()
            }

            //洗车订单详情
            AssociateARouterTable.ACTIVITY_WASH_ORDER_DETAIL -> {
                val estateId: String = getParam(path, "estateId") ?: ""
                AutoWashServiceProvider.bindEstate(estateId)
            }
            else -> {
                TipsToast.show("请更新最新版本！")
            }
        }
    }
}
