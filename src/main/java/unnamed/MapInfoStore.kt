/*
 * Singleton that stores two MapInfo values, the current map and the current city map, in SpStore
 * under separate keys. Only saves of the current map are also pushed to a LiveData. The getters
 * always read from SpStore, not from the LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.MapInfo

object MapInfoStore {

    private val mapInfoLiveData = MutableLiveData<MapInfo?>()


    private const val KEY_MAP_INFO_DATA = "map_info_data"

    private const val KEY_CITY_MAP_INFO_DATA = "city_map_info_data"


    /**
     * 获取当前地图信息
     */
    fun getMapInfo(): MapInfo? {
        return SpStore.getObject(KEY_MAP_INFO_DATA, MapInfo::class.java)
    }

    fun getMapInfoLiveData(): LiveData<MapInfo?> {
        return mapInfoLiveData
    }

    /**
     * 获取当前城市地图信息
     */
    fun getCityMapInfo(): MapInfo? {
        return SpStore.getObject(KEY_CITY_MAP_INFO_DATA, MapInfo::class.java)
    }

    /**
     * 保存当前地图信息
     */
    fun setMapInfo(mapInfo: MapInfo?) {
        SpStore.putObject(KEY_MAP_INFO_DATA, mapInfo)
        // With no observers attached, the value never reaches the LiveData, but SpStore still
        // holds it for getMapInfo.
        if (mapInfoLiveData.hasObservers()) {
            mapInfoLiveData.postValue(mapInfo)
        }
    }

    /**
     * 保存当前城市地图信息
     */
    fun setCityMapInfo(mapInfo: MapInfo?) {
        SpStore.putObject(KEY_CITY_MAP_INFO_DATA, mapInfo)
    }
}
