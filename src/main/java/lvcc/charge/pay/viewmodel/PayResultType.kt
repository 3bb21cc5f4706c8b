/*
 * Gson type token that keeps the generic argument, so the data field deserializes as
 * PayResultInfo.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.network.response.BaseResponse

internal class PayResultType : TypeToken<BaseResponse<PayResultInfo>>()
