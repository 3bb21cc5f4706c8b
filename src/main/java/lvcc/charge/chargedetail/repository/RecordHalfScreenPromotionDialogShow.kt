/*
 * Takes no arguments and returns whatever the second charge API gives back from saving the popup
 * record, with no handling of its result.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 保存充电桩提示弹窗记录（半域弹窗）
 */
suspend fun ReceptacleRepository.recordHalfScreenPromotionDialogShow(): BaseResponse<*> {
    return ApiManager.getChargeApi2().saveCarChargeAdvertPopupRecord()
}
