package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import kotlin.math.floor
import kotlin.math.pow

/**
 * Groups the map's points by distance at the current zoom: points that fall in one grid cell (about 100 px wide on
 * screen) show as one numbered marker, a point alone shows with its own icon and carries its data as the marker's
 * extraInfo "map_info_data", as the map screens' own markers do. The map's status listener regroups after a zoom.
 */
class ClusterManager<T : ClusterItem>(private val context: Context, private val map: BaiduMap?) :
    BaiduMap.OnMapStatusChangeListener {

    /** A group of points shown as one marker. */
    class Cluster<T : ClusterItem>(val position: LatLng, val items: List<T>) {
        val size: Int get() = items.size
    }

    fun interface OnClusterClickListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
    }

    interface OnMapStatusChangeListener {
        fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int)

        fun onMapStatusChangeFinish(mapStatus: MapStatus?)
    }

    private val items = mutableListOf<T>()
    private val clusterMarkers = HashMap<Marker, Cluster<T>>()
    private val singleMarkers = mutableListOf<Marker>()
    private var clusterClickListener: OnClusterClickListener<T>? = null
    private var statusListener: OnMapStatusChangeListener? = null
    private var clusteredZoom: Float? = null

    /** Handles taps on the numbered markers; true when the tap was on one. */
    val markerClickHandler: BaiduMap.OnMarkerClickListener? = BaiduMap.OnMarkerClickListener { marker ->
        val cluster = clusterMarkers[marker] ?: return@OnMarkerClickListener false
        clusterClickListener?.onClusterClick(cluster) ?: false
    }

    fun clearItems() {
        items.clear()
    }

    fun addItems(newItems: Collection<T>) {
        items.addAll(newItems)
    }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>) {
        clusterClickListener = listener
    }

    fun setOnMapStatusChangeListener(listener: OnMapStatusChangeListener) {
        statusListener = listener
    }

    /** Regroups the points for the current zoom and puts their markers on the map. */
    fun cluster() {
        val baiduMap = map ?: return
        clusterMarkers.keys.forEach { it.remove() }
        clusterMarkers.clear()
        singleMarkers.forEach { it.remove() }
        singleMarkers.clear()
        val zoom = baiduMap.mapStatus.zoom
        clusteredZoom = zoom
        // Degrees of longitude covered by about 100 px at this zoom (256 px tiles, 360 degrees at zoom 0).
        val cell = 360.0 / 2.0.pow(zoom.toDouble()) * 100.0 / 256.0
        items.groupBy { floor(it.position.latitude / cell) to floor(it.position.longitude / cell) }.values.forEach { group ->
            if (group.size == 1) {
                val item = group[0]
                val options = MarkerOptions().position(item.position).icon(item.getIcon())
                (item.getItemData() as? Parcelable)?.let {
                    options.extraInfo(Bundle().apply { putParcelable("map_info_data", it) })
                }
                singleMarkers.add(baiduMap.addOverlay(options) as Marker)
            } else {
                val center = LatLng(group.map { it.position.latitude }.average(), group.map { it.position.longitude }.average())
                val marker = baiduMap.addOverlay(MarkerOptions().position(center).icon(countIcon(group.size))) as Marker
                clusterMarkers[marker] = Cluster(center, group)
            }
        }
    }

    private fun countIcon(count: Int) = BitmapDescriptorFactory.fromView(TextView(context).apply {
        text = count.toString()
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(0xFF30BF62.toInt())
        setTextColor(0xFFFFFFFF.toInt())
    })

    override fun onMapStatusChangeStart(status: MapStatus?) {}

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
        statusListener?.onMapStatusChangeStart(status, reason)
    }

    override fun onMapStatusChange(status: MapStatus?) {}

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        if (status != null && status.zoom != clusteredZoom) cluster()
        statusListener?.onMapStatusChangeFinish(status)
    }
}
