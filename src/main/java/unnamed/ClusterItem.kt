package unnamed

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng

/** One point a [ClusterManager] places on the map: where, its data and its marker icon. */
interface ClusterItem {
    val position: LatLng

    fun getItemData(): Any?

    fun getIcon(): BitmapDescriptor?
}
