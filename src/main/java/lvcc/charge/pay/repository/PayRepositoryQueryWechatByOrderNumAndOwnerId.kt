/*
 * Looks up WeChat order data by order number alone through the second charge API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryWechatByOrderNumAndOwnerId(orderNum: String) =
    ApiManager.Companion.chargeApi2().queryWechatByOrderNum(orderNum)
