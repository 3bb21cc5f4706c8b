/*
 * Fetches every operator switch permission by suspending on the operate API and returning its
 * BaseResponse untouched.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取运营方所有开关权限
 */
suspend fun operateAllSwitch(): BaseResponse<OperateSwitchInfo> {
    return ApiManager.operateApi().operateAllSwitch()
}
