package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询逾期订单
 */

suspend fun queryOverdueOrderDeferred(): BaseResponse<OverdueOrderBean> =
    ApiManager.instance.chargeApi2().getUserTotalOwnerBalance()
