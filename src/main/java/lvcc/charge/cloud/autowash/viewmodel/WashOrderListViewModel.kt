/*
 * Holds the wash order list screen's state: paged order records, a status option list and a
 * date-range filter. showFilterPopWindow opens a cached time popup seeded with the last confirmed
 * startTime and endTime. On confirm it calls updateTimeRange, which turns both times into the
 * dateRange string, and then emits that string on dateRangeFlow. queryWashOrderList does not read
 * the stored dateRange. It takes its page, status and range from the caller and replaces uiState
 * with each page returned.
 */
package lvcc.charge.cloud.autowash.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.dialog.WashFilterOrderTimePopWindow
import lvcc.charge.cloud.autowash.repository.OrderRepository
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.TimeUtils
import unnamed.WashOrderListUiState
import unnamed.WashOrderTitleInfo

class WashOrderListViewModel : BaseViewModel() {

    // 内部可变状态
    private val mutableUiState = MutableStateFlow(WashOrderListUiState())

    // 对外只读的 StateFlow
    val uiState = mutableUiState.asStateFlow()

    /** 仓库 */
    private val orderRepository: OrderRepository by lazy { OrderRepository() }
    /**
     * A start or end of 0 means that bound is not set when updateTimeRange builds the text.
     */
    private var dateRange: String? = ""
    private var startTime: Long? = 0
    private var endTime: Long? = 0
    private var filterPopWindow: WashFilterOrderTimePopWindow? = null

    /** 订单状态 */
    fun getStatusOptions(): List<WashOrderTitleInfo> = listOf(
        WashOrderTitleInfo("全部", -1),
        WashOrderTitleInfo("洗车中", 2),
        WashOrderTitleInfo("已结束", 3),
        WashOrderTitleInfo("未付款", 0)
    )

    // ---------------- 业务逻辑 ----------------
    @RequiresApi(Build.VERSION_CODES.O)
    fun showFilterPopWindow(activity: FragmentActivity) {
        // The popup is built with the activity passed and reused on later calls until that activity is destroyed.
        if (filterPopWindow == null) {
            // The observer clears the cache only if it still holds this instance, so a popup made
            // later for another activity is kept.
            val popWindow = WashFilterOrderTimePopWindow(activity)
            filterPopWindow = popWindow
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (filterPopWindow === popWindow) filterPopWindow = null
                }
            })
        }
        filterPopWindow?.apply {
            // Seeds the popup with the last confirmed range, or zeros before any confirm.
            this.setTimeRange(startTime, endTime)
            setConfirmListener { start, end ->
                updateTimeRange(start, end)
                // emit suspends, so it runs in a coroutine. With no replay, a range emitted while
                // nothing collects is not delivered later.
                viewModelScope.launch { _dateRangeFlow.emit(dateRange) }
            }
            // A second tap while the popup is open does not show it again.
            if (!isShowing()) showPopupWindow()
        }
    }

    fun queryWashOrderList(
        page: Int,
        type: Int?,
        dateRange: String,
        showLoading: ((Boolean) -> Unit)?
    ) {
        viewModelScope.launch {
            showLoading?.invoke(true)

            // type 为 -1 或 null 都传 null 给服务器
            val safeType = if (type == -1 || type == null) null else type

            val result = orderRepository.getWashingOrderRecordList(
                page = page,
                status = safeType,
                dateRange = dateRange
            )
            // On success the whole state is replaced by this page rather than appended. The
            // callback then gets hasNextPage, so its flag also reports whether more pages exist.
            if (result is Result.Success) {
                showLoading?.invoke(result.data.hasNextPage())
                mutableUiState.value = result.data
            } else if (result is Result.Error) {
                showLoading?.invoke(false)
            }
        }
    }

    // ---------------- 格式化逻辑 ----------------
    /** 内部：日期格式化 */
    private fun formatDate(time: Long?): String? {
        // Produces day-only text in yyyy-MM-dd form for each bound.
        return TimeUtils.formatMillis(time, "yyyy-MM-dd")
    }

    /** 更新后开始日期/结束日期 */
    fun updateTimeRange(startTime: Long?, endTime: Long?) {
        this@WashOrderListViewModel.startTime = startTime
        this@WashOrderListViewModel.endTime = endTime
        // For example, start and end both 0 give null. Start set and end 0 gives "<start>\~".
        // Start 0 and end set gives "\~<end>". Both set gives "<start>\~<end>". The Kotlin literal
        // "\\~" is a backslash followed by a tilde.
        dateRange = when {
            this@WashOrderListViewModel.startTime == 0L && this@WashOrderListViewModel.endTime == 0L -> null
            this@WashOrderListViewModel.startTime != 0L -> {
                // The null check sends a null end to the two-sided branch below instead of the
                // open-ended one.
                if (this@WashOrderListViewModel.endTime == 0L && this@WashOrderListViewModel.endTime != null) {
                    formatDate(this@WashOrderListViewModel.startTime) + "\\~"
                } else {
                    formatDate(this@WashOrderListViewModel.startTime) + "\\~" + formatDate(this@WashOrderListViewModel.endTime)
                }
            }

            else -> "\\~" + formatDate(this@WashOrderListViewModel.endTime)
        }
    }

    // 内部用于可观察 dateRange 的 MutableSharedFlow
    private val _dateRangeFlow = MutableSharedFlow<String?>()

    // 公开只读的 SharedFlow
    val dateRangeFlow = _dateRangeFlow.asSharedFlow()
}
