package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired

import lvcc.charge.cloud.common.service.IChargeOrderService

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 充电订单服务代理
 */
object ChargeOrderServiceProvider {
    @Autowired(name = "/order/service/charge")
    lateinit var chargeOrderService: IChargeOrderService

    init {
        // 注入 @Autowired 标注的服务
        ARouter.getInstance().inject(this)
    }

    fun bindUser(bindUserId: String) {
        chargeOrderService.openCarFleetRechargeRecord(bindUserId)
    }

    fun refreshIfReady() {
        // Only this method checks initialization, so a missing injection opens nothing. Every
        // other method here throws UninitializedPropertyAccessException in that case.
        if (::chargeOrderService.isInitialized) {
            chargeOrderService.openMyOrder()
        }
    }

    fun queryOrderList(fromTag: Int? = 0) {
        chargeOrderService.openRechargeOrderRecord(fromTag)
    }

    fun queryOrders(isFleetOrder: String, orderNo: String? = null, orderType: String? = null) {
        chargeOrderService.openFleetChargeOrderRecord(isFleetOrder, orderNo, orderType)
    }

    fun queryOrderIfLoggedIn() {
        // When logged out, this only starts login. The record page is not opened afterwards, so the
        // caller has to ask again.
        if (!LoginServiceProvider.isLoggedIn()) {
            LoginServiceProvider.login()
        } else {
            chargeOrderService.openChargeRecord()
        }
    }

    fun refreshOrders() {
        chargeOrderService.openCarChargeOrderExportRecord()
    }

    fun clearOrder() {
        chargeOrderService.openChargeMember()
    }

    fun updateOrderStatus(orderNo: String?) {
        chargeOrderService.openRechargeOrderDetail(orderNo)
    }

    fun applyRefund(orderId: String) {
        chargeOrderService.openMemberApplyRefund(orderId)
    }

    fun payOrder(orderId: String) {
        chargeOrderService.openMemberRefundDetail(orderId)
    }

    fun submitOrderInfo(orderInfoJson: String) {
        chargeOrderService.openMemberDetail(orderInfoJson)
    }
}
