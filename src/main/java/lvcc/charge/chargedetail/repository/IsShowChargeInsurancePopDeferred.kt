package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.custom.InsuranceOutOfWarrantyResponse
import lvcc.charge.cloud.network.response.BaseResponse

//判断充电保险弹窗是否显示
suspend fun ReceptacleRepository.isShowChargeInsurancePopDeferred(
    businessType: Int
): BaseResponse<InsuranceOutOfWarrantyResponse>? =
    requestResponseWithCatch { isShowChargeInsurancePopRequest(businessType) }
