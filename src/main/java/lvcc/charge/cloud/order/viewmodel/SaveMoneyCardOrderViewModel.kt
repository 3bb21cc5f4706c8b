/*
 * Loads pages of save-money card orders into cardOrderLiveData and checks whether a single order
 * can be refunded. refresh resets pageNum to 1 and loadNextPage increments it; both then call
 * loadOrderList, which wraps the returned list in a response that carries paging flags.
 * checkOrderRefund reports its outcome through a caller callback instead of LiveData and closes
 * the loading indicator on every path.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderRequestParam
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

class SaveMoneyCardOrderViewModel : BaseViewModel() {

    private val orderRepository: MyOrderRepository by lazy { MyOrderRepository() }

    val cardOrderLiveData = MutableLiveData<SaveMoneyCardOrderResponse?>()
    private var pageNum = 1

    fun checkOrderRefund(
        orderNum: String?,
        result: (success: Boolean, message: String?) -> Unit,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // The loader is shown before the coroutine starts and is hidden in both the error branch
        // and the success branch.
        showLoading?.invoke(true)
        launchUI({ _, message ->
            result(false, message)
            showLoading?.invoke(false)
        }, {
            val handleResult = orderRepository.checkOrderRefund(orderNum)
            showLoading?.invoke(false)
            if (handleResult?.success == true) {
                result(true, null)
            } else {
                // A null handleResult gives a null message, so callers get false with no text.
                result(false, handleResult?.message)
            }
        })
    }

    /**
     * The refresh flag comes from the caller and is not derived from pageNum, so isRefresh and the
     * rollback below depend on it being passed correctly.
     */
    fun loadOrderList(refresh: Boolean) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Only a failed next-page load steps back, so the same page is requested again
                // next time; a failed refresh keeps page 1.
                if (!refresh && pageNum > 1) pageNum--
                cardOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        }, {
            val param = SaveMoneyCardOrderRequestParam(pageNum)
            orderRepository.getSaveMoneyCardOrderList(param)
        }, null, {
            if (it != null) {
                // The raw list is wrapped in a new response so that the paging flags can travel
                // with it.
                val response = SaveMoneyCardOrderResponse()
                response.list = it
                response.isRefresh = refresh
                // A page shorter than 10 items is taken as the last one: 7 items sets isAllMore
                // true, while exactly 10 leaves it false and allows another page to be requested.
                response.isAllMore = it.size < 10
                cardOrderLiveData.value = response
            } else {
                cardOrderLiveData.value = null
            }
        })
    }

    fun loadNextPage() {
        pageNum++
        loadOrderList(false)
    }

    fun refresh() {
        pageNum = 1
        loadOrderList(true)
    }
}
