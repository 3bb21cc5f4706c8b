/*
 * Home-screen view model for car charging: it calls HomeRepository, OperationRepository and
 * several service providers, then posts their results to MutableLiveData for the UI to observe.
 * Most requests go through BaseViewModel's launchUI, which takes a (code, msg) handler and a
 * request block; the nearby-station search uses launchFlow instead. Several methods share state:
 * switchLiveData, set by operateAllSwitch, decides whether stopChargeSetup2 cancels the order.
 * loadingLiveData, written by stopChargeSetup1 or getChargingOrder, decides whether
 * stopChargeSetup2 refreshes, and getChargingOrder keeps orderNum matched to the first returned
 * order. The location fields keep their values between calls to getCarNearCharge.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCustomizeCopywriterPageType
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.OperationRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.main.repository.cacheUserButtonInfo
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.homeMenuItems

class HomeCarsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { HomeRepository() }
    private val operationRepository: OperationRepository by lazy { OperationRepository() }
    private val devices = MutableLiveData<List<DeviceBean>>()
    /**
     * Last known user position. It starts at 0.0 and is overwritten in getCarNearCharge only when
     * MapServiceProvider.myMapInfo is present, so a missing location reuses the previous values.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Destination sent with the last nearby search, stored as text so it passes unchanged to
     * queryCarNearCharge.
     */
    private var destinationLat: String = ""
    private var destinationLng: String = ""
    /**
     * Number of the first order returned by getChargingOrder, or empty when that order has none.
     */
    var orderNum: String = ""
    private val chargingData = MutableLiveData<ChargingDataInfo>()
    private val loading = MutableLiveData<Boolean>()
    private val buttonList = MutableLiveData<List<ItemStaticRes>>()
    private val adInfo = MutableLiveData<CustomAdInfo>()
    private val electronicTag: MutableLiveData<CustomElectronicTagInfo> =
        MutableLiveData<CustomElectronicTagInfo>()
    private val repository: WalletRepository by lazy {
        WalletRepository()
    }
    private val switchState = MutableLiveData<Boolean>()


    private val mineCars = MutableLiveData<List<MyCarInfo>>()
    /**
     * These getters return the backing MutableLiveData itself, so every reader and writer shares
     * one instance.
     */
    val mineCarsLiveData: MutableLiveData<List<MyCarInfo>>
        get() = mineCars

    val buttonListLiveData: MutableLiveData<List<ItemStaticRes>>
        get() = buttonList

    val adLiveData: MutableLiveData<CustomAdInfo>
        get() = adInfo

    fun getUserButtonInfoList() {
        launchUI({ code, msg ->
        }, {
            // 本地菜单里用户拥有按钮（nid 相同）的项；nid 为空的项总在
            val response = homeRepository.getButtonInfoList()
            // The raw response is cached before filtering. When it is null nothing is cached and
            // buttons is empty, so only menu items with an empty nid remain. Example: menu nids
            // "", "a", "b" with server nid "b" keep the items "" and "b".
            response?.let { cacheUserButtonInfo(it) }
            val buttons = response?.data.orEmpty()
            buttonListLiveData.value = homeMenuItems.filter { item -> item.nid.isEmpty() || buttons.any { it.nid == item.nid } }
        })
    }

    fun operateAllSwitch() {
        // The (code, msg) handler resets the switch to false. A response whose code is not 200
        // leaves the previous value, and null data posts null.
        launchUI({ _, _ ->
            switchLiveData.value = false
        }, {
            val baseResponse = homeRepository.getOperateSwitchInfo()
            baseResponse?.let {
                if (it.code == 200) {
                    val data: OperateSwitchInfo? = it.data
                    switchLiveData.value = data?.carChargeEndJumpSwitch
                }
            }
        })
    }

    fun queryBindPrivatePile(showLoading: ((Boolean) -> Unit)?) {
        // Loading is shown before the request and hidden in both the handler and the request
        // block.
        showLoading?.invoke(true)
        launchUI({ code, msg ->
            TipsToast.showErrorTips("网络繁忙，请稍后再试")
            showLoading?.invoke(false)
        }, {
            val baseResponse = homeRepository.queryPrivatePile()
            showLoading?.invoke(false)
            baseResponse?.let {
                // When data is null this inner let yields null, so the elvis branch below also
                // runs and shows the same error toast as a null response.
                it.data?.let {
                    // A bound pile opens its detail page with deviceId and dataId as query
                    // parameters; otherwise the guide page opens.
                    val webUrl = if (it.isBind) {
                        "/subPackageF/pages/myPrivateStake/privateStakeDetail?deviceId=${it.deviceId}&id=${it.dataId}"
                    } else {
                        "/subPackageF/pages/myPrivateStake/privateStakeGuide"
                    }
                    WebServiceProvider.openWebPage("个人桩", webUrl)
                }
            } ?: kotlin.run {
                TipsToast.showErrorTips("网络繁忙，请稍后再试")
            }
        })
    }

    fun queryCommunityPaymentAccountEnv(
        estateId: String,
        callback: (Boolean, String?) -> Unit,
        showLoading: ((Boolean) -> Unit)?
    ) {
        showLoading?.invoke(true)
        launchUI({ code, msg ->
            callback(false, "网络异常，请稍后再试")
            showLoading?.invoke(false)
        }, {
            val baseResponse = homeRepository.getCommunityPaymentAccountEnv(estateId)
            // callback gets true only when the response succeeded, data is non-null and canBuy is
            // true. A refusal passes buyMsg, or an empty string when buyMsg is null; a failed or
            // data-less response passes the network message.
            if (baseResponse?.success == true && baseResponse.data != null) {
                val envConfig: ChargingCardAvailableEnvConfig? = baseResponse.data
                if (envConfig?.canBuy == true) {
                    callback(true, null)
                } else {
                    val chargingCardInfo =
                        baseResponse.data
                    val buyMsg = chargingCardInfo?.buyMsg ?: ""
                    callback(false, buyMsg)
                }
            } else {
                callback(false, "网络异常，请稍后再试")
            }
            showLoading?.invoke(false)
        })
    }

    fun showMineCar() {
        launchUI({ _, _ ->
        }, {
            // The list is posted exactly as returned, null included.
            val list = homeRepository.queryMyCarList()
            mineCarsLiveData.value = list
        })
    }

    fun stopChargeSetup1(orderNum: String) {
        launchUI({ _, _ ->

        }, {
            // All orders are counted before the stop. orderNum here is the parameter, not the
            // field.
            val baseResponse =
                homeRepository.queryChargeOrders(type = QueryChargeOrderType.TYPE_ALL_ORDER.type)
            baseResponse?.let {
                if (it.success) {
                    if (!it.data.isNullOrEmpty()) {
                        // Elvis binds tighter than the comparisons, so this is true exactly when
                        // one order exists: one order gives true, three give false. It is set
                        // before stopChargeSetup2 starts because that method reads it to decide
                        // whether to refresh.
                        loadingLiveData.value = it.data?.size ?: 0 > 0 && it.data?.size ?: 0 == 1
                        stopChargeSetup2(null, null, orderNum)
                    } else {
                        // With no orders or an unsuccessful response, no stop is sent and loading
                        // becomes true; a null response changes nothing.
                        loadingLiveData.value = true
                    }
                } else {
                    loadingLiveData.value = true
                }
            }
        })
    }

    /**
     * 停止充电
     */
    fun stopChargeSetup2(simId: String?, portNum: Int?, orderNum: String) {
        launchUI({ _, _ ->
            loadingLiveData.value = false
        }, {
            // simId and portNum are null when this is reached from stopChargeSetup1.
            val baseResponse = homeRepository.stopChargeOrder(simId, portNum, orderNum)
            baseResponse?.let { response ->
                if (response.success) {
                    // Only false triggers the refresh and the ChargingStatus event. True from a
                    // single-order stop, or null if loading was never set, skips both.
                    if (loadingLiveData.value == false) {
                        getChargingOrder()
                        EventBus.getDefault().post(
                            ChargingStatus(
                                1,
                                ChargeDeviceType.CARS_CHARGE_TYPE.type
                            )
                        )
                    }
                    // The cancel follows only when operateAllSwitch has stored true from
                    // carChargeEndJumpSwitch.
                    if (switchLiveData.value == true) {
                        ChargeDetailServiceProvider.cancelOrder(orderNum)
                    }
                }
            } ?: run {
                // A null response sets loading to false, as the handler does; an unsuccessful
                // response leaves it unchanged.
                loadingLiveData.value = false
            }

        })
    }

    /**
     * 判断当前定位和公众号定位是否一致
     */
    fun isLocationConsistent(): Boolean {
        val myLocation = MapServiceProvider.myMapInfo
        val agentConfig = MainServiceProvider.agentConfig

        if (myLocation != null && agentConfig != null) {
            val myLatitude = myLocation.lat
            val myLongitude = myLocation.lng

            // The comparison is on exact text, so the Double 30.5 becomes "30.5" and does not
            // match a configured "30.50".
            val isConsistent = "$myLatitude" == agentConfig.lat && "$myLongitude" == agentConfig.lng

            if (isConsistent) {
                Logger.log("当前定位和公众号定位一致。")
            }

            return isConsistent
        }

        // Returns false when either the map location or the agent config is missing.
        return false
    }

    fun cancelReservationCharging(orderNum: String) {
        launchUI({ code, msg ->

        }, {
            val baseResponse = homeRepository.cancelReservation(orderNum)
            baseResponse?.let { resp ->
                if (resp.success) {
                    TipsToast.showTips(resp.message)
                    getChargingOrder()
                }
            }
        })
    }

    val chargingDataLiveData: MutableLiveData<ChargingDataInfo>
        get() = chargingData

    val loadingLiveData: MutableLiveData<Boolean>
        get() = loading
    val devicesLiveData: MutableLiveData<List<DeviceBean>>
        get() = devices

    fun getChargingOrder() {
        launchUI({ code, msg ->
            chargingData.value = null
        }, {
            val response =
                homeRepository.queryChargeOrders(type = QueryChargeOrderType.TYPE_ALL_ORDER.type)
            response?.run {
                if (response.success) {
                    if (!response.data.isNullOrEmpty()) {
                        // Only the first order is used. Its orderNum replaces the field so later
                        // stop or cancel calls can use it.
                        val chargingDataInfo = response.data?.get(0)
                        orderNum = chargingDataInfo?.orderNum ?: ""
                        chargingData.value = chargingDataInfo
                    } else {
                        // Empty or unsuccessful results clear the order and set loading to true. A
                        // null response clears the order but leaves loading as it was.
                        chargingData.value = null
                        loading.value = true
                    }
                } else {
                    chargingData.value = null
                    loading.value = true
                }
            } ?: kotlin.run {
                chargingData.value = null
            }
        })
    }


    val electronicTagLiveData: MutableLiveData<CustomElectronicTagInfo>
        get() = electronicTag
    fun fetchElectronicTagConfig() {
        launchUI({ code, msg ->
            val defaultData = CustomElectronicTagInfo(0, "电子充电卡", 1)
            electronicTagLiveData.value = defaultData
        }, {
            val electronicTagInfo =
                operationRepository.fetchHomeCustomElectronicTagConfig(
                    ElectronicCustomizeCopywriterPageType.FIRST_PAGE.pageIndex,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type
                )
            // Whatever the repository returns, null included, is posted.
            electronicTagLiveData.value = electronicTagInfo
        })
    }

    fun getAdvLists(activity: FragmentActivity) {
        // The loaded ad arrives through the trailing callback and is posted to adLiveData.
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_12.pageTypeId
        ) {
            adLiveData.value = it
        }
    }

    val switchLiveData: MutableLiveData<Boolean>
        get() = switchState

    fun getCarNearCharge(
        deviceFamily: Int = ChargePileServiceProvider.getBusinessType(),
        name: String? = "",
        electricType: Int? = null,
        distance: String? = "",
        isFreePark: Boolean = false,
        page: Int = 1,
        limit: Int = 60,
        isSelectElectronicCard: Boolean = false,
        destinationLat: String? = "",
        destinationLng: String? = "",
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, msg: String?) {
                super.onError(code, msg)
                // Errors clear the device list to null. onLoginFail adds nothing beyond the base
                // behaviour.
                devicesLiveData.value = null
            }

            override fun onLoginFail(code: Int?, msg: String?) {
                super.onLoginFail(code, msg)
            }
        }, {
            // Both flags are sent to the server as 1 or 0.
            val freePark = if (isFreePark) 1 else 0
            MapServiceProvider.myMapInfo?.let {
                latitude = it.lat
                longitude = it.lng
            }

            val electronicCard = if (isSelectElectronicCard) 1 else 0

            val currentMapInfo = MapServiceProvider.currentMapInfo
            // The destination comes first from the two explicit arguments when both pass
            // StringUtils2.isNotEmpty, then from currentMapInfo, then from the user's own
            // position. Example: destinationLat "" with currentMapInfo at 31.2, 121.4 sends "31.2"
            // and "121.4".
            if (StringUtils2.isNotEmpty(destinationLat) && StringUtils2.isNotEmpty(destinationLng)) {
                this@HomeCarsViewModel.destinationLat = destinationLat ?: ""
                this@HomeCarsViewModel.destinationLng = destinationLng ?: ""
            } else {
                currentMapInfo?.let {
                    this@HomeCarsViewModel.destinationLat = it.lat.toString()
                    this@HomeCarsViewModel.destinationLng = it.lng.toString()
                } ?: kotlin.run {
                    this@HomeCarsViewModel.destinationLat = latitude.toString()
                    this@HomeCarsViewModel.destinationLng = longitude.toString()
                }
            }
            // The destination pair comes first, followed by the user's position as text. This call
            // is the block's last expression, so its result is what the block returns.
            homeRepository.queryCarNearCharge(
                this@HomeCarsViewModel.destinationLat,
                this@HomeCarsViewModel.destinationLng,
                deviceFamily,
                name,
                electricType,
                latitude.toString(),
                longitude.toString(),
                distance,
                freePark,
                page,
                limit,
                electronicCard
            )

        }, showLoading, {
            // The last lambda receives the result and posts it as the device list.
            devicesLiveData.value = it
        })
    }

}
