/*
 * Queries a single operate switch, selected by its sign, from the operate API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun operateSwitch(sign: String): BaseResponse<OperateSwitchBean> =
    ApiManager.getOperateApi().operate(sign)
