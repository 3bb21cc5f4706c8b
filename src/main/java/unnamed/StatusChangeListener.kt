package unnamed

import com.baidu.mapapi.map.BaiduMap

/** A listener for the map's moves and zooms. */
typealias StatusChangeListener = BaiduMap.OnMapStatusChangeListener
