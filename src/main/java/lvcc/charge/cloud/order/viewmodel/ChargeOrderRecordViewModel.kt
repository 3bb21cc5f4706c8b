/*
 * Backs a charge order record screen. It pages through the user's charge orders using the chosen
 * filter keys, resource codes and time range, and marks which ended orders are occupy orders or
 * have a gun not returned. It also loads details for timeout-occupy and overdue-gun orders, stops
 * charging, cancels reservations, and reads ad data and server switches. Results reach the screen
 * through LiveData fields, and many request errors go to toastMessage. setTimeRange and
 * setFilterSelectList only store state, which the next list request reads. stopCharge's follow-up
 * depends on endJumpSwitchLiveData, which only operateAllSwitch fills.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeFilterSelectInfo
import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceStatusEnum
import lvcc.charge.cloud.common.model.OccupyOrderInfo
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

import unnamed.TimeUtils
import org.greenrobot.eventbus.EventBus

class ChargeOrderRecordViewModel : BaseViewModel() {

    /**
     * The filter options as chosen, returned as-is by the getter; filterKeys holds the flattened
     * keys that are actually sent with the list request.
     */
    private var filterSelectList: MutableList<ChargeFilterSelectInfo>? = null
    private val homeRepository by lazy {
        MyOrderRepository()
    }
    val adInfoLiveData = MutableLiveData<CustomAdInfo>()
    /**
     * Filled only for ad page type 40, from the ad list's second entry; other pages leave it
     * untouched.
     */
    var advertisementList = mutableListOf<AdvertisementManageInfo>()
    val chargeOrderLiveData = MutableLiveData<ChargeOrderInfo?>()
    val timeoutOccupyLiveData = MutableLiveData<TimeoutOccupyInfo?>()

    val overTimeReturnLiveData = MutableLiveData<OverTimeReturnOrderModel?>()
    val toastMessage = MutableLiveData<String>()
    val cancelReservationState = MutableLiveData(false)

    val safeReportEnabled = MutableLiveData<Boolean>()
    val switchValueLiveData = MutableLiveData<String?>()
    /**
     * Written only by operateAllSwitch; while it is null or false, stopCharge takes the
     * navigate-to-personal-centre branch.
     */
    private val endJumpSwitchLiveData =  MutableLiveData<Boolean?>()

    var resourceCodes = arrayListOf<String>()
    private var filterKeys = arrayListOf<String>()

    /**
     * One-based page index: loadNextPage adds one before requesting, and refreshChargeOrderList
     * resets it to 1.
     */
    var pageNum = 1
    private val pageSize = 20
    /**
     * Null means no time limit; it holds an empty string until setTimeRange is first called.
     */
    private var timeRangeText: String? = ""
    var startTime: Long? = 0
    var endTime: Long? = 0

    /**
     * Builds the range text from the two bounds, with 0 meaning open-ended. For example, start 0
     * with a non-zero end gives the escaped "\~" followed by the end date as yyyy-MM-dd. Both 0
     * give null.
     */
    fun setTimeRange(startTime: Long?, endTime: Long?) {
        this.startTime = startTime
        this.endTime = endTime
        this.timeRangeText = when {
            startTime == 0L && this.endTime == 0L -> {
                null //不限状态
            }
            this.startTime == 0L -> {
                "\\~" + formatDate(this.endTime)
            }

            this.endTime == 0L -> {
                formatDate(this.startTime) + "\\~"
            }

            else -> {
                formatDate(this.startTime) + "\\~" + formatDate(this.endTime)
            }
        }
    }

    fun getFilterSelectList(): MutableList<ChargeFilterSelectInfo>? {
        return filterSelectList
    }

    /**
     * Replaces the selection and rebuilds filterKeys by concatenating every option's
     * filterKeyArray in order, so duplicates are kept. A null list leaves filterKeys empty.
     */
    fun setFilterSelectList(selectList: MutableList<ChargeFilterSelectInfo>?) {
        filterSelectList = selectList
        filterKeys.clear()
        filterSelectList?.let {
            for (it in it) {
                for (key in it.filterKeyArray) {
                    filterKeys.add(key)
                }
            }
        }
    }

    fun stopCharge(simId: String? = "", portNum: Int? = 0, orderNum: String?) {
        // The first callback's message argument is shown through toastMessage.
        launchUI({ _, s ->
            toastMessage.value = s
        },{
            val response=  homeRepository.stopCharge(simId,portNum,orderNum)

            // A null response or one without success does nothing further.
            response?.let {
                if(it.success){
                    // Waits one second after a successful stop before posting ChargingStatus(1,
                    // business type) on the EventBus.
                    delay(1000)
                    EventBus.getDefault().post(ChargingStatus(1,ChargePileServiceProvider.getBusinessType()))

                    // With the end-jump switch on, the order is cancelled through the detail
                    // provider, using an empty string for a null orderNum. Otherwise the app
                    // navigates to the personal centre page.
                    if(endJumpSwitchLiveData.value==true){
                        toastMessage.value="已结束充电"
                        ChargeDetailServiceProvider.cancelOrder(orderNum?:"")
                    }else{
                        toastMessage.value="已结束充电，即将返回个人中心"
                        MainServiceProvider.navigateToChargeService("/pages/mine/Mine",true)
                    }
                }
            }

        })
    }

    fun loadNextPage(function: ((Boolean) -> Unit)?) {
        pageNum=pageNum+1
        getChargeOrderList(function)
    }
    fun refreshChargeOrderList(function: ((Boolean) -> Unit)?) {
        pageNum=1
        getChargeOrderList(function)
    }
    /**
     * 获取充电订单列表
     */
    fun getChargeOrderList(showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        // On the first callback the list LiveData receives null and the loading indicator is
        // turned off.
        launchUI({ _, _ ->
            chargeOrderLiveData.value = null
            showLoading?.invoke(false)
        }, {
            showLoading?.invoke(false)
            val response = homeRepository.getChargeOrderList(
                pageNum,
                resourceCodes.toTypedArray(),
                timeRangeText,
                filterKeys.toTypedArray()
            )
            if(response!=null){
                val body = response.data
                body?.apply {
                    // isRefresh marks page one, so the screen can replace rather than append.
                    // isAllMore is set when the page is shorter than pageSize: 12 items gives
                    // true, 20 gives false.
                    this.isRefresh = pageNum == 1
                    this.isAllMore = (this.list?.size ?: 0) < pageSize
                    // The loose map on the response is serialised to JSON and parsed back as
                    // OccupyOrderInfo, giving typed access to the two order-number lists.
                    val occupyOrderString = response.map?.toJson()
                    val occupyOrderInfo: OccupyOrderInfo? =
                        occupyOrderString?.let {
                            getGson(true).fromJson(
                                it,
                                object : TypeToken<OccupyOrderInfo>() {}.type
                            )
                        }
                    occupyOrderInfo?.let {
                        // Only the CHARGE_END, ERROR_END and OVERLAY_END statuses count as ended.
                        fun isEndStatus(it: Int) = it == DeviceStatusEnum.CHARGE_END.type
                                || it == DeviceStatusEnum.ERROR_END.type
                                || it == DeviceStatusEnum.OVERLAY_END.type
                        // Each order is flagged only if its number appears in the matching list
                        // and it has ended. A missing list or a running order gives false.
                        this.list?.forEach { chargeData ->
                            val endChargeStatus = isEndStatus(chargeData.status)
                            val orderNum = chargeData.orderNum
                            //占位订单
                            chargeData.isOccupyOrder =
                                it.occupyOrderNum?.contains(orderNum) == true && endChargeStatus
                            //通过充电枪未归还订单号判断是否枪超时未归还订单
                            chargeData.isOpenChargeGunNoReturn =
                                it.overTimeReturnOrderNum?.contains(orderNum)==true&&endChargeStatus
                        }
                    }
                }
                // Posted even when body is null.
                chargeOrderLiveData.value = body
            }else{
                chargeOrderLiveData.value=null
            }

        })

    }

    /**
     * 获取超时未归还订单数据
     */
    fun queryTimeOutNoReturnOrder(orderNum: String,showLoading: ((Boolean) -> Unit)?) {
        // Each emission is cast to Result. Loading is shown only for Result.Loading, Success posts
        // its data, which may be null, and Error posts null. Any other state only updates the
        // loading flag.
        viewModelScope.launch {
            homeRepository.getOverTimeReturnOrderDetail(orderNum).collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    val result = value as Result<OverTimeReturnOrderModel?>
                    showLoading?.invoke(result is Result.Loading)
                    if (result is Result.Success) {
                        result.data.let {
                            overTimeReturnLiveData.value = result.data
                        }
                    } else if (result is Result.Error) {
                        overTimeReturnLiveData.value = null
                    }
                }
            })
        }
    }


    /**
     * 获取超时占位订单详情
     */
    fun getUserOccupy(timeoutOccupyInfo:TimeoutOccupyInfo,function: ((Boolean) -> Unit)?) {

        // On an error, the default handling runs first and then the detail LiveData receives null.
        launchFlow(object :IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                timeoutOccupyLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }

        }, {
            homeRepository.getUserOccupy(timeoutOccupyInfo.orderNum)
        },function, {
            // The fetched occupyTime, payPrice and status are copied onto the caller's own
            // TimeoutOccupyInfo, and that same instance is posted, so the caller's object is
            // changed in place.
            if(it != null) {
                timeoutOccupyInfo.occupyTime = it.occupyTime
                timeoutOccupyInfo.payPrice = it.payPrice
                timeoutOccupyInfo.status = it.status
                timeoutOccupyLiveData.value = timeoutOccupyInfo
            }else{
                timeoutOccupyLiveData.value = null
            }
        })
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd through TimeUtils.
     */
    private fun formatDate(currentTimeMillis: Long?): String? {

        return TimeUtils.formatMillis(currentTimeMillis,"yyyy-MM-dd")
    }
    /**
     * 取消预约
     */
    fun cancelReservationCharging(orderNum: String) {
        // The first callback shows its message and reports false. Only a successful response shows
        // the server message and reports true, while a null or unsuccessful response reports
        // false.
        launchUI({ _, s ->
            toastMessage.value = s
            cancelReservationState.value = false
        }, {
            val response = homeRepository.cancelReservationCharging(orderNum)
            response?.let {
                if (it.success) {
                    toastMessage.value = it.message
                    cancelReservationState.value = true
                } else {
                    cancelReservationState.value = false
                }
            } ?: run {
                cancelReservationState.value = false
            }
        })

    }

    /**
     * 投保状态接口
     */
    fun loadChargeSafeReportConfig() {
        // The first callback turns the entry off.
        launchUI({ _, _ ->
            safeReportEnabled.value = false
        }, {
            // The entry is enabled only when the parameter value is exactly "1"; any other value
            // or a null response leaves it disabled.
            val response = homeRepository.querySystemParameters("PROTECTION_REPORT_VIEW_ENTRY")
            var enabled = false
            response?.let {
                enabled = it.value == "1"
            }
            safeReportEnabled.value = enabled
        })
    }
    /**
     * 获取订单列表广告数据
     */
    fun getAdDataInfo(activity: FragmentActivity, pageId: Int) {
        // The ad provider's callback result is posted for every page, including null.
        AdServiceProvider.loadPageAd(activity,pageId){
            if(pageId==AdvPageTypeId.ADV_TYPE_ID_40.pageTypeId){
                if(advertisementList.isNotEmpty()){
                    advertisementList.clear()
                }
                 it?.let {
                     // Only the entry at index 1 is read, cast to AdInfo, so fewer than two
                     // entries leaves advertisementList empty.
                     if (it.adList.size >= 2) {
                         (it.adList[1] as AdInfo).advertisementManageList?.let { manageInfoList ->
                             if (manageInfoList.isNotEmpty()) advertisementList.addAll(manageInfoList)
                         }
                     }
                }
            }
            adInfoLiveData.value = it
        }
    }

    fun operateAllSwitch(){
        // The first callback sets the switch to false.
        launchUI({ _, s ->
            endJumpSwitchLiveData.value=false
        },{
            val response=homeRepository.operateAllSwitch()
            // Only code 200 updates the switch, and the posted value may itself be null. Other
            // codes leave the previous value.
            if(response?.code==200){
                endJumpSwitchLiveData.value=response.data?.carChargeEndJumpSwitch
            }
        })
    }
    /**
     * 获取订单列表资源配置
     */
    private fun loadCarChargeSafeReportConfig() {
        // The first callback and a null response both give "0". The parameter's own value is
        // posted unchanged, even if null.
        launchUI({ _, _ ->
            switchValueLiveData.value = "0"
        }, {
            val response = homeRepository.querySystemParameters("ORDER_LIST_RESOURCE_CONFIG")
            var switchValue: String? = "0"
            response?.let {
                switchValue = it.value
            }
            switchValueLiveData.value = switchValue
        })
    }

    /**
     * The resource config is fetched only when insuranceReportSwitch is true; otherwise, and in
     * the first callback, "0" is posted. The config request is a second, separate launch started
     * from inside this one.
     */
    fun loadCarChargeAllSwitch(){
        launchUI({_,_->
            switchValueLiveData.value = "0"
        },{
            val response=homeRepository.operateAllSwitch()
            if(response?.data?.insuranceReportSwitch==true){
                loadCarChargeSafeReportConfig()
            }else{
                switchValueLiveData.value = "0"
            }
        })
    }

}
