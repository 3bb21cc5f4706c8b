package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.custom.InsuranceOutOfWarrantyResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 判断充电保险弹窗是否显示
 */
suspend fun isShowChargeInsurancePopRequest(businessType: Int): BaseResponse<InsuranceOutOfWarrantyResponse> =
    ApiManager.instance.chargeApi().isShowChargeInsurancePop(businessType)
