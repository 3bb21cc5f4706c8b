/*
 * Starts the pause-time check and the overdue-bill query as two async jobs in the caller's scope,
 * so they run concurrently, then awaits both. Only the pause check receives the map of simId,
 * start time and charge method. The bill response is returned unchanged unless the combined
 * condition below raises an ApiException carrying the check's code and message.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 同时请求【查询账单】 和 暂停时间校验 接口
 *
 * 账单请求成功且存在未结账单、暂停时间校验返回 -1 时 抛出校验异常
 */
internal suspend fun PayRepository.commonQueryOverdueOrder(scope: CoroutineScope, simId: String, appointmentStartTime: String, chargeMethod: Int?): BaseResponse<OverdueOrderBean>? {
    val map = LinkedHashMap<String, Any?>()
    map["simId"] = simId
    map["appointmentStartTime"] = appointmentStartTime
    map["chargeMethod"] = chargeMethod

    // 暂停时间冲突请求
    val checkRetainAsync = scope.async {
        checkPauseTimeDeferred(map as LinkedHashMap<String, Any>)
    }

    // 账单请求
    val orderBeanAsync = scope.async {
        queryOverdueOrderDeferred()
    }

    // 依次 await: 先账单 再暂停时间校验
    val orderBean = orderBeanAsync.await()
    val checkRetain = checkRetainAsync.await()
    if(orderBean != null && orderBean.isSuccess() && orderBean.code == 200){
        val data = orderBean.data
        // Null data is treated the same as a non-zero status, so only status 0 prevents the throw.
        if((data == null || data.status != 0)
            && checkRetain != null && checkRetain.code == -1){
            throw ApiException(checkRetain.code, checkRetain.message)
        }
    }
    return orderBean
}
