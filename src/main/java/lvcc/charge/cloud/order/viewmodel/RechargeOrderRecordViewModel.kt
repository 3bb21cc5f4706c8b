/*
 * Loads a paged list of recharge orders and a single order's detail through MyOrderRepository, and
 * publishes the results into two LiveData fields for observers. Each request goes to launchFlow
 * with the caller's lambda and a matching error callback that holds this view model. On error,
 * that callback invokes the lambda with false and sets the related LiveData to null. A separate
 * call reports whether the feedback entry is enabled.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

class RechargeOrderRecordViewModel: BaseViewModel() {

    /**
     * Holds an empty list when the response or its list is null, and null after an error, so
     * observers must handle both.
     */
    val orderList = MutableLiveData<List<RechargeOrderListBean>>()

    val orderDetail = MutableLiveData<RechargeOrderListBean>()


    /**
     * Created on first use and shared by all three requests.
     */
    private val homeRepository by lazy { MyOrderRepository() }

    /**
     * Page and limit are sent as strings, and the same lambda is passed both to launchFlow and to
     * the error callback.
     */
    fun getRechargeOrderRecord(page: Int, limit: Int, function: ((isHasMore: Boolean) -> Unit)?) {
        launchFlow(OrderListErrorCallback(function, this), {
            homeRepository.getRechargeOrderRecord(page.toString(), limit.toString())

        }, function, {
            orderList.value = it?.list ?: java.util.ArrayList()
        })
    }

    fun loadUserFeedBackConfig(blockResult: (go: Boolean) -> Unit) {
        // The first lambda ignores both of its arguments and passes false.
        launchUI(
            { _, _ ->
                blockResult.invoke(false)
            }) {
            val config = homeRepository.getUserFeedBackConfig()
            // Feedback entry is shown only when the server explicitly enables it
            blockResult.invoke(config?.data?.entryFlag == true)
        }
    }

    /**
     * Nested rather than inner, so it reaches the view model through model.
     */
    class OrderListErrorCallback(val function: ((isHasMore: Boolean) -> Unit)?,val model:RechargeOrderRecordViewModel) :
        IApiErrorCallback {
        override fun onError(code: Int?, error: String?) {
            super.onError(code, error)
            function?.invoke(false)
            model.orderList.value = null
        }

        override fun onLoginFail(code: Int?, error: String?) {
            super.onLoginFail(code, error)
        }

    }


    fun rechargeOrderDetail(orderNum: String?, function: ((Boolean) -> Unit)?) {
        // A null or empty order number returns at once, sending no request and never invoking
        // function.
        if (orderNum.isNullOrEmpty()) return
        launchFlow(OrderDetailErrorCallback(function, this), {
            homeRepository.rechargeOrderDetail(orderNum)

        }, function, {
            orderDetail.value = it
        })
    }

    /**
     * Mirrors OrderListErrorCallback, but clears orderDetail instead of orderList.
     */
    class OrderDetailErrorCallback(val function: ((isHasMore: Boolean) -> Unit)?,val model:RechargeOrderRecordViewModel) :
        IApiErrorCallback {
        override fun onError(code: Int?, error: String?) {
            super.onError(code, error)
            function?.invoke(false)
            model.orderDetail.value = null
        }

        override fun onLoginFail(code: Int?, error: String?) {
            super.onLoginFail(code, error)
        }

    }


}
