/*
 * Pages through charging orders fetched from a third-platform endpoint, filtered by a date range
 * and an order status, and publishes each page to orderLiveData. Callers set the filters with
 * setTimeRange and updateOrderStatus, then call refresh or loadNextPage; both change the shared
 * pageNum and then call getChargeOrderList, which builds the request inside launchFlow. stopCharge
 * is separate: it asks the repository to stop a pile port and, on success, broadcasts the new
 * charging state and navigates to the personal centre.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformRequestParam
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformResponse
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import org.greenrobot.eventbus.EventBus
import unnamed.formatLongTime

class ChargeOrderInteroperabilityViewModel : BaseViewModel() {

    private val homeRepository: MyOrderRepository by lazy { MyOrderRepository() }

    val orderLiveData = MutableLiveData<ChargeOrderThirdPlatformResponse?>()

    val messageLiveData = MutableLiveData<String>()

    /**
     * One-based page index shared by refresh, loadNextPage and the error handler; it is read when
     * each request is built.
     */
    private var pageNum = 1

    //时间筛选范围
    private var timeRange: String? = null

    //订单状态
    var orderStatus: Int? = null

    //时间筛选范围
    var startTime: Long? = 0L
    var endTime: Long? = startTime

    private fun formatDate(time: Long?): String {
        return formatLongTime(time, "yyyy-MM-dd")
    }

    /**
     * The optional showLoading callback is passed straight to launchFlow, which decides when to
     * toggle it.
     */
    private fun getChargeOrderList(showLoading: ((Boolean) -> Unit)?) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Undoes the increment made by loadNextPage, so a retry asks for the same page
                // again; page 1 is never decremented.
                if (pageNum > 1) pageNum--
                orderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        }, {
            // the second constructor argument keeps its default value
            val param = ChargeOrderThirdPlatformRequestParam(
                pageNum,
                dateRange = timeRange,
                status = orderStatus,
                platformType = 7
            )
            homeRepository.getChargingOrdersOnThirdPlatform(param)
        }, showLoading, {
            if (it != null) {
                // Only page 1 is marked as a refresh, so the observer can replace its list instead
                // of appending to it.
                it.isRefresh = pageNum == 1
                // A null isLastPage counts as more pages remaining.
                it.isAllMore = it.isLastPage == true
                orderLiveData.value = it
            } else {
                // Null is posted on both an empty result and an error, so observers must treat
                // null as no data.
                orderLiveData.value = null
            }
        })
    }

    fun loadNextPage(showLoading: ((Boolean) -> Unit)?) {
        pageNum++
        getChargeOrderList(showLoading)
    }

    fun refresh(showLoading: ((Boolean) -> Unit)?) {
        pageNum = 1
        getChargeOrderList(showLoading)
    }

    /**
     * Builds the date-range filter, with an empty side given as 0L: both 0 gives null (no filter),
     * start 0 gives "\~" plus the end date, end 0 gives the start date plus "\~", and otherwise
     * the two dates are joined by "\~". The change applies only to the next refresh or page load.
     */
    fun setTimeRange(startTime: Long?, endTime: Long?) {
        this.startTime = startTime
        this.endTime = endTime

        timeRange = if (startTime == 0L && this.endTime == 0L) null else if (this.startTime == 0L) {
            "\\~${formatDate(this.endTime)}"
        } else if (this.endTime == 0L) {
            "${formatDate(this.startTime)}\\~"
        } else "${formatDate(this.startTime)}\\~${formatDate(this.endTime)}"
    }

    /**
     * Takes effect on the next request; the current list is not reloaded.
     */
    fun updateOrderStatus(orderStatus: Int?) {
        this.orderStatus = orderStatus
    }

    /**
     * 停止充电
     * @param simId 桩编号
     * @param portNum 桩枪编号
     */
    fun stopCharge(simId: String? = "", portNum: Int? = 0, orderNum: String?) {
        // Failures post only their message to messageLiveData; there is no loading callback here.
        launchUI({ _, message -> messageLiveData.value = message }, {
            val handleResult = homeRepository.stopCharge(simId, portNum, orderNum)
            if (handleResult?.success == true) {
                // Waits one second after a successful stop before broadcasting the status change
                // and leaving the page.
                delay(1000)
                //停止充电后发送监听充电状态改变
                EventBus.getDefault().post(
                    ChargingStatus(1, ChargePileServiceProvider.currentDeviceFamily())
                )
                messageLiveData.value = "已结束充电，即将返回个人中心"
                // Navigation happens only on success; a failed stop with success not true posts no
                // message here.
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            }
        })
    }
}
