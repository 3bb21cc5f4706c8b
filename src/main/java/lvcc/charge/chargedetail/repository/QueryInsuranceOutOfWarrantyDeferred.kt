package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.custom.InsuranceOutOfWarrantyResponse
import lvcc.charge.cloud.network.response.BaseResponse

//充电保险延保提示弹窗
suspend fun ReceptacleRepository.queryInsuranceOutOfWarrantyDeferred(businessType: Int):BaseResponse<InsuranceOutOfWarrantyResponse>? =
    requestResponseWithCatch { queryInsuranceOutOfWarrantyRequest(businessType) }
