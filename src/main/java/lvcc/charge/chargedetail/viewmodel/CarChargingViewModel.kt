/*
 * Backs the car charging detail screen. Most fetch methods run a repository call through launchUI
 * and post the result to a LiveData field, and their first block resets that field to null or
 * false on failure. Separate loops in viewModelScope drive the charge duration, a running clock
 * with a five-minute callback, and polling of appointment and charging orders. The lazily built
 * repository is shared with the standalone block and error-handler classes, which write into
 * firstUseCardPicture and halfScreenPromotion. stopCharge reads carChargeEndJumpSwitch, so
 * fetchOperateSwitch must have set it for the cancel-order branch to run.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.HalfScreenPromotionConfigInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.common.model.order.DeviceTimeConfigBean
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.TimeUtils
import kotlin.math.max

class CarChargingViewModel : BaseViewModel() {

    /**
     * The repository is created on first access; the helper block classes also reach it through
     * this property.
     */
    private val repositoryLazy = lazy { ReceptacleRepository() }
    val repository by repositoryLazy

    var loading = false

    /**
     * Holds the first ad tagged "chargingDetailAD" from the latest loadAdvList; it is replaced
     * only when a new tagged ad arrives and is never cleared here.
     */
    var adInfo: AdInfo? = null

    // 各种livedata
    val dotShowInfo = MutableLiveData<BottomMenuItemDotShowInfo>()
    val chargingList = MutableLiveData<List<ChargingDataInfo>>()
    val advInfoLive = MutableLiveData<CustomAdInfo>()
    val halfScreenPromotion = MutableLiveData<HalfScreenPromotionConfigInfo>()
    val currentCharging = MutableLiveData<ChargingDataInfo>()
    val cancelSuccess = MutableLiveData<Boolean>()
    val insuranceShow = MutableLiveData<Boolean>()
    val firstUseCardPicture = MutableLiveData<String?>()
    val carChargeEndJumpSwitch = MutableLiveData<Boolean>()
    /**
     * Stays false until a config check sets it, and is false again whenever that check fails or
     * returns nothing.
     */
    val isInsuranceShow
        get() = insuranceShow.value ?: false

    /**
     * Returns an empty string until queryWaitChargingOrder has loaded an appointment order.
     */
    val currentOrderNum
        get() = currentCharging.value?.orderNum.orEmpty()

    val advertisementManageInfo: AdvertisementManageInfo?
        get() = adInfo?.advertisementManageList?.firstOrNull()


    // 计时器相关状态
    var timerRunning = false
        private set
    /**
     * startTimer formats this clock value and advances it by one second each tick; the loop reads
     * the field on every pass, so updateTimeStamp can shift it while the loop runs.
     */
    private var timeStamp: Long? = 0
    /**
     * Holds the seconds shown by the charge timer; startCharging overwrites it and the running
     * loop picks up the new value on its next tick.
     */
    private var chargeDuration = 0
    private var elapsedMillis = 0L
    private val tickMillis = 1000L
    /**
     * At 1_000 ms per tick, 300_000 ms means runTimingBlock fires once every 300 ticks, that is,
     * every five minutes.
     */
    private val cycleMillis = 300_000L
    /**
     * Stops startCharging from launching a second charge loop; clearTimerStarted resets it, and
     * the loop then ends after its current delay.
     */
    private var timerStarted = false
    /**
     * Counts the appointment queries issued by the current polling run; it is reset to 0 on each
     * start and on cancel.
     */
    var queryCount = 0
        private set
    private var appointQueryJob: Job? = null
    private var chargeTimerJob: Job? = null
    private var timerJob: Job? = null

    fun checkUserInsuranceConfig(deviceId: Int) {
        // Insurance shows only when the returned config has isShow == 1; a null config or a failed
        // call leaves insuranceShow false.
        launchUI({ s, iCode -> insuranceShow.value = false }) {
            val bean = repository.checkUserInsuranceConfig(deviceId)
            bean?.let {
                insuranceShow.value = it.isShow == 1
            } ?: let {
                insuranceShow.value = false
            }

        }
    }

    fun updateTimeStamp(updateTimeStamp: Long?) {
        timeStamp = updateTimeStamp
    }

    //加载广告信息
    fun loadAdvList(activity: FragmentActivity, estateId: Int?, deviceId: String?) {
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_15.pageTypeId,
            estateId?.toString() ?: "",
            deviceId
        ) { customer ->
            if (customer != null) {
                // Ads tagged "chargingDetailAD" are split off: the first becomes adInfo and all of
                // them are removed before the rest is posted. For example, ads A (tagged), B and C
                // (tagged) leave adInfo = A and post a list holding only B.
                val chargingDetailList = mutableListOf<AdInfo>()
                customer.adList.forEach { ad ->
                    if (ad.remark == "chargingDetailAD") {
                        chargingDetailList.add(ad)
                    }
                }
                // 取第一个作为充电详情广告，并从列表中移除
                if (chargingDetailList.isNotEmpty()) {
                    adInfo = chargingDetailList.first()
                }
                customer.adList.removeAll(chargingDetailList)
                advInfoLive.value = customer
            } else {
                advInfoLive.value = null
            }
        }

    }

    /**
     * 获取用户的充电订单
     */
    fun queryChargingOrder() {
        launchUI({ s, iCode ->
            loading = true
            chargingList.value = null
            loading = false
        }) {
            // Fetches only orders in the charging state; an unsuccessful result keeps the previous
            // list, while the failure block clears it.
            val result = repository.getChargingOrder(searchType = QueryChargeOrderType.TYPE_CHARGING.type)
            if (result?.success == true) {
                loading = true
                chargingList.value = result.data
                loading = false
            }
        }
    }

    /**
     * 获取设备时间个性化配置信息
     */
    fun getDeviceTimeConfigInfo(
        deviceId: Int?,
        timeConfigBlock: ((DeviceTimeConfigBean?) -> Unit)?
    ) {
        // The callback receives null on the failure path as well as when the repository returns no
        // config.
        launchUI({ s, iCode -> timeConfigBlock?.invoke(null) }) {
            val timeConfig = repository.getDeviceTimeConfigInfo(deviceId)
            timeConfigBlock?.invoke(timeConfig)
        }
    }

    fun getOrderNum(index: Int): String {
        // index must fall inside the list when the list is loaded, or List.get throws; an empty
        // string comes back only while the list is null or the entry has no orderNum.
        return chargingList.value?.get(index)?.orderNum ?: ""
    }

    fun getPayWay(index: Int): Int {
        // Follows the same index rule as getOrderNum; it returns 1 when the list or the entry is
        // missing.
        return chargingList.value?.get(index)?.payWay ?: 1
    }

    /***
     * 获取红点信息
     */
    fun fetchReceiptTip() {
        launchUI({ _, _ ->
            dotShowInfo.value = null
        }) {
            val result = repository.getUserCouponsReceiptTip()
            dotShowInfo.value = result?.data
        }
    }

    fun queryWaitChargingOrder() {
        launchUI({ _, _ ->
            currentCharging.value = null
        }) {
            // Asks for car-charger orders in the appointment state and keeps only the first entry,
            // which currentCharging and currentOrderNum then follow.
            val result = repository.getChargingOrder(
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                QueryChargeOrderType.TYPE_APPOINT.type
            )
            currentCharging.value = if (result?.success == true) {
                result.data?.firstOrNull()
            } else {
                null
            }
        }
    }

    /**
     * 统一跳转方式
     */
    fun navigateTab(activity: FragmentActivity, selectTab: String) {
        // Unknown tab strings do nothing. The Wallet and Mine routes need a logged-in user;
        // without one, the login page opens and the method returns before navigating.
        when (selectTab) {
            "/pages/home/Home" -> {
                MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
            }
            "/pages/Find/Find" -> {
                MainServiceProvider.navigateToChargeService("/pages/Find/Find", true)
            }
            "/pages/Wallet/Wallet" -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.navigateToLogin()
                    return
                }
                MainServiceProvider.navigateToChargeService("/pages/Wallet/Wallet", true)
            }
            "/subPackageC/pages/points/Mall" -> {
                MainServiceProvider.navigateToChargeService("/subPackageC/pages/points/Mall", true)
            }
            "扫一扫" -> {
                ScanServiceProvider.scanWithFilter(activity)
            }
            "/pages/mine/Mine" -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.navigateToLogin()
                    return
                }
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            }
            "/pages/SaveMoney/SaveMoney" -> {
                MainServiceProvider.navigateToChargeService("/pages/SaveMoney/SaveMoney", true)
            }
        }
    }

    //获取开关跳转设置
    fun fetchOperateSwitch() {
        launchUI({ _, _ ->
            carChargeEndJumpSwitch.value = false
        }) {
            val result = repository.operateAllSwitch()

            // Only code 200 updates the switch. Any other code leaves the previous value, and data
            // that is not an OperateSwitchInfo posts null.
            if (result?.code == 200) {
                val bean = result.data as? OperateSwitchInfo
                carChargeEndJumpSwitch.value = bean?.carChargeEndJumpSwitch
            }
        }
    }

    //记录半屏促销弹窗展示信息
    fun recordHalfScreenPromotionDialogShow() {
        // A successful call leaves halfScreenPromotion untouched; only the failure path clears it.
        launchUI({ s, iCode ->
            halfScreenPromotion.value = null
        }) {
            repository.recordHalfScreenPromotionDialogShow()
        }
    }

    /***
     * 设置充电时长并启动充电计时器
     */
    fun startCharging(onTimeCount: Int,function: ((time: String) -> Unit)?) {
        this.chargeDuration = onTimeCount
        // If a charge loop is already running, only the duration is replaced and the existing loop
        // carries on from it.
        if (!timerStarted) {
            this.startChargeTimer(function)
        }
    }

    /**
     *开始充电计时器
     * function 时间监听
     */
    fun startChargeTimer(function: ((time: String) -> Unit)?) {
        timerStarted = true
        // Cancelling any earlier job keeps a single loop writing chargeDuration.
        chargeTimerJob?.cancel()
        chargeTimerJob = viewModelScope.launch {
            // nextTick is a fixed schedule, so each pass waits only until the next whole second
            // counted from the start, and slow callbacks add no drift. For example, a pass taking
            // 30 ms waits 970 ms, and a late pass is clamped to 0 by max.
            var nextTick = System.currentTimeMillis()
            while (timerStarted) {
                nextTick += tickMillis
                try {
                    // 使用封装方法格式化时间
                    val formattedTime = TimeUtils.formatSecondsChinese(chargeDuration)
                    function?.invoke(formattedTime)
                    incrementActualTime()
                    chargeDuration++
                    val delayTime = max(0L, nextTick - System.currentTimeMillis())
                    delay(delayTime)
                } catch (e: Exception) {
                    break
                }
            }
        }
    }

    /**
     * 启动预约轮询
     */
    fun startAppointOrderPolling() {
        appointQueryJob?.cancel()
        queryCount = 0
        appointQueryJob = viewModelScope.launch {
            // 200 rounds 3 s apart cap the polling at about 10 minutes.
            for (i in 0 until 200) {
                queryCount++
                queryWaitChargingOrder()
                delay(3000)
            }
        }
    }

    /**
     * 开始计数
     */
    fun startTimer(initialTimeStamp: Long?, runTimeBlack: ((time: String) -> Unit)?, runTimingBlock: (() -> Unit)?) {
        // A null initial stamp starts the clock at the current time; elapsedMillis restarts so
        // that the five-minute cycle counts from this call.
        this.timeStamp = initialTimeStamp ?: System.currentTimeMillis()
        elapsedMillis = 0
        timerRunning = true
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var nextTick = System.currentTimeMillis()
            while (timerRunning) {
                nextTick += tickMillis
                try {
                    // Formatting happens before the advance, so the first callback shows the
                    // initial stamp itself.
                    val strTime = TimeUtils.formatMillis(this@CarChargingViewModel.timeStamp, "HH:mm:ss")
                    runTimeBlack?.invoke(strTime)

                    timeStamp = timeStamp?.plus(tickMillis)
                    elapsedMillis += tickMillis

                    // Example: on the 300th tick elapsedMillis reaches 300000, resets to 0 and
                    // runTimingBlock runs; the same happens again 300 ticks later.
                    if (elapsedMillis >= cycleMillis) {
                        elapsedMillis = 0
                        runTimingBlock?.invoke()
                    }
                    val delayTime = max(0L, nextTick - System.currentTimeMillis())
                    delay(delayTime)
                } catch (e: Exception) {
                    break
                }
            }
        }
    }

    fun startChargeQueryTask() {
        // The job is not stored; it runs 200 queries 30 s apart, about 100 minutes, unless
        // viewModelScope is cancelled first.
        viewModelScope.launch {
            // 循环执行充电订单查询任务
            for (i in 0 until 200) {
                queryChargingOrder()
                delay(3 * 10 * 1000) // 每30秒查询一次
            }
        }
    }

    fun stopCharge(simId: String? = "", portNum: Int? = 0, orderNum: String) {
        launchUI({ _, msg ->
            TipsToast.showError(msg)
        }) {
            // A null result or success false ends silently; only the failure path shows an error
            // toast.
            val result = repository.stopCharge(simId, portNum, orderNum) ?: return@launchUI
            if (!result.success) {
                return@launchUI
            }

            // 充电结束倒计时处理
            delay(1000)
            EventBus.getDefault()
                .post(ChargingStatus(1, ChargeDeviceType.CARS_CHARGE_TYPE.type))
            // A true switch calls cancelOrder with the same order number; false or null, which is
            // what the switch holds before it is loaded, returns to the Mine page instead.
            if (carChargeEndJumpSwitch.value == true) {
                TipsToast.showTips("已结束充电", 1500)
                ChargeDetailServiceProvider.cancelOrder(orderNum)
            } else {
                TipsToast.showTips("已结束充电,即将返回个人中心", 1500)
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            }
        }
    }

    fun clearTimerStarted() {
        timerStarted = false
    }

    fun stopTimer() {
        timerRunning = false
    }

    fun incrementActualTime() {
        // Does nothing until a charging list is loaded. Each entry's actualTimeSeconds goes up by
        // 1 in place, a null value stays null, and assigning a new list notifies observers every
        // tick.
        val list = chargingList.value ?: return
        val newList = list.map { info ->
            info.userCarChargingLatelyInfo?.let { car ->
                car.actualTimeSeconds = car.actualTimeSeconds?.plus(1)
            }
            info
        }
        chargingList.value = newList.toList()
    }


    // 更新用户信息
    fun updateUserInfo(defaultSelectType: String) {
        // The empty error block discards any failure.
        launchUI({ _, _ -> }) {
            repository.updateUserInfo(
                defaultSelectType,
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
        }
    }

    /**
     * 停止预约订单轮循
     */
    fun cancelAppointPolling() {
        // Cancels the running appointment poll and zeroes its counter; when no poll is running,
        // only the reset takes effect.
        queryCount = 0
        appointQueryJob?.cancel()
    }

    //取消预约充电
    fun cancelReservationCharging(orderNum: String, function: ((state: Boolean) -> Unit)? = null) {
        // function(true) marks the request as in progress before it starts; every outcome shown
        // later calls function(false).
        function?.invoke(true)
        launchUI({ _, msg ->
            TipsToast.showMessage(msg)
            function?.invoke(false)
            cancelSuccess.value = false
        }) {
            val result = repository.cancelReservationCharging(orderNum)
            function?.invoke(false)
            if (result != null) {
                // Success needs both success and code 200, and it also stops appointment polling.
                // A null result only clears the in-progress flag and leaves cancelSuccess
                // unchanged.
                if (result.success && result.code == 200) {
                    cancelAppointPolling()
                    cancelSuccess.value = true
                } else {
                    TipsToast.showMessage(result.message)
                    cancelSuccess.value = false
                }
            }
        }
    }

}
