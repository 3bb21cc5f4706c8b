/*
 * Requests the Cmb popup hint through the charge API and returns the server's wrapped response
 * unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CmbPopBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取绑定招行提醒
 */
internal suspend fun showCmbHint(): BaseResponse<CmbPopBean> {
    return ApiManager.chargeApi().getCmbPopup()
}
