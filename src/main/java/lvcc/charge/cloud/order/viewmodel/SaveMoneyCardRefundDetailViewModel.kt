/*
 * Loads the save-money-card refund detail for an order and publishes the repository's
 * SaveMoneyRefundInfo on refundInfo without transforming it. On error, refundInfo is cleared to
 * null, so observers see either the latest response or null.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

/**
 * 省钱卡退款详情 ViewModel
 */
class SaveMoneyCardRefundDetailViewModel : BaseViewModel() {

    private val orderRepository by lazy { MyOrderRepository() }

    val refundInfo = MutableLiveData<SaveMoneyRefundInfo?>()

    /**
     * 拉取退款详情，完成后回调 onComplete
     */
    fun fetchRefundDetail(
        orderNum: String?,
        onComplete: ((success: Boolean) -> Unit)? = null
    ) {
        // onComplete is passed through as launchFlow's showLoading argument.
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // Nulling the value here keeps a failed reload from leaving an earlier result
                    // on screen.
                    refundInfo.value = null
                }
            },
            requestCall = { orderRepository.getSaveMoneyCardRefundDetail(orderNum) },
            showLoading = onComplete,
            successBlock = { res -> refundInfo.value = res }
        )
    }
}
