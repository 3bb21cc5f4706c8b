/*
 * Declares the ARouter IProvider contract for location and maps: setting up the SDK, starting and
 * stopping location, reverse geocoding a point to a city name, opening map and navigation pages,
 * and holding MapInfo.
 */
package lvcc.charge.cloud.common.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.MapInfo

/**
 * 地图与定位服务，路由 /map/service/map
 */
interface IMapService : IProvider {
    fun startLocation(start: Boolean)
    fun openMapActivity(activity: Activity, type: Int, lat: String, lng: String, address: String)
    fun onDestroy()
    fun openMapNavigation(context: Context, lat: Double, lng: Double, end: String, type: Int)
    fun reverseGeoCodeCity(lat: Double, lng: Double, onResult: ((String) -> Unit)?)
    fun initSdk(context: Context?)
    fun saveMapInfo(info: MapInfo?)
    /**
     * The city MapInfo is a separate slot from the one read through getMapInfo and
     * getMapInfoLiveData.
     */
    fun getCityMapInfo(): MapInfo?
    fun saveCityMapInfo(info: MapInfo?)
    fun getMapInfo(): MapInfo?
    fun getMapInfoLiveData(): LiveData<MapInfo?>
}
