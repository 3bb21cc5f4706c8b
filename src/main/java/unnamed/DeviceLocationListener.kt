package unnamed

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData

/**
 * A map screen's location listener: each fix moves the map's my-location point there.
 */
class DeviceLocationListener(private val map: BaiduMap?) : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        location ?: return
        map?.setMyLocationData(
            MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
        )
    }
}
