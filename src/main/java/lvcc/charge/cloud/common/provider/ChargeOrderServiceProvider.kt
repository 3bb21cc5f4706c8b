package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired

import lvcc.charge.cloud.common.service.IChargeOrderService

import unnamed.ARouter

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
        chargeOrderService.bindUser(bindUserId)
    }

    fun refreshIfReady() {
        // Only this method checks initialization, so a missing injection skips the refresh. Every
        // other method here throws UninitializedPropertyAccessException in that case.
        if (::chargeOrderService.isInitialized) {
            chargeOrderService.refreshIfReady()
        }
    }

    fun queryOrderList(fromTag: Int? = 0) {
        chargeOrderService.queryOrderList(fromTag)
    }

    fun queryOrders(isFleetOrder: String, orderNo: String? = null, orderType: String? = null) {
        chargeOrderService.queryOrders(isFleetOrder, orderNo, orderType)
    }

    fun queryOrderIfLoggedIn() {
        // When logged out, this only starts login. The order query is not run afterwards, so the
        // caller has to ask again.
        if (!LoginServiceProvider.isLoggedIn()) {
            LoginServiceProvider.login()
        } else {
            chargeOrderService.queryOrder()
        }
    }

    fun refreshOrders() {
        chargeOrderService.refreshOrders()
    }

    fun clearOrder() {
        chargeOrderService.clearOrder()
    }

    fun updateOrderStatus(orderNo: String?) {
        chargeOrderService.updateOrderStatus(orderNo)
    }

    fun finishOrder(orderId: String) {
        chargeOrderService.finishOrder(orderId)
    }

    fun payOrder(orderId: String) {
        chargeOrderService.payOrder(orderId)
    }

    fun submitOrderInfo(orderInfoJson: String) {
        chargeOrderService.submitOrderInfo(orderInfoJson)
    }
}
