/*
 * Updates the user's charge-insurance choice and business type through the agreement API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新用户信息（充电保险选择与业务类型），其余参数取默认值
 */
internal suspend fun updateUserInfo(selectChargeInsurance: String, businessType: Int): BaseResponse<Int?> {
    // businessType is turned into its decimal string, so 3 is sent as "3"; updateUserInfo's other
    // parameters keep their defaults.
    return ApiManager.agreementApi().updateUserInfo(selectChargeInsurance = selectChargeInsurance, businessType = "$businessType")
}
