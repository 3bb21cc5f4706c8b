package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * queryPayResult 解析支付结果所用的 TypeToken<BaseResponse<PayResultInfo>>
 */
class PayResultTypeToken : TypeToken<BaseResponse<PayResultInfo>>()
