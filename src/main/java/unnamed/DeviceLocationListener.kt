package unnamed

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData

/**
 * A map screen's location listener: each fix moves the map's my-location point there. After the screen switches
 * device family (and redraws its map), [onDeviceFamilyChanged] puts the last fix back on the map.
 */
class DeviceLocationListener(private val map: BaiduMap?) : BDAbstractLocationListener() {

    private var lastLocation: BDLocation? = null

    override fun onReceiveLocation(location: BDLocation?) {
        location ?: return
        if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation &&
            location.locType != BDLocation.TypeOffLineLocation && location.locType != BDLocation.TypeCacheLocation) return
        lastLocation = location
        show(location)
    }

    fun onDeviceFamilyChanged(deviceFamily: Int) {
        lastLocation?.let { show(it) }
    }

    private fun show(location: BDLocation) {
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
