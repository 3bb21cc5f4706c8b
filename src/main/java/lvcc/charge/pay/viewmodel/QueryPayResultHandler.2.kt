/*
 * Parses a pay-result JSON string into BaseResponse<PayResultInfo>. When it reports success, it
 * calls onPaySuccess with the stored payWay and orderNum.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * QueryPayResultHandler 类
 */
class QueryPayResultHandler(
    private val viewModel: PayViewModel,
    private val payWay: Int,
    private val orderNum: String?
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null string, a null parse result or success false all end without any call, so a
        // failed payment triggers nothing here.
        if (result != null) {
            val resultInfo: BaseResponse<PayResultInfo>? =
                gson(true).fromJson(result, object : TypeToken<BaseResponse<PayResultInfo>>() {}.type)
            if (resultInfo != null && resultInfo.success) {
                viewModel.onPaySuccess(payWay, orderNum)
            }
        }
    }
}
