/*
 * Handles a choice from a map popup by opening the map at the stored coordinates and place name.
 * Item 0 passes mode 3 to MapServiceProvider.openMap, and any other item passes mode 1.
 */
package lvcc.charge.cloud.web.inter

import android.view.View
import lvcc.charge.cloud.common.provider.MapServiceProvider

/**
 * 显示地图浮层
 */
private class JsInterFaceShowMapPoP(
    private val owner: JsInterFace,
    baiduLat: Double,
    baiduLng: Double,
    estateName: String) : ((View, Int) -> Unit){

    private val baiduLat = baiduLat
    private val baiduLng = baiduLng
    private val estateName = estateName
    override fun invoke(view: View, which: Int) {

        if (which == 0) {
            MapServiceProvider.openMap(owner.activity(), baiduLat, baiduLng, estateName, 3)
        }else {
            MapServiceProvider.openMap(owner.activity(), baiduLat, baiduLng, estateName, 1)
        }
    }
}
