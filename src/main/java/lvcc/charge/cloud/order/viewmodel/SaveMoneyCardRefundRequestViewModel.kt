/*
 * Drives the refund-request screen. fetchRefundPageInfo loads refund info into refundInfo, using
 * the same repository call as the refund detail screen. submitRefundRequest then sends the chosen
 * reason and amount and reports the outcome on submitSuccess. The order of calls matters:
 * submission does nothing while refundInfo is null, which is the case before a successful fetch or
 * after a failed one. getRefundableAmount reads from the same cached value.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.RefundReason

/**
 * 省钱卡申请退款 ViewModel
 */
class SaveMoneyCardRefundRequestViewModel : BaseViewModel() {

    private val orderRepository by lazy { MyOrderRepository() }

    /** 退款页信息（含可退金额） */
    val refundInfo = MutableLiveData<SaveMoneyRefundInfo?>()

    /** 提交是否成功 */
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * Returns null until refundInfo holds a response.
     */
    fun getRefundableAmount(): String? = refundInfo.value?.refundableAmount

    /**
     * 退款原因列表
     */
    fun getRefundReasonList(): List<RefundReason> = listOf(
        RefundReason(0, "购买错了"),
        RefundReason(1, "不优惠"),
        RefundReason(2, "不想要了"),
        RefundReason(999, "其他")
    )

    /**
     * 拉取退款页信息，完成后回调 onComplete
     */
    fun fetchRefundPageInfo(
        orderNum: String?,
        onComplete: ((success: Boolean) -> Unit)? = null
    ) {
        launchFlow(
            errorCall = object : IApiErrorCallback {
                // A failed load clears refundInfo, which also blocks later submissions.
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    refundInfo.value = null
                }
            },
            requestCall = { orderRepository.getSaveMoneyCardRefundDetail(orderNum) },
            showLoading = onComplete,
            successBlock = { res -> refundInfo.value = res }
        )
    }

    /**
     * 提交退款申请，通过 showLoading 控制 Loading 显示
     */
    fun submitRefundRequest(
        orderNum: String?,
        refundReason: Int?,
        refundAmount: String?,
        showLoading: ((show: Boolean) -> Unit)?
    ) {
        // This guard returns silently, so in that case neither the loading callback nor
        // submitSuccess is touched.
        if (refundInfo.value == null) return
        // Loading is shown before the launch. Both the error block and the response block hide it
        // again.
        showLoading?.invoke(true)
        launchUI(
            errorBlock = { _, msg ->
                TipsToast.showTips(msg)
                showLoading?.invoke(false)
                submitSuccess.value = false
            },
            responseBlock = {
                val resp = orderRepository.applyRefundSaveMoneyCard(orderNum, refundReason, refundAmount = refundAmount)
                showLoading?.invoke(false)
                if (resp != null) {
                    // Success requires both the success flag and code 200. For example, success
                    // true with code 500 shows the server message and reports false.
                    if (resp.success && resp.code == 200) {
                        submitSuccess.value = true
                    } else {
                        TipsToast.showTips(resp.message)
                        submitSuccess.value = false
                    }
                } else {
                    // A null response reports failure without showing a toast.
                    submitSuccess.value = false
                }
            }
        )
    }
}
