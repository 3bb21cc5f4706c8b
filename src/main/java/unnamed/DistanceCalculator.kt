package unnamed

import com.baidu.mapapi.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Distances between two map points. */
object DistanceCalculator {
    private const val EARTH_RADIUS_M = 6371000.0

    /** Great-circle distance in whole metres; 0 when either point is missing. */
    fun distance(from: LatLng?, to: LatLng?): Int {
        if (from == null || to == null) return 0
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLng / 2) * sin(dLng / 2)
        return (EARTH_RADIUS_M * 2 * atan2(sqrt(a), sqrt(1 - a))).toInt()
    }
}
