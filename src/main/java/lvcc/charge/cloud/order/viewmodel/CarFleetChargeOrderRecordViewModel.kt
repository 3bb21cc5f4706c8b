/*
 * Holds the state behind a fleet charging-order screen and turns user actions into repository
 * calls whose results are published through LiveData fields. Filters set by setFilterSelects and
 * setTimeRange are kept as filterKeys and dateRange, and both the paged order query and the export
 * read them, so they must be set before either call. Paging goes through pageNum: reloadFirstPage
 * resets it to 1 and loadNextPage increments it, then both reuse getCarFleetChargeOrderList.
 * Switch lookups fill reportSwitchValue, safeReportEnabled and endJumpSwitch, and stopCharge
 * branches on endJumpSwitch, so operateAllSwitch has to have finished first for the stay-on-page
 * branch to be taken.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeFilterSelectInfo
import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceStatusEnum
import lvcc.charge.cloud.common.model.OccupyOrderInfo
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.TimeUtils
import org.greenrobot.eventbus.EventBus

/**
 * @Description 车队充电订单记录viewmodel
 */
class CarFleetChargeOrderRecordViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository is built until a request runs.
     */
    private val homeRepository by lazy { MyOrderRepository() }
    //广告信息
    val adInfo = MutableLiveData<CustomAdInfo?>()
    //广告管理列表
    var advertisementList = mutableListOf<AdvertisementManageInfo>()

    //订单列表信息
    val orderList = MutableLiveData<ChargeOrderInfo?>()

    //订单占位信息
    val occupyInfo = MutableLiveData<TimeoutOccupyInfo?>()

    //提示信息
    val toastMessage = MutableLiveData<String>()

    //取消预约充电结果
    val reservationCancelled = MutableLiveData(false)

    /**
     * Becomes true only when the PROTECTION_REPORT_VIEW_ENTRY parameter value is exactly "1"; a
     * missing value or any failure gives false.
     */
    val safeReportEnabled = MutableLiveData<Boolean>()

    //订单列表资源配置值
    val reportSwitchValue = MutableLiveData<String?>()

    //充电结束跳转开关
    private val endJumpSwitch = MutableLiveData<Boolean?>()

    //页面筛选区域1的选择状态
    var filterSelects: List<ChargeFilterSelectInfo>? = null
        private set

    //订单状态ID
    var selectedIds = mutableListOf<String>()
    //筛选项key
    private var filterKeys = mutableListOf<String>()
    //当前页码
    var pageNum = 1
    //每页数量
    private val pageSize = 20
    //查询时间范围
    private var dateRange: String? = ""
    /**
     * Both times are stored as passed; a value of 0 means that end of the range is open (see
     * setTimeRange).
     */
    var startTime: Long? = 0
    var endTime: Long? = 0

    fun getAdDataInfo(activity: FragmentActivity, pageId: Int) {
        // The callback may return a null adInfo; it is still published below so observers can
        // clear an old ad.
        AdServiceProvider.loadPageAd(activity, pageId) { adInfo ->
            if (pageId == AdvPageTypeId.ADV_TYPE_ID_40.pageTypeId) {
                // For page type 40 the list is rebuilt on every load, so entries from an earlier
                // load never pile up.
                if (advertisementList.isNotEmpty()) {
                    advertisementList.clear()
                }
                adInfo?.let {
                    // Only the second ad group (index 1) feeds the list, and only when at least
                    // two groups exist and that group has entries; otherwise the list stays empty.
                    if (adInfo.adList.size >= 2 && !adInfo.adList[1].advertisementManageList.isNullOrEmpty()) {
                        adInfo.adList[1].advertisementManageList?.let {
                            advertisementList.addAll(it)
                        }
                    }
                }
            }
            // Published for every pageId, not only for page type 40.
            this.adInfo.value = adInfo
        }
    }

    /**
     * 获取车队充电订单列表
     */
    fun getCarFleetChargeOrderList(
        showLoading: ((Boolean) -> Unit?)?,
        isFleetOrder: String?,
        userId: String?,
        bigCustomerId: String?,
    ) {
        // Turned on before the coroutine starts; both the error block and the body call it with
        // false.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            orderList.value = null
            showLoading?.invoke(false)
        }) {
            showLoading?.invoke(false)
            homeRepository.getCarFleetChargeOrderList(
                pageNum,
                selectedIds.toTypedArray(),
                dateRange,
                filterKeys.toTypedArray(),
                isFleetOrder,
                userId,
                "0",
                bigCustomerId,
            )?.let { response ->
                val chargeOrderInfo = response.data
                // Example: with pageSize 20, a page of 20 rows leaves isAllMore false, while 13
                // rows or a null list set it to true, which ends paging.
                chargeOrderInfo?.let {
                    //是否为第一页
                    it.isRefresh = pageNum == 1
                    //是否全部加载完毕，即没有更多数据
                    it.isAllMore = it.list?.let { it.size < pageSize } ?: true
                    //占位订单
                    val occupyOrderInfo = response.map?.toJson()?.let { jsonStr ->
                        getGson(true).fromJson<OccupyOrderInfo>(
                            jsonStr,
                            object : TypeToken<OccupyOrderInfo>() {}.type
                        )
                    }
                    //设置占位订单状态
                    occupyOrderInfo?.let {
                        // A row is marked as an occupy order only when its orderNum is in
                        // occupyOrderNum and its status is charge end, error end or overlay end;
                        // any other status stays false even when the number matches.
                        chargeOrderInfo.list?.forEach { item ->
                            item.isOccupyOrder = it.occupyOrderNum?.contains(item.orderNum) == true
                                    && (item.status == DeviceStatusEnum.CHARGE_END.type
                                    || item.status == DeviceStatusEnum.ERROR_END.type
                                    || item.status == DeviceStatusEnum.OVERLAY_END.type)
                        }
                    }

                }
                orderList.value = chargeOrderInfo
            } ?: let {
                orderList.value = null
            }
        }
    }

    /**
     * 加载更多订单
     */
    fun loadNextPage(
        showLoading: ((Boolean) -> Unit?)?,
        isFleetOrder: String?,
        userId: String?,
        bigCustomerId: String?,
    ) {
        // Incremented before the request, so the request asks for the next page number.
        pageNum += 1
        getCarFleetChargeOrderList(showLoading, isFleetOrder, userId, bigCustomerId)
    }

    /**
     * 重置
     */
    fun reloadFirstPage(
        showLoading: ((Boolean) -> Unit?)?,
        isFleetOrder: String?,
        userId: String?,
        bigCustomerId: String?,
    ) {
        // Page 1 makes the result set isRefresh to true, which tells observers to replace the
        // list.
        pageNum = 1
        getCarFleetChargeOrderList(showLoading, isFleetOrder, userId, bigCustomerId)
    }

    /**
     * 查询订单占位信息
     * @param function 回调，true:显示loading框 false：关闭loading框
     */
    fun getUserOccupy(
        timeoutOccupyInfo: TimeoutOccupyInfo, function: ((Boolean) -> Unit)? = null,
    ) {
        launchFlow(
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // Runs the default error handling first, then clears occupyInfo.
                    super.onError(code, error)
                    occupyInfo.value = null
                }
            }, {
                homeRepository.getUserOccupy(timeoutOccupyInfo.orderNum)
            }, function

        ) {
            if (it != null) {
                // Copies the returned fields into the caller's own object and republishes that
                // same instance, so the caller's reference sees the new values too.
                timeoutOccupyInfo.occupyTime = it.occupyTime
                timeoutOccupyInfo.payPrice = it.payPrice
                timeoutOccupyInfo.status = it.status
                occupyInfo.value = timeoutOccupyInfo
            } else {
                occupyInfo.value = null
            }
        }
    }

    /**
     * 导出订单记录
     * @param isFleetOrder 是否车队订单
     * @param userId 车队用户id
     * @param bigCustomerId 车队客户
     * @param exportDateRange 导出日期范围
     * @param function 回调，true:显示loading框 false：关闭loading框
     */
    fun confirmExportChargeOrderRecord(
        isFleetOrder: String?,
        userId: String?,
        bigCustomerId: String?,
        exportDateRange: String?,
        function: ((Boolean) -> Unit?)?,
    ) {
        function?.invoke(true)
        launchUI({ _, error ->
            function?.invoke(false)
            TipsToast.showWarningTips(error)
        }) {
            // Sends exportDateRange instead of the stored dateRange, while the status ids and
            // filter keys still come from the current filters.
            homeRepository.exportCarChargeOrderRecord(
                selectedIds.toTypedArray(),
                exportDateRange,
                filterKeys.toTypedArray(),
                isFleetOrder,
                userId,
                "0",
                bigCustomerId,
            )?.let {
                // Both code 200 and the success flag are needed; otherwise the server message is
                // shown, with a fixed text when it is null.
                if (it.code == 200 && it.success)
                    TipsToast.showSuccessTips("订单导出后，请从导出记录查看并下载文件")
                else
                    TipsToast.showWarningTips(it.message ?: "请求失败，请稍后再试~")
            } ?: let {
                TipsToast.showWarningTips("网络异常，请稍后再试~")
            }
            // Reached on every completed request, so the loading callback is closed whichever
            // toast was shown.
            function?.invoke(false)
        }

    }

    /**
     * 取消预约充电
     */
    fun cancelReservationCharging(orderNum: String) {
        launchUI({ _, error ->
            toastMessage.value = error
            reservationCancelled.value = false
        }) {
            homeRepository.cancelReservationCharging(orderNum)?.let {
                // A success message is posted only on success; a failed or null response only sets
                // the flag to false.
                if (it.success == true) {
                    toastMessage.value = it.message
                    reservationCancelled.value = true
                } else {
                    reservationCancelled.value = false
                }
            } ?: let {
                reservationCancelled.value = false
            }
        }
    }

    /**
     * 设置页面筛选项时间
     */
    fun setTimeRange(startTime: Long?, endTime: Long?) {
        this.startTime = startTime
        this.endTime = endTime
        // Both 0 gives null, so no date filter is sent. Only start 0 gives a backslash-tilde
        // followed by the end date, only end 0 gives the start date followed by it, and otherwise
        // both dates are joined by it, each formatted as yyyy-MM-dd.
        dateRange = if ((startTime == 0L) && (endTime == 0L)) {
            null
        } else if (startTime == 0L) {
            "\\~" + formatDate(this.endTime)
        } else if (endTime == 0L) {
            formatDate(this.startTime) + "\\~"
        } else {
            formatDate(this.startTime) + "\\~" + formatDate(this.endTime)
        }
    }

    /**
     * 设置页面筛选项1
     */
    fun setFilterSelects(selectedInfos: List<ChargeFilterSelectInfo>?) {
        filterSelects = selectedInfos
        // Cleared first, so the keys always match the latest selection; a null selection leaves no
        // keys.
        filterKeys.clear()
        selectedInfos?.forEach {
            // Each selection can add several keys, and they are flattened into one list in order.
            it.filterKeyArray.forEach { key ->
                filterKeys.add(key)
            }
        }
    }

    /**
     * @Description 结束充电
     */
    fun stopCharge(simId: String? = "", portNum: Int? = 0, orderNum: String?) {
        launchUI(
            errorBlock = { _, error ->
                toastMessage.value = error
            }
        ) {
            homeRepository.stopCharge(simId, portNum, orderNum)?.let {
                if (it.success) {
                    // Waits one second after a successful stop, then posts the ChargingStatus
                    // event.
                    delay(1000)
                    //发送结束充电通知
                    EventBus.getDefault().post(ChargingStatus(1, ChargePileServiceProvider.getBusinessType()))
                    // endJumpSwitch comes from operateAllSwitch; if that has not set it to true
                    // (still null or false), the user is sent to the fleet personal center.
                    if (endJumpSwitch.value == true) {
                        //结束后不需要跳转至首页
                        toastMessage.value = "已结束充电"
                        // The stay-on-page branch cancels the order through the detail provider,
                        // passing an empty string when orderNum is null.
                        ChargeDetailServiceProvider.cancelOrder(orderNum.orEmpty())
                    } else {
                        toastMessage.value = "已结束充电，即将返回个人中心"
                        //跳转车队个人中心
                        MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                    }
                }
            }
        }
    }

    /**
     * @Description 查询ORDER_LIST_RESOURCE_CONFIG bps
     */
    private fun loadCarChargeSafeReportConfig() {
        // Reached only from loadCarChargeAllSwitch once insuranceReportSwitch is true; failures
        // and a null parameter both give "0".
        launchUI(
            errorBlock = { _, _ ->
                reportSwitchValue.value = "0"
            }
        ) {
            // When the parameter object is present its value is posted as is, even if that value
            // is null.
            val operateSwitchBean = homeRepository.querySystemParameters("ORDER_LIST_RESOURCE_CONFIG")
            reportSwitchValue.value = if (operateSwitchBean != null) operateSwitchBean.value else "0"
        }
    }

    /**
     * @Description 查询PROTECTION_REPORT_VIEW_ENTRY
     */
    fun loadChargeSafeReportConfig() {
        launchUI(
            errorBlock = { _, _ ->
                safeReportEnabled.value = false
            }
        ) {
            val operateSwitchBean = homeRepository.querySystemParameters("PROTECTION_REPORT_VIEW_ENTRY")
            safeReportEnabled.value = operateSwitchBean?.value == "1"
        }
    }

    /**
     * @Description 查询运营开关insuranceReportSwitch bps
     */
    fun loadCarChargeAllSwitch() {
        launchUI(
            errorBlock = { _, _ ->
                reportSwitchValue.value = "0"
            }
        ) {
            val operateSwitchInfoApiData = homeRepository.operateAllSwitch()
            // A null response, null data or a missing flag all count as off.
            val insuranceReportSwitch = operateSwitchInfoApiData?.data?.insuranceReportSwitch ?: false
            if (insuranceReportSwitch){
                loadCarChargeSafeReportConfig()
            }else{
                reportSwitchValue.value = "0"
            }
        }
    }


    /**
     * 操作开关接口调用 bps
     */
    fun operateAllSwitch() {
        launchUI(
            errorBlock = { _, _ ->
                endJumpSwitch.value = false
            }
        ) {
            homeRepository.operateAllSwitch()?.let {
                // Only a code 200 response changes endJumpSwitch, and the value may be null when
                // data is missing; other codes keep the old value.
                if (it.code == 200) {
                    endJumpSwitch.value = it.data?.carChargeEndJumpSwitch
                }
            }
        }
    }

    private fun formatDate(time: Long?): String {
        // Only the calendar day is kept, so any time of day in the millis is dropped from the
        // range text.
        return TimeUtils.formatMillis(time, "yyyy-MM-dd")
    }

}
