package lvcc.charge.cloud.map.listener

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import lvcc.charge.cloud.common.model.MapInfo
import unnamed.MapInfoStore

/**
 * The map service's location listener: each fix becomes the app's current map info (position, city, province).
 */
class MyLocationListener : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        location ?: return
        if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation &&
            location.locType != BDLocation.TypeOffLineLocation && location.locType != BDLocation.TypeCacheLocation) return
        MapInfoStore.setMapInfo(MapInfo(location.latitude, location.longitude, location.city, location.province))
    }
}
