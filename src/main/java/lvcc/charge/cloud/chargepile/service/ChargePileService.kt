/*
 * Implements the charge-pile service interface and registers it under an ARouter path so other
 * modules can get it by route. showMapPoP builds a map-app picker popup, and picking an entry
 * opens the navigation app at the device's location, or at the passed coordinates and name when
 * the device lacks them. Every other method forwards straight to ChargePileCache, so all station,
 * order and charge state lives in that cache and not in this object.
 */
package lvcc.charge.cloud.chargepile.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.pop.MapSelectPop
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.service.IChargePileService
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ChargePileCache

@Route(path = "/chargepile/service/charge")
class ChargePileService : IChargePileService {
    /**
     * Replaced on every showMapPoP call and stays null until the first one.
     */
    var mapSelectPop: MapSelectPop? = null
    /**
     * Left empty, so callers need no setup before using the other methods.
     */
    override fun init(context: Context?) {

    }

    override fun showMapPoP(
        activity: FragmentActivity,
        deviceInfo: DeviceBean?,
        lat: Double,
        lng: Double,
        estateName: String
    ) {
        mapSelectPop = MapSelectPop(activity)
        // Read once and captured by the click handler, which looks items up by position, so it
        // must be the same list the popup displays.
        val types = mapSelectPop?.adapterData
        // In the handler, className starts at 1: the first matched package name sets it to 3, the
        // second keeps 1, and any other or null package also stays 1. Each destination field falls
        // back to the matching argument on its own when null, and the popup closes after the map
        // opens.
        mapSelectPop?.let { popView ->
            popView.itemClickListener = { _, pos ->
                val item = types?.get(pos)
                var className = 1
                when (item?.appPackageName) {
                    "com.autonavi.minimap" -> className = 3
                    "com.baidu.BaiduMap" -> className = 1
                }

                val destLat = deviceInfo?.lat ?: lat
                val lon = deviceInfo?.lng ?: lng
                val add = deviceInfo?.address ?: estateName
                MapServiceProvider.openMap(
                    activity,
                    destLat, lon, add, className
                )
                popView.dismiss()
            }
            // The popup opens only when at least one map app entry exists; otherwise a toast asks
            // the user to install one, and the listener is set but never used.
            if ((types?.size ?: 0) > 0) {
                popView.showPopupWindow()
            } else {
                TipsToast.showToast("请先安装一个地图应用哦")
            }
        }
    }

    override fun getStationId(): String = ChargePileCache.getStationId()

    override fun saveStationFlag(flag: String) = ChargePileCache.saveStationFlag(flag)

    override fun isFirstCharge(): Boolean = ChargePileCache.isFirstCharge()

    override fun isCharging(): Boolean = ChargePileCache.isCharging()
    override fun setGuideShown(value: Boolean) = ChargePileCache.setGuideShown(value)

    override fun savePileFlag(flag: String) = ChargePileCache.savePileFlag(flag)

    override fun getOrderNo(): String = ChargePileCache.getOrderNo()
    override fun getDeviceNo(): String = ChargePileCache.getDeviceNo()

    override fun getPileCode(): String = ChargePileCache.getPileCode()

    override fun saveScanFlag(flag: String) = ChargePileCache.saveScanFlag(flag)

    override fun getChargeType(): Int = ChargePileCache.getChargeType()

    override fun setChargeType(value: Int) = ChargePileCache.setChargeType(value)
    override fun isScanCharge(): Boolean = ChargePileCache.isScanCharge()
    override fun setAutoRefresh(value: Boolean) = ChargePileCache.setAutoRefresh(value)
    override fun saveOrderFlag(flag: String) {
        ChargePileCache.saveOrderFlag(flag)
    }

    override fun setNotifyEnabled(value: Boolean) {
        ChargePileCache.setNotifyEnabled(value)
    }

    /**
     * Hands out whatever LiveData the cache returns, so observers attach to the cache's state.
     */
    override fun getChargeStateLiveData(): MutableLiveData<Int> = ChargePileCache.getChargeStateLiveData()
}
