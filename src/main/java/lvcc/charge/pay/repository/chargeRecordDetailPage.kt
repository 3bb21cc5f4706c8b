/*
 * Suspending lookup of one charge record's detail by order number, via chargeApi2.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun chargeRecordDetailPage(orderNum: String) =
    ApiManager.instance.chargeApi2().getChargeRecordDetail(orderNum)
