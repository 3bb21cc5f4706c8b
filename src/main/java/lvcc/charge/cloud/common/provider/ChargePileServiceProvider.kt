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
import unnamed.ARouter

object ChargePileServiceProvider {
    @Autowired(name = "/chargepile/service/charge")
    lateinit var mChargeService: IChargePileService

    init {
        // 注入 @Autowired 标注的服务
        ARouter.getInstance().inject(this)
    }

    fun getIsFleetMode(): Boolean = mChargeService.isFleetMode()

    fun getDeviceCode(): String = mChargeService.getDeviceCode()

    fun getStatusLiveData(): MutableLiveData<Int> = mChargeService.getStatusLiveData()

    fun setFlag(flag: String) {
        mChargeService.setFlag(flag)
    }

    fun setRunning(running: Boolean) {
        mChargeService.setRunning(running)
    }

    fun setVisible(visible: Boolean) {
        mChargeService.setVisible(visible)
    }

    fun getBusinessType(): Int = mChargeService.getBusinessType()

    fun getStationName(): String = mChargeService.getStationName()

    fun getChargeStatus(): String = mChargeService.getChargeStatus()

    fun setStatusFlag(flag: String) {
        mChargeService.setStatusFlag(flag)
    }

    fun setLabel(flag: String) {
        mChargeService.setLabel(flag)
    }

    fun getIsEnabled(): Boolean = mChargeService.isEnabled()

    fun setEnabled(enabled: Boolean) {
        mChargeService.setEnabled(enabled)
    }

    fun getTagFlag(): String = mChargeService.getTagFlag()

    fun setMode(flag: String) {
        mChargeService.setMode(flag)
    }

    fun getIsBusinessAvailable(): Boolean = mChargeService.isBusinessAvailable()

    fun openPile(
        activity: FragmentActivity,
        bean: DeviceBean? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        estateName: String = ""
    ) {
        mChargeService.openPile(activity, bean, latitude, longitude, estateName)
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
        // Returns early only when both the device type and the model type already match. This
        // avoids a repeated navigation and toast.
        if (modelType == BusinessModelType.CHARGE_MODEL.type) {
            if (type == getBusinessType() && modelType == AutoWashServiceProvider.getModelType()) {
                return
            }
            // Local state is set first. updateBusinessType runs in a coroutine, so navigation and
            // the toast happen without waiting for it.
            AutoWashServiceProvider.setModelType(modelType)
            mChargeService.setBusinessType(type)
            AppConfig.appScope().launch {
                ChargeServiceProvider.updateBusinessType(type)
            }
            MainServiceProvider.navigateToChargeService(replaceIndex, true)
            // Device types other than these two switch without a toast.
            when (type) {
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                    TipsToast.showToast("已切换到电瓶车充电业务")
                }
                ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                    TipsToast.showToast("已切换到汽车充电业务")
                }
            }
        } else if (modelType == BusinessModelType.WASH_MODEL.type) {
            // Wash mode compares only the model type. The device type is always reset to car
            // charging, whatever type was passed.
            if (modelType == AutoWashServiceProvider.getModelType()) {
                return
            }
            AutoWashServiceProvider.setModelType(modelType)
            AppConfig.appScope().launch {
                ChargeServiceProvider.updateBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
            }
            mChargeService.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
            AutoWashServiceProvider.switchTab(replaceIndex)
            TipsToast.showToast("已切换到洗车业务")
        } else if (modelType == BusinessModelType.REPLACE_MODEL.type) {
            // Replace mode changes no state and only shows a toast. Any other modelType does
            // nothing at all.
            TipsToast.showToast("app暂不支持此业务，请使用小程序扫码")
        }
    }

    /**
     * 切换电瓶车/汽车充电业务类型
     */
    fun toggleBusinessType() {
        // Any current type other than two-wheeler, unknown ones included, becomes two-wheeler.
        // Unlike switchBusinessType, this leaves the model type alone and skips the remote update,
        // navigation and toast.
        val type = if (getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            ChargeDeviceType.CARS_CHARGE_TYPE.type
        } else {
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        }
        Logger.log("businessType===$type")
        mChargeService.setBusinessType(type)
    }

    /**
     * 仅当 type 为已知的充电设备类型时设置业务类型
     */
    fun setBusinessType(type: Int) {
        // A type that no ChargeDeviceType carries is ignored silently.
        val validTypes = ChargeDeviceType.values().map { it.type }
        if (type !in validTypes) return
        mChargeService.setBusinessType(type)
    }
}
