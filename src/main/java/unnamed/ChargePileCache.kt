/*
 * Holds charge pile state in two places: flag strings, the business type and the guide flag in the
 * "charge_pile_cache" SharedPreferences, read back through the getter paired with each save, and
 * three in-memory values that reset when the process ends. Writes use apply, so they return before
 * reaching disk, yet later reads in the same process already see them.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

/**
 * 充电桩业务的本地缓存。每个读取方法读的是与之成对的写入方法存下的值：
 * 站点/订单/桩/扫码标记为当天提示用的字符串，业务类型与协议标记持久保存，其余为进程内状态。
 */
object ChargePileCache {
    private const val KEY_STATION_FLAG = "charge_pile_station_flag"
    private const val KEY_ORDER_FLAG = "charge_pile_order_flag"
    private const val KEY_PILE_FLAG = "charge_pile_pile_flag"
    private const val KEY_SCAN_FLAG = "charge_pile_scan_flag"
    private const val KEY_CHARGE_TYPE = "charge_pile_charge_type"
    private const val KEY_GUIDE_SHOWN = "charge_pile_guide_shown"

    /**
     * Looked up on each access from the application context; the framework returns the same
     * preferences object for the same name.
     */
    private val sp: SharedPreferences
        get() = AppConfig.getContext().getSharedPreferences("charge_pile_cache", Context.MODE_PRIVATE)

    private var autoRefresh = false
    private var notifyEnabled = false
    private val chargeStateLiveData = MutableLiveData<Int>()

    /**
     * An unset key gives an empty string; the elvis only satisfies the nullable return type.
     */
    fun getStationId(): String = sp.getString(KEY_STATION_FLAG, "") ?: ""
    fun saveStationFlag(flag: String) = sp.edit().putString(KEY_STATION_FLAG, flag).apply()

    fun getOrderNo(): String = sp.getString(KEY_ORDER_FLAG, "") ?: ""
    fun saveOrderFlag(flag: String) = sp.edit().putString(KEY_ORDER_FLAG, flag).apply()

    fun getPileCode(): String = sp.getString(KEY_PILE_FLAG, "") ?: ""
    fun savePileFlag(flag: String) = sp.edit().putString(KEY_PILE_FLAG, flag).apply()

    fun getDeviceNo(): String = sp.getString(KEY_SCAN_FLAG, "") ?: ""
    fun saveScanFlag(flag: String) = sp.edit().putString(KEY_SCAN_FLAG, flag).apply()

    /** 业务类型，未设置时为 0 */
    fun getChargeType(): Int = sp.getInt(KEY_CHARGE_TYPE, 0)
    fun setChargeType(value: Int) = sp.edit().putInt(KEY_CHARGE_TYPE, value).apply()

    /** 首次启动的协议弹窗是否已处理过 */
    fun isFirstCharge(): Boolean = sp.getBoolean(KEY_GUIDE_SHOWN, false)
    fun setGuideShown(value: Boolean) = sp.edit().putBoolean(KEY_GUIDE_SHOWN, value).apply()

    /**
     * isCharging returns whatever setAutoRefresh last stored, false until it is called.
     */
    fun isCharging(): Boolean = autoRefresh
    fun setAutoRefresh(value: Boolean) {
        autoRefresh = value
    }

    /**
     * isScanCharge returns whatever setNotifyEnabled last stored, false by default.
     */
    fun isScanCharge(): Boolean = notifyEnabled
    fun setNotifyEnabled(value: Boolean) {
        notifyEnabled = value
    }

    /**
     * Hands out the mutable LiveData itself, so any caller can post a charge state to every
     * observer.
     */
    fun getChargeStateLiveData(): MutableLiveData<Int> = chargeStateLiveData
}
