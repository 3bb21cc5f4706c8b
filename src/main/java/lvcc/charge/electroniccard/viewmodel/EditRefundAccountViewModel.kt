/*
 * Submits the offline refund account for an electronic card order and reports progress and outcome
 * through the loading and result callbacks.
 */
package lvcc.charge.electroniccard.viewmodel

import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundRequestInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository

/**
 * 填写线下退款账号：提交收款账号、姓名与手机号。
 */
class EditRefundAccountViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }

    /**
     * @param loading 提交中为 true，结束为 false
     * @param result 成功时为空串，失败时为错误信息
     */
    fun submitRefund(
        requestInfo: ElectronicCardOrderRefundRequestInfo,
        loading: (Boolean) -> Unit,
        result: (String) -> Unit
    ) {
        loading(true)
        // A thrown error also turns loading off and reports its message, with 提交失败 when the
        // message is null.
        launchUI(errorBlock = { _, msg ->
            loading(false)
            result(msg ?: "提交失败")
        }) {
            val response = electronicCardRepository.requestRefundOfflineAccount(
                requestInfo.orderNum,
                requestInfo.refundWay,
                requestInfo.refundAccount,
                requestInfo.refundAccountName,
                requestInfo.userPhone
            )
            loading(false)
            // An empty string means success. A failed response whose message is null or empty
            // falls back to 提交失败, so callers only need an emptiness check.
            if (response?.isSuccess() == true) result("") else result(response?.message?.ifEmpty { null } ?: "提交失败")
        }
    }
}
