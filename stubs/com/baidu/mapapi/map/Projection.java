/* Stand-in for the Baidu map SDK (not served here): the stand-in map draws nothing, so every screen point reads as
   the map's centre (its status target). */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) { this.map = map; }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getMapStatus().target;
        return target != null ? target : new LatLng(0, 0);
    }
}
