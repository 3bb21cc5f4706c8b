/*
 * Reads one system common parameter, chosen by its sign, from the common API and returns the
 * BaseResponse as is.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询系统通用参数
 */
suspend fun querySystemCommonParameter(sign: String): BaseResponse<OperateSwitchBean> {
    return ApiManager.commonApi().getCommonParameter(sign)
}
