/*
 * Runs the repository's overdue-bill query inside requestResponseWithCatch;
 * commonQueryOverdueOrder starts it as one of its two concurrent jobs.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 【异步】：
 * 查询账单信息
 */
internal suspend fun PayRepository.queryOverdueOrderDeferred(): BaseResponse<OverdueOrderBean>? {
    return requestResponseWithCatch { queryOverdueOrder() }
}
