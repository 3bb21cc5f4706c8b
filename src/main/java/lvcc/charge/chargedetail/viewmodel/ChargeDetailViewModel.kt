/*
 * Backs a two-wheel charging detail screen: each public method starts a repository request through
 * launchUI, launchFlow or viewModelScope, then writes the result into a LiveData field or passes
 * it to a caller's callback. Much of the state feeds other calls. The port detail loaded by
 * getPortDetail supplies the deviceId and estateId getters that many later requests read. The menu
 * configuration from getChargePageCustomMenuConfig drives the pay button images and
 * findChargingMenuConfig. The battery-report purchase runs in order: getBatteryHealthCouponList,
 * then getBatteryPayPrice, which stores batteryHealthPageInfo, then batteryHealthReportPay, which
 * reads the chosen coupon id from that field.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.chargedetail.repository.mergeInsuranceChargeConfig
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeServiceDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.SafeChargeWakeUpDialog
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.BatteryDetectionConfiguration
import lvcc.charge.cloud.common.model.BatteryHealthCustomPageInfo
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.CabinetInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargeTipDetail
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.ChargingMenuConfig
import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.TwoWheelCharging
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.event.BatteryHealthReportPaySuccess
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.EnterPayErrorCallback
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.payfea.PaymentControlCenter

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.AppLogger
import unnamed.QueueTask
import unnamed.TaskQueue

/**
 * Most fields are public and mutable, so the screen and this class share them directly. The
 * LiveData fields are updated with value assignments, so they are expected to change on the main
 * thread.
 */
class ChargeDetailViewModel : BaseViewModel() {
    /**
     * Nothing in this class assigns it. It is only read through cachedOrderNum, which turns null
     * into an empty string, and reset by clearCachedOrderNum.
     */
    var orderNumCache: String? = null
    /**
     * Set from the pay response in batteryHealthReportPay and carried in the success event for
     * free reports. clearInsuranceOrderNum resets it.
     */
    var insuranceOrderNum: String? = null
    /**
     * mergeRequest replaces it with a fresh queue holding one task each time it passes its
     * isMerging guard.
     */
    var taskQueue: TaskQueue? = null
    /**
     * Filled by getInsuranceYearlyConfig, which nulls it on failure, or by mergeRequest when the
     * merged config has pop type 5 and no popType.
     */
    var insuranceYearlyConfig: InsuranceYearlyConfig? = null
    //年卡弹窗里选了保险时的年卡价格
    var yearlyCardPrice: Int? = null
    /**
     * Stores the yearly card price chosen in the dialog; null clears it.
     */
    fun updateYearlyCardPrice(price: Int?) { yearlyCardPrice = price }
    /**
     * Guard for mergeRequest. It is set to true before the first merged request, and every later
     * call returns at once while it stays true.
     */
    var isMerging: Boolean = false
    /**
     * Receives the page-4 ad payload from getAdvList after the two specially tagged entries have
     * been removed from its list.
     */
    val adInfoLiveData: MutableLiveData<CustomAdInfo> = MutableLiveData<CustomAdInfo>()
    /**
     * Holds the port list minus its first element; getPortDetail resets it to an empty list when
     * ports is null.
     */
    val portListLiveData: MutableLiveData<List<Int>> = MutableLiveData<List<Int>>()
    /**
     * Starts as false, so isToggleOn and toggleSwitch both work before anything is posted.
     */
    val toggleLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Reads a missing value as false, so callers always get a plain Boolean.
     */
    val isToggleOn get() = toggleLiveData.value ?: false
    /**
     * getChargingDataInfo overwrites it for each item it processes, so after getChargingOrder it
     * holds the payWay of the last order in the list.
     */
    val payWayLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val noticeLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var autoRefreshEnabled = true
    val customAdLiveData: MutableLiveData<CustomAdInfo?> = MutableLiveData<CustomAdInfo?>()
    val nearDeviceLiveData: MutableLiveData<List<DeviceBean>> = MutableLiveData<List<DeviceBean>>()
    /**
     * Filled only when the coupon request returns success with code 200. resetCoupons clears each
     * coupon's selection but keeps the list.
     */
    var couponList: List<CouponInfo>? = null
    /**
     * The priced coupon result from getBatteryPayPrice. It is cleared at the start of every price
     * request and by resetCoupons, and batteryHealthReportPay takes the coupon id from it.
     */
    var batteryHealthPageInfo: BatteryHealthCustomPageInfo? = null
    /**
     * Set to the tip list when the tips request returns a body, and to null by the failure lambda
     * of getChargeTips.
     */
    val chargeTipsLiveData: MutableLiveData<List<ChargeTipDetail>?> = MutableLiveData<List<ChargeTipDetail>?>()
    /**
     * Private so that only getChargeTips writes it; callers read chargeTipSwitchOn.
     */
    private val chargeTipSwitchLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Reads false until getChargeTips has stored a value.
     */
    val chargeTipSwitchOn get() =  chargeTipSwitchLiveData.value ?: false
    val qualificationsLiveData = MutableLiveData<QualificationsConfigInfo?>()
    val deviceCheckLiveData = MutableLiveData<Boolean>()
    val userInsuranceLiveData = MutableLiveData<Boolean>()
    /**
     * Reads false until checkUserInsuranceConfig posts a value.
     */
    val userInsuranceSwitch get() =  userInsuranceLiveData.value ?: false

    /**
     * mergeRequest posts false just before it shows the renewal dialog; the dialog's buy button
     * posts true, but only when renewal info was supplied.
     */
    val renewDialogLiveData = MutableLiveData<Boolean>()
    val menuDotLiveData = MutableLiveData<BottomMenuItemDotShowInfo?>()
    //结束充电后是否跳转
    val stopChargeJumpLiveData = MutableLiveData<Boolean>()
    /**
     * Result of isPortStatusValid for the latest port detail.
     */
    val portAvailableLiveData = MutableLiveData<Boolean>()
    //公司资质执照
    val companyLicenseLiveData = MutableLiveData<String?>()
    /**
     * The safe-charge wake-up dialog. It is cleared again when the activity that created it is
     * destroyed.
     */
    var safeChargeDialog: BaseDialog? = null
    /**
     * The first ad tagged for the safe-charging slot. firstAdvertisement reads its first managed
     * advertisement.
     */
    var secureChargingAd: AdInfo? = null
    /**
     * The first ad tagged for the menu activity. advertisementManageList exposes its managed ads
     * to findChargingMenuConfig.
     */
    var menuActivityAd: AdInfo? = null
    //动态菜单
    var pageCustomMenuConfig: ChargingPageCustomMenuConfigInfo? = null
    //用于获取指定广告和菜单
    var matchedAdvertisement: AdvertisementManageInfo? = null
    /**
     * Written only together with matchedAdvertisement when findChargingMenuConfig finds a pair,
     * and cleared by getChargePageCustomMenuConfig.
     */
    var matchedMenuConfig: ChargingMenuConfig? = null

    /**
     * Created lazily on first use and shared by every request in this ViewModel.
     */
    private val repository by lazy {
        ReceptacleRepository()
    }

    /**
     * Private so that only getPortDetail writes it; the deviceId, estateId and chargingOrderNum
     * getters read it.
     */
    private val portDetailLiveData = MutableLiveData<ChargePortDetailResponse>()
    val portDetail: LiveData<ChargePortDetailResponse> get() = portDetailLiveData

    //充电详情的列表
    val chargingDataLiveData = MutableLiveData<List<ChargingDataInfo>>()

    /**
     * The private setter means only setChargingData replaces the list. getChargingDataInfo edits
     * the items in place.
     */
    var chargingDataList: List<ChargingDataInfo> = ArrayList()
        private set

    /**
     * The list last posted by getChargingOrder, which can differ from chargingDataList until that
     * post runs.
     */
    val currentChargingData get() = chargingDataLiveData.value

    //智能柜详情
    val cabinetInfoLiveData = MutableLiveData<CabinetInfo>()

    /**
     * True only when the device reports online == 1 and the port list is non-empty.
     */
    val deviceOnlineLiveData = MutableLiveData<Boolean>()

    /**
     * The estateId and deviceId getters read the current port detail. Called before getPortDetail
     * succeeds, they send "0" and the text "null", because a null id is turned into a string.
     */
    fun getAdDataInfo(activity: FragmentActivity, pageTypeId: Int = AdvPageTypeId.ADV_TYPE_ID_2.pageTypeId) {
        AdServiceProvider.loadPageAd(
            activity,
            pageTypeId, (estateId.toString()),
            deviceId
        ) { adInfo ->
            customAdLiveData.value = adInfo
        }
    }

    /**
     * The estateId and deviceId parameters hide the getters of the same names. A null estate is
     * sent as an empty string.
     */
    fun getAdvList(
        activity: FragmentActivity,
        estateId: Int?,
        deviceId: String?,
    ) {
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_4.pageTypeId,
            estateId?.toString() ?: "",
            deviceId
        ) { adInfo ->
            if (null != adInfo) {
                // Example: remarks [banner, secureChargingNotPurchasedLocation, menuActivityAd]
                // give secureChargingAd and menuActivityAd, and only banner remains in the list
                // posted below. With no match, the earlier field value is kept.
                val filter =
                    adInfo.adList.filter { it.remark == "secureChargingNotPurchasedLocation" }
                if (filter.isNotEmpty()) {
                    secureChargingAd = filter.first()
                }
                val filter1 =
                    adInfo.adList.filter { it.remark == "menuActivityAd" }
                if (filter1.isNotEmpty()) {
                    menuActivityAd = filter1.first()
                }
                // Removing the tagged entries keeps them out of the general list. This needs
                // adList to be a mutable list.
                adInfo.adList.removeAll(filter)
                adInfo.adList.removeAll(filter1)
            }
            // Posted even when adInfo is null, so observers see the empty case.
            adInfoLiveData.value = adInfo
        }
    }

    //查询该充电端口状态
    fun getPortDetail(
        simId: String,
        chargeTypeTag: Int = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
        function: ((Boolean) -> Unit)? = null,
    ) {
        // On failure the error callback posts null to portDetail. Observers must handle null even
        // though the exposed type is non-null.
        launchFlow(object : EnterPayErrorCallback() {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // The super call runs first, then the null post.
                portDetailLiveData.value = null
            }
        }, {
            repository.getPortDetail(simId, chargeTypeTag = chargeTypeTag)
        }, function) { data ->
            data?.let {
                // True only when ports is non-null and has at least one entry.
                val portsSize: Boolean = it.ports?.isNotEmpty() ?: false
                // The first element is a status marker (see isPortStatusValid), not a port. For
                // example [-1, 0, 1] posts [0, 1].
                portListLiveData.value = it.ports?.drop(1) ?: ArrayList()
                // Must be assigned before the calls below: setValue updates the value at once, so
                // estateId and deviceId read this device rather than the previous one.
                portDetailLiveData.value = it
                portAvailableLiveData.value = isPortStatusValid(it)
                // An online device with an empty or null port list still counts as offline.
                deviceOnlineLiveData.value = it.device.online == 1 && portsSize
                // These two follow-up requests run on every successful port query.
                queryQualificationsWithCommunity(estateId)
                getChargeTips(deviceId = deviceId)
            }
        }
    }

    //根据端口的序号判断是否有效
    fun isPortListValid(portList: List<Int>): Boolean {
        // Skips index 0 and returns false at the first later zero. [5, 1, 0] gives false, [0, 1,
        // 2] gives true, and an empty list gives true.
        portList.forEachIndexed { index, i ->
            if (index != 0) {
                if (i == 0) {
                    return false
                }
            }
        }
        return true
    }

    //同一小区的设备排在前面
    fun sortDeviceListByEstate(list: List<DeviceBean>, estateId: Int, simId: String): List<DeviceBean> {
        // A stable partition: devices in the given estate come first, then all others, each group
        // in its original order. [A(e1), B(e2), C(e1)] with estate e1 gives [A, C, B].
        val result = ArrayList<DeviceBean>()
        val sameEstate = list.filter { it.estateId == estateId }
        val otherEstate = list.filter { it.estateId != estateId }
        result.addAll(sameEstate)
        result.addAll(otherEstate)
        return result
    }

    //毫秒格式化为 时:分:秒
    fun formatDuration(time: Long): String {
        // Each part is the value modulo its unit. 90,061,000 ms is 25h 1m 1s and formats as
        // "01:01:01", because hours wrap at 24.
        val seconds = time / 1000 % 60
        val minutes = time / 60000 % 60
        val hours = time / 3600000 % 24
        // String.format uses the default locale.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * A missing or unparseable price counts as 0.0 and selects the zero-price image; only a price
     * above zero selects the non-zero image.
     */
    fun getPayButtonImage(): String? {
        val price = pageCustomMenuConfig?.equityInfo?.price?.toDoubleOrNull() ?: 0.0
        return if (price > 0.0) {
            pageCustomMenuConfig?.equityInfo?.chargingPayNonZeroButtonImage
        } else {
            pageCustomMenuConfig?.equityInfo?.chargingPayZeroButtonImage
        }
    }


    /**
     * Coupon type 3 always uses the zero image. Otherwise the coupon must cover the full price:
     * price "9.9" with coupon 5.0 gives the non-zero image, and with 10.0 the zero image. A null
     * argument falls back to getPayButtonImage.
     */
    fun getPayButtonImageForCoupon(couponInfo: BatteryHealthCustomPageInfo?): String? {
        return couponInfo?.let {
            if (it.currentCoupon?.couponType == 3) {
                pageCustomMenuConfig?.equityInfo?.chargingPayZeroButtonImage
            } else {
                val totalPrice = pageCustomMenuConfig?.equityInfo?.price?.toDoubleOrNull() ?: 0.0
                val couponPrice = it.computePriceInfo?.couponAmount ?: 0.0
                // A price that is missing or unparseable counts as 0.0, so any coupon amount
                // covers it.
                val isFullyCovered = couponPrice >= totalPrice

                if (isFullyCovered) {
                    pageCustomMenuConfig?.equityInfo?.chargingPayZeroButtonImage
                } else {
                    pageCustomMenuConfig?.equityInfo?.chargingPayNonZeroButtonImage
                }
            }
        } ?: getPayButtonImage()
    }

    /**
     * Null when no menu config or equity info has been loaded.
     */
    fun getRetentionPopupImage(): String? {
        return pageCustomMenuConfig?.equityInfo?.chargingRetentionPopupButtonImage
    }

    /**
     * Valid when the first entry is -1, or when no entry after the first is zero. A null port list
     * is checked as empty and so counts as valid.
     */
    fun isPortStatusValid(status: ChargePortDetailResponse): Boolean {
        return if (status.ports?.getOrNull(0) == -1 || isPortListValid(status.ports ?: mutableListOf())) {
            true
        } else {
            false
        }
    }

    /**
     * The failure lambda nulls the config, so a failed call never leaves an older config in place.
     */
    fun getInsuranceYearlyConfig(simId: String) {
        launchUI({ _, _ ->
            insuranceYearlyConfig = null
        }) {
            insuranceYearlyConfig =
                repository.getInsuranceYearlyConfig(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, simId)
        }
    }


    //最近设备
    fun getNearCharge(
        deviceFamily: String? = "",
        lat: String = MapServiceProvider.getMyMapInfo()?.lat.toString(),
        lng: String = MapServiceProvider.getMyMapInfo()?.lng.toString(),
        name: String = "",
        userDeviceType: Int? = null,
        type: String = "",
        showLoading: ((Boolean) -> Unit)? = null,
    ) {
        // The default lat and lng are read when the call is made. If no map info exists they
        // become the text "null". On failure, null is posted to nearDeviceLiveData.
        launchFlow(
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    nearDeviceLiveData.value = null
                }
            },
            {
                repository.getNearByCharging(
                    deviceFamily,
                    lat,
                    lng,
                    name,
                    userDeviceType,
                    type,
                )
            },
            showLoading
        ) {
            nearDeviceLiveData.value = it
        }
    }

    /**
     * A missing detail, device or id gives the string "null", because toString is called on a
     * nullable value.
     */
    val deviceId: String
        get() {
            return portDetailLiveData.value?.device?.id.toString()
        }

    /**
     * Reads 0 when no port detail is loaded yet.
     */
    val estateId: Int
        get() {
            return portDetailLiveData.value?.device?.estateId ?: 0
        }

    /*
    * 更新保险年卡弹窗次数
    * */
    fun updateInsuranceYearlyDialogPopCount() {
        // Sends the update and ignores both the result and any failure.
        launchUI({ _, _ ->
        }) {
            repository.updateInsuranceYearlyDialogPopCount()
        }
    }

    /**
     * 获取图片是否有效
     */
    fun getImageValid(imgUrl: String, resultBack: ((Boolean, String) -> Unit)?) {
        // The callback runs after the check and also receives the URL, so one callback can handle
        // several URLs.
        viewModelScope.launch {
            val isValid = repository.isImageUrlValid(imgUrl)
            resultBack?.invoke(isValid, imgUrl)
        }
    }

    fun toggleSwitch() {
        // An unset value counts as false, so the first toggle posts true.
        toggleLiveData.value = !(toggleLiveData.value ?: false)
    }

    /**
     * The selection is sent as a string together with the two-wheel device type.
     */
    fun updateUserInfo(selectType: Int) {
        launchUI({ _, _ ->
        }) {
            repository.updateUserInfo(selectType.toString(), ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        }
    }

    /**
     * The default coordinates are read when the call is made, as in getNearCharge.
     */
    fun updateUserLocation(
        simId: String,
        lat: String = MapServiceProvider.getMyMapInfo()?.lat.toString(),
        lng: String = MapServiceProvider.getMyMapInfo()?.lng.toString(),
        positioningFlag: Int,
    ) {
        launchUI({ _, _ ->
        }) {
            repository.updateUserLocation(simId, lat, lng, positioningFlag = positioningFlag)
        }
    }

    /**
     * A failure posts null to cabinetInfoLiveData; a null payload on success leaves the previous
     * value.
     */
    fun getDeviceDetail(
        simId: String,
        portNum: String,
        function: ((Boolean) -> Unit)? = null,
    ) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                cabinetInfoLiveData.value = null
            }
        }, {
            repository.getDeviceDetail(simId, portNum)
        }, function) { data ->
            data?.let {
                cabinetInfoLiveData.value = it
            }
        }
    }

    /**
     * Uses the estateId getter, so port detail should already be loaded.
     */
    fun mergeRequest(activity: FragmentActivity, deviceId: Int, simId: String) {
        // Only the first call gets past this guard.
        if (isMerging) {
            return
        }
        isMerging = true
        taskQueue = TaskQueue().apply {
            add(QueueTask())
        }
        launchUI({ _, _ ->
        }) {
            // coroutineScope makes the branch below wait until the merged config request is done.
            val config = coroutineScope {
                mergeInsuranceChargeConfig(repository, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, deviceId, estateId)
            }
            // Type 1 shows the wake-up dialog. Type 5 either loads the yearly config (no popType)
            // or shows the renewal dialog and reports the pop count. Every other type does
            // nothing.
            when (config.showInsuranceChargeWakeUpPopType) {
                1 -> {
                    showSafeChargeWakeDialog(activity, deviceId)
                }
                5 -> {
                    // With no popType, the yearly config is loaded in a separate coroutine and no
                    // dialog is shown.
                    if (null == config.popType) {
                        viewModelScope.launch {
                            insuranceYearlyConfig = repository.getInsuranceYearlyConfig(
                                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                                simId
                            )
                        }
                    } else {
                        // Posts false first so the renewal state starts over each time the dialog
                        // is shown.
                        renewDialogLiveData.value = false
                        isShowChargeInsuranceDialog(activity, config.popRenewInfo)
                        updateInsurancePopCount(config.popType!!)
                    }
                }

                else -> {

                }
            }
        }
    }

    //底部菜单红点
    fun getUserCouponsReceiptTip() {
        launchUI({ _, _ ->
            menuDotLiveData.value = null
        }) {
            val response = repository.getUserCouponsReceiptTip()
            menuDotLiveData.value = response?.data
        }
    }

    /**
     * The buy listener posts true to renewDialogLiveData only when renewal info exists. Closing
     * the dialog does nothing here.
     */
    fun isShowChargeInsuranceDialog(activity: FragmentActivity, info: InsuranceChargePopRenewInfo?) {
        val builder = InsuranceChargeServiceDialog.Builder(activity)
        // A null info passes null instead of JSON.
        builder.bindRenewInfo(info?.toJson())
        builder.buyListener = {
            viewModelScope.launch {
                if (info != null) {
                    renewDialogLiveData.value = true
                }
            }
        }
        builder.closeListener = {
        }
        builder.show()
    }


    /**
     * The failure lambda posts false. A non-null result posts true only when isShow == 1.
     */
    fun checkUserInsuranceConfig(deviceId: Int) {
        launchUI({ _, _ ->
            userInsuranceLiveData.value = false
        }) {
            val info = repository.checkUserInsuranceConfig(deviceId)
            if (info != null) {
                userInsuranceLiveData.value = info.isShow == 1
            } else {
                userInsuranceLiveData.value = false
            }
        }
    }

    /**
     * Style 0 uses the middle image and style 1 the half image; any other style, or a missing or
     * empty URL, reports false at once. Otherwise the result arrives later, after getImageValid
     * checks the URL.
     */
    fun checkInsuranceYearlyConfigUrl(config: InsuranceYearlyConfig?, block: (Boolean) -> Unit) {
        val insuranceYearPopConfig = config?.insuranceYearPopConfig
        if (insuranceYearPopConfig == null) {
            block(false)
            return
        }
        val url = when (insuranceYearPopConfig.carYearPopStyle) {
            0 -> insuranceYearPopConfig.carYearPopMiddle
            1 -> insuranceYearPopConfig.carYearPopHalf
            else -> null
        }
        if (url.isNullOrEmpty()) {
            block(false)
        } else {
            // The try only covers starting the check. Anything thrown later inside the coroutine
            // is not caught here.
            try {
                getImageValid(url) { isValid, _ ->
                    block(isValid)
                }
            } catch (e: Exception) {
                block(false)
            }
        }
    }

    /**
     * 充电中更新用户保险弹出的count
     */
    fun updateInsurancePopCount(popType: Int) {
        // Sends the update and ignores the result.
        launchUI({ _, _ ->
        }) {
            repository.updateInsurancePopCount(popType)
        }
    }

    /**
     * The LiveData changes only on a successful response, where it is true only when data is
     * exactly true. A failed response leaves the old value.
     */
    fun checkDeviceByType(simId: String) {
        launchUI({ _, _ ->
        }) {
            val type = repository.checkDeviceByType(simId)
            if (type?.success == true) {
                deviceCheckLiveData.value = type.data == true
            }
        }
    }

    /** 是否展示"去评价"入口 */
    fun checkEvaluateSwitch(block: (Boolean) -> Unit) {
        // Any failure reports false, so the entry stays hidden.
        launchUI({ _, _ -> block(false) }) {
            block(repository.getEvaluationPublicDisplay()?.data?.isPublicDisplay == true)
        }
    }

    /** 站点评价：是否展示评价区及评价列表 */
    fun requestStationEvaluation(estateId: String, block: (Boolean, StationEvaluationInfo?) -> Unit) {
        // A failure gives (false, null). On success the flag comes from publicDisplay, and the
        // info is passed along even when that flag is false.
        launchUI({ _, _ -> block(false, null) }) {
            val info = repository.getStationEvaluation(estateId)?.data
            block(info?.publicDisplay == true, info)
        }
    }

    /** 评价点赞 / 取消点赞，回调请求是否成功 */
    fun likeEvaluation(id: String?, isLike: Boolean, block: (Boolean) -> Unit) {
        // True only when the response reports success; a null response or a failure gives false.
        launchUI({ _, _ -> block(false) }) {
            block(repository.likeEvaluation(id, isLike)?.success == true)
        }
    }

    /**
     * 请求充电中的订单
     */
    fun getChargingOrder() {
        // setChargingData ignores null, so the items below are the new orders or, when the payload
        // is null, the previous list again. Each item gets its display fields filled in place
        // before the list is posted.
        launchFlow(object : IApiErrorCallback {
        }, {
            repository.getChargingOrder(
                searchType = QueryChargeOrderType.TYPE_CHARGING.type,
            )
        }) { data ->
            data?.let {
                setChargingData(it)
                repeat(chargingDataList.size) { index ->
                    getChargingDataInfo(index)
                }
            }
            AppLogger.log("开始计时-----------> 获取结果")
            // Posted even when the payload is null, which re-posts the previous list.
            chargingDataLiveData.value = chargingDataList
        }
    }

    /**
     * 查询小区资质
     */
    fun queryQualificationsWithCommunity(estateId: Int) {
        // The failure lambda posts null. A null result leaves the LiveData unchanged, and only
        // success with code 200 posts data.
        launchUI({ _, _ ->
            qualificationsLiveData.value = null
        }) {
            val result = repository.queryQualificationsWithCommunity(estateId)
            if (result != null) {
                if (result.success && result.code == 200) {
                    qualificationsLiveData.value = result.data
                } else {
                    qualificationsLiveData.value = null
                }
            }
        }
    }

    /**
     * A null list is ignored, so the previous orders stay.
     */
    fun setChargingData(c1: List<ChargingDataInfo>?) {
        c1?.let {
            chargingDataList = it
        }
    }

    /**
     * The index must be within chargingDataList. priceDetail must be JSON with an integer "type",
     * or JSONObject throws. The item is changed in place and also returned.
     */
    fun getChargingDataInfo(index: Int): ChargingDataInfo {
        val chargingDataInfo: ChargingDataInfo = chargingDataList[index]
        payWayLiveData.value = chargingDataInfo.payWay
        // Example: type 0 with priceType 0 and workTime 120 gives "120" with unit 分钟. Type 2 with
        // priceType 0 and chargeType 3 shows electricQuantity with 度(kW·h).
        val type = JSONObject(chargingDataInfo.priceDetail).getInt("type")
        // A type other than 0, 1 or 2, or a priceType or chargeType not listed in a branch, leaves
        // the three display fields as they were.
        when (type) {
            //type=0 按时间长度计费
            0 -> {
                if (chargingDataInfo.priceType == 0) {
                    chargingDataInfo.chargingTimeTemp = chargingDataInfo.workTime.toString()
                    chargingDataInfo.chargingTimeUnit = "分钟"
                    chargingDataInfo.chargingTypeTemp = "充电档位"
                } else if (chargingDataInfo.priceType == 1 || chargingDataInfo.priceType == 2) {
                    //0=用户选择时间 1=用户选择充满自停
                    if (0 == chargingDataInfo.userSelectPriceType) {
                        chargingDataInfo.chargingTimeTemp = chargingDataInfo.workTime.toString()
                        chargingDataInfo.chargingTimeUnit = "分钟"
                        chargingDataInfo.chargingTypeTemp = "充电档位"
                    } else {
                        chargingDataInfo.chargingTimeTemp = "充满自停"
                        chargingDataInfo.chargingTimeUnit = ""
                        chargingDataInfo.chargingTypeTemp = "充电档位"
                    }
                }
            }
            //type=1按照时间区间计费
            1 -> {
                if (chargingDataInfo.priceType == 0) {
                    //1、按时长充电->显示充电时长，2、按金额充电->显示充电金额
                    when (chargingDataInfo.chargeType) {
                        1 -> {
                            chargingDataInfo.chargingTimeTemp =
                                "${chargingDataInfo.workTime}分钟"
                            chargingDataInfo.chargingTypeTemp = "充电档位"
                        }

                        2 -> {
                            //payPrice金额等于0时候 显示充电中
                            if (chargingDataInfo.payPrice <= 0) {
                                chargingDataInfo.chargingTimeTemp = "充电中"
                                chargingDataInfo.chargingTimeUnit = ""
                            } else {
                                chargingDataInfo.chargingTimeTemp =
                                    "${chargingDataInfo.originalPrice}"
                                chargingDataInfo.chargingTimeUnit = "元"
                            }
                            chargingDataInfo.chargingTypeTemp = "充电档位"
                        }
                    }
                } else if (chargingDataInfo.priceType == 1 || chargingDataInfo.priceType == 2) {
                    //0=用户选择时间 1=用户选择充满自停
                    if (0 == chargingDataInfo.userSelectPriceType) {
                        when (chargingDataInfo.chargeType) {
                            1 -> {
                                chargingDataInfo.chargingTimeTemp =
                                    chargingDataInfo.workTime.toString()
                                chargingDataInfo.chargingTimeUnit = "分钟"
                                chargingDataInfo.chargingTypeTemp = "充电档位"
                            }

                            2 -> {
                                if (chargingDataInfo.payPrice == 0.0) {
                                    chargingDataInfo.chargingTimeTemp = "充电中"
                                    chargingDataInfo.chargingTimeUnit = ""
                                } else {
                                    chargingDataInfo.chargingTimeTemp =
                                        "${chargingDataInfo.originalPrice}"
                                    chargingDataInfo.chargingTimeUnit = "元"
                                }
                                chargingDataInfo.chargingTypeTemp = "充电档位"
                            }
                        }
                    } else {
                        chargingDataInfo.chargingTimeTemp = "充满自停"
                        chargingDataInfo.chargingTimeUnit = ""
                        chargingDataInfo.chargingTypeTemp = "充电档位"

                    }
                }
            }

            //type=2 按电量计费
            2 -> {
                if (chargingDataInfo.priceType == 0) {
                    //1、按时长充电->显示充电时长，2、按金额充电->显示充电金额 3、按电量充电->显示充电电量
                    when (chargingDataInfo.chargeType) {
                        1 -> {
                            chargingDataInfo.chargingTimeTemp =
                                chargingDataInfo.workTime.toString()
                            chargingDataInfo.chargingTimeUnit = "分钟"
                            chargingDataInfo.chargingTypeTemp = "充电档位"
                        }

                        2 -> {
                            //payPrice金额等于0时候 显示充电中
                            chargingDataInfo.chargingTimeTemp =
                                if (chargingDataInfo.payPrice <= 0) {
                                    "充电中"
                                } else {
                                    "${chargingDataInfo.originalPrice}"
                                }
                            chargingDataInfo.chargingTimeUnit =
                                if (chargingDataInfo.payPrice <= 0) {
                                    ""
                                } else {
                                    "元"
                                }
                            chargingDataInfo.chargingTypeTemp = "充电档位"
                        }

                        3 -> {
                            chargingDataInfo.chargingTimeTemp =
                                chargingDataInfo.electricQuantity
                            chargingDataInfo.chargingTimeUnit = "度(kW·h)"
                            chargingDataInfo.chargingTypeTemp = "充电档位"
                        }
                    }
                } else if (chargingDataInfo.priceType == 1 || chargingDataInfo.priceType == 2) {
                    //0=用户选择时间 1=用户选择充满自停
                    if (0 == chargingDataInfo.userSelectPriceType) {
                        when (chargingDataInfo.chargeType) {
                            1 -> {
                                chargingDataInfo.chargingTimeTemp =
                                    chargingDataInfo.workTime.toString()
                                chargingDataInfo.chargingTimeUnit = "分钟"
                                chargingDataInfo.chargingTypeTemp = "充电档位"
                            }

                            2 -> {
                                chargingDataInfo.chargingTimeTemp =
                                    if (chargingDataInfo.payPrice <= 0) {
                                        "充电中"
                                    } else {
                                        "${chargingDataInfo.originalPrice}"
                                    }
                                chargingDataInfo.chargingTimeUnit =
                                    if (chargingDataInfo.payPrice <= 0) {
                                        ""
                                    } else {
                                        "元"
                                    }
                                chargingDataInfo.chargingTypeTemp = "充电档位"
                            }

                            3 -> {
                                chargingDataInfo.chargingTimeTemp =
                                    chargingDataInfo.electricQuantity
                                chargingDataInfo.chargingTimeUnit = "度(kW·h)"
                                chargingDataInfo.chargingTypeTemp = "充电档位"
                            }
                        }
                    } else {
                        chargingDataInfo.chargingTimeTemp = "充满自停"
                        chargingDataInfo.chargingTimeUnit = ""
                        chargingDataInfo.chargingTypeTemp = "充电档位"
                    }
                }
            }
        }
        // Only factory 3 shows the bottom area, and never when payType is 3.
        chargingDataInfo.isShowBottom =
            chargingDataInfo.factory == 3 && chargingDataInfo.payType != 3
        // Tips show only when the record list exists, is empty, and payType is not 3. A null list
        // always hides them.
        chargingDataInfo.userChargingRecordList?.let {
            chargingDataInfo.showTips = it.isEmpty() && chargingDataInfo.payType != 3
        } ?: run {
            chargingDataInfo.showTips = false
        }
        return chargingDataInfo
    }

    /**
     * 获取电池检测配置
     */
    fun getEquityInfo(): BatteryDetectionConfiguration? {
        // Returns the same equity info that the pay-button image getters read.
        return pageCustomMenuConfig?.equityInfo
    }

    /**
     * 获取电池健康报告优惠券列表
     */
    fun getBatteryHealthCouponList(callback: () -> Unit) {
        // The callback runs on success and on failure, so the caller can always continue. On
        // failure the list is set to null.
        launchUI({ _, _ ->
            couponList = null
            callback()
        }) {
            val result = repository.getCouponListByCustomSort()
            if (result != null) {
                if (result.success && result.code == 200) {
                    // Each coupon's ruleContent is parsed as JSON into content. The Gson instance
                    // is built once for every coupon.
                    result.data?.forEach { coupon ->
                        coupon.content =
                            gson(true).fromJson(coupon.ruleContent, object : TypeToken<RuleContentInfo>() {}.type)
                    }
                    // A response that is not success with code 200 leaves the previous list in
                    // place.
                    couponList = result.data
                }
            }
            callback()
        }
    }

    /**
     * 电池健康报告 重置优惠券选择
     */
    fun resetCoupons() {
        // Leaves the list but unselects every coupon, and drops the priced selection so
        // batteryHealthReportPay sends no coupon id.
        couponList?.forEach {
            it.isSelect = false
        }
        batteryHealthPageInfo = null
    }

    //划线后价格请求
    fun getBatteryPayPrice(
        couponInfo: CouponInfo?,
        isSelect: Boolean,
        resultCallback: (BatteryHealthCustomPageInfo?) -> Unit,
        showLoading: ((Boolean) -> Unit)?,
    ) {
        // Cleared first, so a failed or skipped pricing never leaves an older coupon for payment.
        batteryHealthPageInfo = null
        // A null or unselected coupon skips the request, and the callback gets null at once.
        couponInfo?.let { info ->
            if (info.isSelect) {
                showLoading?.invoke(true)
                launchUI({ _, _ ->
                    resultCallback(null)
                    showLoading?.invoke(false)
                }) {
                    val response = repository.getBatteryPayPrice(info.id)
                    if (response != null) {
                        if (response.success && response.code == 200) {
                            val couponAmount = response.data?.couponAmount ?: 0.0
                            val couponText: String? =
                                if (info.couponType == 3) "免费" else if (couponAmount > 0) "立减${couponAmount}元" else null
                            if (couponText != null) {
                                batteryHealthPageInfo = BatteryHealthCustomPageInfo(response.data, info, couponText)
                                //回调支付前的费用
                                resultCallback(batteryHealthPageInfo)
                            } else {
                                resultCallback(null)
                            }
                        } else {
                            resultCallback(null)
                        }
                    } else {
                        resultCallback(null)
                    }
                    showLoading?.invoke(false)
                }
                // Returns so the null callback below runs only in the skipped case.
                return
            }
        }
        // Runs at once for a null or unselected coupon.
        resultCallback(null)
    }

    //支付检测报告
    fun batteryHealthReportPay(
        isPreferenceFlag: Int?,
        showLoading: ((Boolean) -> Unit)?,
    ) {
        // Null when no priced coupon is stored, so the order is placed without a coupon.
        val id = batteryHealthPageInfo?.currentCoupon?.id
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
        }) {
            val response = repository.batteryHealthReportPay(6, id, isPreferenceFlag)
            if (response != null) {
                if (response.success && response.code == 200) {
                    var isSuccess = false
                    response.data?.let { info ->
                        insuranceOrderNum = info.orderNum
                        // A free order posts the success event at once. Any other order is handed
                        // to the payment center with the serialized order info.
                        if (info.isFree == "1") { // 免费
                            EventBus.getDefault().post(BatteryHealthReportPaySuccess(insuranceOrderNum))
                        } else {
                            PaymentControlCenter.pay(6, info.toJson(), isFromWeb = false)
                        }
                        isSuccess = true
                    }
                    // Success with a null payload counts as a failure and shows the busy toast.
                    if (!isSuccess) {
                        TipsToast.show("网络繁忙，请稍后再试！")
                    }
                } else {
                    TipsToast.show(response.message)
                }
            } else {
                TipsToast.show("网络繁忙，请稍后再试！")
            }
            showLoading?.invoke(false)
        }
    }

    //查询电池检测报告
    fun queryBatteryReportStatus(
        orderNum: String,
        callback: (String?) -> Unit,
        showLoading: ((Boolean) -> Unit)?,
    ) {
        // Every path ends with one callback, null on failure, and hides the loading.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            callback(null)
        }) {
            val response = repository.getBatteryHealthReportByOrderNum(orderNum)
            // Only success with code 200 gives the report number, which may itself be null.
            if (response != null && response.success && response.code == 200) {
                callback(response.data?.reportNumber)
            } else {
                callback(null)
            }
            showLoading?.invoke(false)
        }
    }

    /**
     * 充电页自定义菜单配置请求
     */
    fun getChargePageCustomMenuConfig(configBack: ((ChargingPageCustomMenuConfigInfo?) -> Unit)?) {
        // All three are cleared before the request, so matches from an older config cannot survive
        // a reload.
        pageCustomMenuConfig = null
        matchedAdvertisement = null
        matchedMenuConfig = null
        // The callback runs once on every path: the config when it is non-null, otherwise null.
        launchUI({ _, _ ->
            configBack?.invoke(null)
        }) {
            val info = repository.getChargePageCustomMenuConfig(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            if (info != null) {
                pageCustomMenuConfig = info
                if (configBack != null) {
                    configBack(info)
                    return@launchUI
                }
            }
            configBack?.invoke(null)
        }
    }

    fun loadUserFeedBackConfig(blockResult: (Boolean) -> Unit) {
        // Any failure, or an entry flag that is not true, gives false.
        launchUI({ _, _ ->
            blockResult(false)
        }) {
            val response = repository.getUserFeedBackConfig()
            blockResult(response?.data?.entryFlag == true)
        }
    }

    // 获取图片加载结果
    fun checkImageUrlValid(
        chargingUrl: String?,
        customUrl: String?,
        callback: (Boolean) -> Unit,
    ) {
        // The two URLs are checked one after the other, and both must pass for the callback to get
        // true.
        viewModelScope.launch {
            val isChargingImageValid = repository.isImageUrlValid(chargingUrl)
            val isCustomImageValid = repository.isImageUrlValid(customUrl)
            callback(isChargingImageValid && isCustomImageValid)
        }
    }

    //结束充电后跳转配置
    fun getStopChargeJumpConfig() {
        // Any failure posts false. Only success with code 200 sets the value, true when data is
        // "1"; other responses leave it unchanged.
        launchUI({ _, _ ->
            stopChargeJumpLiveData.value = false
        }) {
            val response = repository.getStopChargeJumpConfig()
            response?.let {
                if (it.code == 200 && it.success) {
                    stopChargeJumpLiveData.value = it.data == "1"
                }
            }
        }
    }

    //获取充电提示及提示开关
    fun getChargeTips(deviceId: String) {
        // The switch defaults to true when its request fails or returns no data. It is false only
        // when data exists with a value other than "1".
        launchUI({ _, _ ->
            chargeTipsLiveData.value = null
        }) {
            val chargeTips = repository.getChargeTips(deviceId)
            val chargeTipSwitch = repository.querySystemCommonParameter("PORT_PAGR_WARM_REMINDER")
            if (chargeTipSwitch?.success == true) {
                chargeTipSwitchLiveData.value = chargeTipSwitch.data?.let { it.value == "1" } ?: true
            } else {
                chargeTipSwitchLiveData.value = true
            }
            // A null tips response leaves the earlier list in place.
            chargeTips?.let {
                chargeTipsLiveData.value = it.chargeTipDetailList
            }
        }
    }

    /**
     * Sends the reminder record and ignores the result.
     */
    fun recordRecallReminder() {
        launchUI({ _, _ ->
        }) {
            repository.recordRecallReminder()
        }
    }

    /**
     * Sends the cancellation and ignores the result.
     */
    fun cancelPayDetainmentWindow() {
        launchUI({ _, _ ->
        }) {
            repository.cancelPayDetainmentWindow()
        }
    }

    //用户取消支付后是否弹挽留窗
    fun onUserCancelPayToDo(callback: (Boolean) -> Unit) {
        launchUI({ _, _ ->
            callback(false)
        }) {
            // The retention window shows only when detainmentWindows is 1; a failure or any other
            // value gives false.
            val detainmentWindows = repository.getUserChargingData()?.data?.detainmentWindows
            callback(detainmentWindows == 1)
        }
    }

    /**
     * 获取用户按钮信息列表
     */
    fun getUserButtonInfoList() {
        launchUI({ _, _ ->
        }) {
            val parameter = repository.getUserButtonInfoList()
            // Missing data is passed on as an empty string, not null.
            val userButtonInfoList = parameter?.data?.toJson() ?: ""
            MainServiceProvider.setAgentConfig(userButtonInfoList)
        }
    }

    //查找与广告关联的菜单配置
    fun findChargingMenuConfig(): ChargingMenuConfig? {
        // Looks at ads in order and, for each ad, at menu configs in order. The first config whose
        // releatedAdvertiseId equals the ad id is stored with its ad and returned at once, since
        // the return inside the inline map leaves the function.
        advertisementManageList()?.map { advertisement ->
            pageCustomMenuConfig?.chargingMenuConfigs?.map { menuConfig ->
                menuConfig.takeIf { it.releatedAdvertiseId == advertisement.id }?.let { matchedConfig ->
                    matchedAdvertisement = advertisement
                    matchedMenuConfig = matchedConfig
                    return matchedConfig
                }
            }
        }
        return null
    }

    /**
     * 0 when no menu config has been matched, or when the match has no related business.
     */
    fun relatedBusinessOfMenu(): Int {
        var menuConfig: ChargingMenuConfig? = matchedMenuConfig
        return if (menuConfig != null) {
            menuConfig.relatedBusiness ?: 0
        } else {
            0
        }
    }

    /**
     * Null until getAdvList has found a menu activity ad.
     */
    fun advertisementManageList(): List<AdvertisementManageInfo>? {
        return menuActivityAd?.advertisementManageList
    }

    //获取到列表的第一个元素
    fun firstAdvertisement(): AdvertisementManageInfo? {
        // Null when no safe-charging ad was found or its list is empty.
        return secureChargingAd?.advertisementManageList?.firstOrNull()
    }

    //根据选中的tab跳转
    fun navigateTo(activity: FragmentActivity, selectTab: String) {
        // Each known route opens the charge service page with refresh. The scan label opens the
        // filtered scanner. An unknown tab does nothing.
        when (selectTab) {
            "/pages/home/Home" -> {
                MainServiceProvider.navigateToChargeService(
                    "/pages/home/Home",
                    refresh = true
                )
            }
            "/pages/Find/Find" -> {
                MainServiceProvider.navigateToChargeService(
                    "/pages/Find/Find",
                    refresh = true
                )
            }
            "/pages/SaveMoney/SaveMoney" -> {
                MainServiceProvider.navigateToChargeService(
                    "/pages/SaveMoney/SaveMoney",
                    refresh = true
                )
            }
            "/pages/Wallet/Wallet" -> {
                // The wallet and mine pages need a login; when logged out, login starts and no
                // navigation happens.
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.login()
                    return
                }
                MainServiceProvider.navigateToChargeService(
                    "/pages/Wallet/Wallet",
                    refresh = true
                )
            }
            "/subPackageC/pages/points/Mall" -> {
                MainServiceProvider.navigateToChargeService(
                    "/subPackageC/pages/points/Mall",
                    refresh = true
                )
            }
            "/pages/mine/Mine" -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.login()
                    return
                }
                MainServiceProvider.navigateToChargeService(
                    "/pages/mine/Mine",
                    refresh = true
                )
            }
            "扫一扫" -> {
                ScanServiceProvider.scanWithFilter(activity)
            }
        }
    }

    //二轮充电详情提示文案
    fun getTwoChargingTopTipsConfig(configCallBack: ((Boolean, String?) -> Unit)?) {
        // The tip shows only when the request succeeds, value is "1" and para1 is not empty. Every
        // other path, failures included, gives (false, null).
        launchUI({ _, _ ->
            configCallBack?.invoke(false, null)
        }) {
            val response = repository.querySystemCommonParameter("BIKE_CHARGING_WARM_TIP")
            if (response?.success == true) {
                if (response.data?.value == "1" && !response.data?.para1.isNullOrEmpty()) {
                    configCallBack?.invoke(true, response.data?.para1)
                    return@launchUI
                }
            }
            configCallBack?.invoke(false, null)
        }
    }

    //充电中的订单号
    fun chargingOrderNum(): String {
        // Empty when no port detail is loaded or it has no charging order number.
        return portDetailLiveData.value?.toChargeingOrderNum ?: ""
    }

    /**
     * Turns a missing cache into an empty string, so callers never get null.
     */
    fun cachedOrderNum(): String {
        return orderNumCache ?:""
    }

    /**
     * Resets the order number that cachedOrderNum reads.
     */
    fun clearCachedOrderNum() {
        orderNumCache = null
    }
    /**
     * Clears the order number set by batteryHealthReportPay.
     */
    fun clearInsuranceOrderNum() {
        insuranceOrderNum = null
    }

    /**
     * 弹出弹窗
     */
    fun showSafeChargeWakeDialog(activity: FragmentActivity, deviceId: Int) {
        // The image check runs first, so the builder knows whether to use the remote image before
        // the dialog is created.
        viewModelScope.launch {
            val isValid = repository.isImageUrlValid(
                "https://static.example/cdn/img/appapi/static/image/insurance/station-insurance-pop-0813@3x.png"
            )
            // The dialog is built once per activity and reused on later calls; both buttons only dismiss it.
            if (null == safeChargeDialog) {
                val builder = SafeChargeWakeUpDialog.Builder(activity)
                builder.setOpenActionImage(
                    isValid,
                    "https://static.example/cdn/img/appapi/static/image/insurance/station-insurance-pop-0813@3x.png"
                )
                builder.setOpenListener {
                    safeChargeDialog?.dismiss()
                }
                builder.setCloseListener {
                    safeChargeDialog?.dismiss()
                }
                safeChargeDialog = builder.create()
                val created = safeChargeDialog
                // The identity check means only the dialog made for this activity is dismissed and
                // cleared. A newer dialog that replaced it stays.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && safeChargeDialog === created) {
                        safeChargeDialog?.dismiss()
                        safeChargeDialog = null
                    }
                })
            }
            val dialog = safeChargeDialog
            // Shown only when not already on screen, so reporting the wake-up and logging the
            // event happen once per showing.
            if (dialog != null && !dialog.isShowing) {
                safeChargeDialog?.show()
                upChargeInsuranceWakeUp(deviceId)
                BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C1004.key)
            }
        }
    }

    fun stopCharge(portNum: Int, orderNum: String) {
        launchUI({ _, _ ->
        }) {
            // A null or unsuccessful response ends the call quietly, with no event and no
            // navigation.
            val response = repository.stopCharge(null, portNum, orderNum) ?: return@launchUI
            if (!response.success) {
                return@launchUI
            }
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149R01.key)
            // Needs getStopChargeJumpConfig to have run. Unset counts as not jumping, so the
            // toast-and-return path is taken.
            if (stopChargeJumpLiveData.value == true) {
                ChargeDetailServiceProvider.finishOrder(orderNum)
            } else {
                TipsToast.showTips("已结束充电,即将返回个人中心", 1500)
                // The one-second wait lets the toast show before the page changes.
                delay(1000L)
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", refresh = true)
            }
            // Posted after either path, so other screens learn that the two-wheel charge has
            // stopped.
            EventBus.getDefault().post(ChargingStatus(1, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type))
        }
    }

    /**
     * 更新安心充的弹窗
     */
    fun upChargeInsuranceWakeUp(deviceId: Int) {
        // Reports the wake-up dialog as shown for this device and ignores the result.
        launchUI({ _, _ ->
        }) {
            repository.upChargeInsuranceWakeUp(
                0,
                1,
                deviceId
            )
        }
    }

    /**
     * 查询公司资质执照
     */
    fun queryCompanyQualificationLicense(companyQualificationId: Int, showLoading: ((Boolean) -> Unit)?) {
        // Loading shows before the request and hides on both paths. A failure posts null.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            companyLicenseLiveData.value = null
        }) {
            val response = repository.queryCompanyQualificationLicense(companyQualificationId)
            // Stays null unless the response is successful with code 200, so any other response
            // posts null.
            var insuredFlag: String? = null
            if (response?.success == true) {
                if (response.code == 200) {
                    insuredFlag = response.data
                }
            }
            // Loading hides before the result is posted, so observers see the final state after
            // it.
            showLoading?.invoke(false)
            companyLicenseLiveData.value = insuredFlag
        }
    }

}
