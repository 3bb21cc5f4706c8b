package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.custom.InsuranceOutOfWarrantyResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 充电保险弹窗
 */
suspend fun queryInsuranceOutOfWarrantyRequest(businessType: Int): BaseResponse<InsuranceOutOfWarrantyResponse> =
    ApiManager.instance.chargeApi().queryInsuranceOutOfWarranty(businessType)
