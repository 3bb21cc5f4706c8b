/*
 * Declares page openers for charge records, recharge orders, fleet orders, member orders and
 * refunds, and my orders.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 订单服务，路由 /order/service/charge
 */
interface IChargeOrderService : IProvider {
    fun openCarChargeOrderExportRecord()
    fun openMemberDetail(orderInfoJson: String)
    fun openMemberApplyRefund(orderId: String)
    fun openMemberRefundDetail(orderId: String)
    /**
     * isFleetOrder is a String, not a Boolean; userId and data may be null.
     */
    fun openFleetChargeOrderRecord(isFleetOrder: String, userId: String?, data: String?)
    fun openRechargeOrderRecord(fromtag: Int?)
    fun openCarFleetRechargeRecord(bindUserId: String)
    fun openRechargeOrderDetail(orderNum: String?)
    fun openChargeRecord()
    fun openChargeMember()
    fun openMyOrder()
}
