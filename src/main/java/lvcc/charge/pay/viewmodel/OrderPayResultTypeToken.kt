package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.network.response.BaseResponse

// Keeps the generic response type for Gson.
class OrderPayResultTypeToken : TypeToken<BaseResponse<PayResultInfo?>?>()
