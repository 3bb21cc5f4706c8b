/*
 * Wraps the injected charge-pile service: most members forward one call, and many aliases give
 * other callers' names to the same few calls, e.g. every device-type name returns getChargeType().
 * switchBusinessType keeps the device type held by the pile service and the model type held by
 * AutoWashServiceProvider in step, pushes the type to ChargeServiceProvider on the app coroutine
 * scope, then navigates and shows a toast. setBusinessType and saveChargeMode drop unknown device
 * types, while toggleBusinessType writes directly and leaves the model type alone.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.annotation.Autowired

import kotlinx.coroutines.launch

import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.service.IChargePileService
import lvcc.charge.cloud.framework.toast.TipsToast

import unnamed.AppConfig
import unnamed.Logger
import com.alibaba.android.arouter.launcher.ARouter

object ChargePileServiceProvider {
    /**
     * Returns the object itself, for callers that reach it through instance.
     */
    val instance: ChargePileServiceProvider get() = this

    @Autowired(name = "/chargepile/service/charge")
    lateinit var mChargeService: IChargePileService

    init {
        // 注入 @Autowired 标注的服务
        ARouter.getInstance().inject(this)
    }

    /**
     * Reads isScanCharge; isCheckVersion and the visible getter below return the same value.
     */
    fun isFleetMode(): Boolean = mChargeService.isScanCharge()

    fun getDeviceCode(): String = mChargeService.getDeviceNo()

    fun getStatusLiveData(): MutableLiveData<Int> = mChargeService.getChargeStateLiveData()

    fun setFlag(flag: String) {
        mChargeService.saveScanFlag(flag)
    }

    fun setRunning(running: Boolean) {
        mChargeService.setGuideShown(running)
    }

    fun setVisible(visible: Boolean) {
        mChargeService.setNotifyEnabled(visible)
    }

    fun getBusinessType(): Int = mChargeService.getChargeType()

    fun getStationName(): String = mChargeService.getStationId()

    fun getChargeStatus(): String = mChargeService.getOrderNo()

    fun setStatusFlag(flag: String) {
        mChargeService.saveStationFlag(flag)
    }

    fun setLabel(flag: String) {
        mChargeService.saveOrderFlag(flag)
    }

    fun isEnabled(): Boolean = mChargeService.isCharging()

    fun setEnabled(enabled: Boolean) {
        mChargeService.setAutoRefresh(enabled)
    }

    fun getTagFlag(): String = mChargeService.getPileCode()

    fun setMode(flag: String) {
        mChargeService.savePileFlag(flag)
    }

    fun isBusinessAvailable(): Boolean = mChargeService.isFirstCharge()

    // The same values under the names other callers use.

    val businessType: Int
        /**
         * Without the JvmName the getter would compile to getBusinessType() and clash with the
         * function of that name; the properties below are renamed for the same reason.
         */
        @JvmName("businessTypeValue") get() = getBusinessType()

    fun businessType(): Int = getBusinessType()

    val deviceType: Int
        @JvmName("deviceTypeValue") get() = getBusinessType()

    fun deviceType(): Int = getBusinessType()

    fun getDeviceType(): Int = getBusinessType()

    fun getChargeDeviceType(): Int = getBusinessType()

    fun getCurrentDeviceType(): Int = getBusinessType()

    fun getChargeTypeTag(): Int = getBusinessType()

    fun currentDeviceFamily(): Int = getBusinessType()

    /**
     * Goes through setBusinessType, so a type outside ChargeDeviceType is dropped without notice.
     */
    fun setChargeDeviceType(type: Int) = setBusinessType(type)

    fun switchDevice(deviceFamily: Int, modelType: Int) = switchBusinessType(deviceFamily, modelType)

    /**
     * Stores the device type and the business model (after login) without navigating or a toast.
     */
    fun saveChargeMode(type: Int, modelType: Int) {
        // If type is unknown, setBusinessType drops it, but the model type below is still stored.
        setBusinessType(type)
        AutoWashServiceProvider.setModelType(modelType)
    }

    var deviceCode: String
        @JvmName("deviceCodeValue") get() = getDeviceCode()
        @JvmName("deviceCodeUpdate") set(value) = setFlag(value)

    var label: String
        @JvmName("labelValue") get() = getChargeStatus()
        @JvmName("labelUpdate") set(value) = setLabel(value)

    var statusFlag: String
        @JvmName("statusFlagValue") get() = getStationName()
        @JvmName("statusFlagUpdate") set(value) = setStatusFlag(value)

    var mode: String
        @JvmName("modeValue") get() = getTagFlag()
        @JvmName("modeUpdate") set(value) = setMode(value)

    val tagFlag: String
        @JvmName("tagFlagValue") get() = getTagFlag()

    val statusLiveData: MutableLiveData<Int>
        @JvmName("statusLiveDataValue") get() = getStatusLiveData()

    /**
     * Reading goes to isScanCharge through isFleetMode, and writing goes to setNotifyEnabled
     * through setVisible.
     */
    var visible: Boolean
        @JvmName("visibleValue") get() = isFleetMode()
        @JvmName("visibleUpdate") set(value) = setVisible(value)

    fun isCheckVersion(): Boolean = isFleetMode()

    fun setLoginRefresh(refresh: Boolean) = setVisible(refresh)

    fun refresh() = setVisible(true)

    fun isWaitLoadAd(): Boolean = isEnabled()

    fun setWaitLoadAd(wait: Boolean) = setEnabled(wait)

    /** 选择地图应用导航到电站/设备：见 [openPile] */
    fun startNavigation(
        activity: FragmentActivity,
        bean: DeviceBean? = null,
        lat: Double = 0.0,
        lng: Double = 0.0,
        estateName: String = ""
    ) = openPile(activity, bean, lat, lng, estateName)

    /**
     * Null coordinates become 0.0 and a null name becomes an empty string, the same defaults
     * openPile uses.
     */
    fun startNavigation(activity: FragmentActivity, lat: Double?, lng: Double?, name: String?) =
        openPile(activity, null, lat ?: 0.0, lng ?: 0.0, name ?: "")

    fun navigateTo(activity: FragmentActivity, lat: Double?, lng: Double?, address: String?) =
        openPile(activity, null, lat ?: 0.0, lng ?: 0.0, address ?: "")

    fun navigateToPile(activity: FragmentActivity, lat: Double?, lng: Double?, name: String?) =
        openPile(activity, null, lat ?: 0.0, lng ?: 0.0, name ?: "")

    fun navigateToStation(activity: FragmentActivity, bean: DeviceBean?, lat: Double = 0.0, lng: Double = 0.0) =
        openPile(activity, bean, lat, lng)

    fun openMapNavigation(activity: FragmentActivity, bean: DeviceBean?) = openPile(activity, bean)

    /** The position (navigation) button of a device row. */
    fun startCharging(activity: FragmentActivity, bean: DeviceBean?) = openPile(activity, bean)

    fun openChargePile(activity: FragmentActivity, bean: DeviceBean?) = openPile(activity, bean)

    fun openPile(
        activity: FragmentActivity,
        bean: DeviceBean? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        estateName: String = ""
    ) {
        // Every navigation overload and alias above ends in this single showMapPoP call.
        mChargeService.showMapPoP(activity, bean, latitude, longitude, estateName)
    }

    /**
     * 切换业务模式与充电设备类型，并提示切换结果
     *
     * @param type 充电设备类型（ChargeDeviceType.type）
     * @param modelType 业务模式（BusinessModelType.type）
     * @param replaceIndex 切换后跳转的页面路径
     */
    fun switchBusinessType(
        type: Int,
        modelType: Int,
        replaceIndex: String = "/pages/mine/Mine"
    ) {
        if (modelType == BusinessModelType.CHARGE_MODEL.type) {
            // When both the device type and the model already match, nothing is stored, no page
            // opens and no toast shows.
            if (type == getBusinessType() && modelType == AutoWashServiceProvider.getModelType()) {
                return
            }
            AutoWashServiceProvider.setModelType(modelType)
            mChargeService.setChargeType(type)
            // The update runs asynchronously on the app scope, so the navigation below can happen
            // before it finishes.
            AppConfig.appScope().launch {
                ChargeServiceProvider.updateBusinessType(type)
            }
            MainServiceProvider.navigateToChargeService(replaceIndex, true)
            // Only the two-wheel and car types show a toast; any other type switches silently.
            when (type) {
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                    TipsToast.showToast("已切换到电瓶车充电业务")
                }
                ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                    TipsToast.showToast("已切换到汽车充电业务")
                }
            }
        } else if (modelType == BusinessModelType.WASH_MODEL.type) {
            // Only the model type is compared here, so entering the wash model from any device
            // type still forces the car type below.
            if (modelType == AutoWashServiceProvider.getModelType()) {
                return
            }
            AutoWashServiceProvider.setModelType(modelType)
            AppConfig.appScope().launch {
                ChargeServiceProvider.updateBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
            }
            mChargeService.setChargeType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
            // Unlike the charge branch, this switches tab through AutoWashServiceProvider instead
            // of MainServiceProvider.
            AutoWashServiceProvider.switchTab(replaceIndex)
            TipsToast.showToast("已切换到洗车业务")
        } else if (modelType == BusinessModelType.REPLACE_MODEL.type) {
            // This branch only shows a toast, and neither the model nor the device type changes. A
            // model type matching none of the three branches does nothing at all.
            TipsToast.showToast("app暂不支持此业务，请使用小程序扫码")
        }
    }

    /**
     * 切换电瓶车/汽车充电业务类型
     */
    fun toggleBusinessType() {
        // Two-wheel becomes car, and anything else, an unknown value included, becomes two-wheel;
        // e.g. a current car type switches to two-wheel.
        val type = if (getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            ChargeDeviceType.CARS_CHARGE_TYPE.type
        } else {
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        }
        Logger.log("businessType===$type")
        // Written straight to the service, without the validity check of setBusinessType, without
        // touching the model type and without a toast.
        mChargeService.setChargeType(type)
    }

    /**
     * 仅当 type 为已知的充电设备类型时设置业务类型
     */
    fun setBusinessType(type: Int) {
        // The list is rebuilt from ChargeDeviceType.values() on each call; a type matching none of
        // those entries returns before anything is written.
        val validTypes = ChargeDeviceType.values().map { it.type }
        if (type !in validTypes) return
        mChargeService.setChargeType(type)
    }
}
