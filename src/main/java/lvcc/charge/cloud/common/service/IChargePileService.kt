/*
 * Declares the charge pile module's map popup plus getters and setters for charging state, such as
 * the station id, order and device numbers, charge type and flags.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.DeviceBean

/**
 * 充电桩业务服务，路由 /chargepile/service/charge
 */
interface IChargePileService : IProvider {
    fun showMapPoP(activity: FragmentActivity, deviceInfo: DeviceBean?, lat: Double, lng: Double, estateName: String)
    fun getStationId(): String
    fun saveStationFlag(flag: String)
    fun isFirstCharge(): Boolean
    fun isCharging(): Boolean
    fun setGuideShown(value: Boolean)
    fun savePileFlag(flag: String)
    fun getOrderNo(): String
    fun getDeviceNo(): String
    fun getPileCode(): String
    fun saveScanFlag(flag: String)
    fun getChargeType(): Int
    fun setChargeType(value: Int)
    fun isScanCharge(): Boolean
    fun setAutoRefresh(value: Boolean)
    fun saveOrderFlag(flag: String)
    fun setNotifyEnabled(value: Boolean)
    /**
     * Returns a MutableLiveData, so callers can both observe the charge state and post new values
     * to it.
     */
    fun getChargeStateLiveData(): MutableLiveData<Int>
}
