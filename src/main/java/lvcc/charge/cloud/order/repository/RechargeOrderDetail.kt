/*
 * Loads one recharge order's details by order number from the charge API, as a
 * RechargeOrderListBean wrapped in BaseResponse.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun rechargeOrderDetailRequest(orderNum: String): BaseResponse<RechargeOrderListBean> =
    ApiManager.chargeApi().getRechargeOrderDetail(orderNum)
