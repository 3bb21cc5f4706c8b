package lvcc.charge.cloud.common.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import unnamed.ARouter
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.service.IMapService
import lvcc.charge.cloud.framework.base.BaseFragment

/**
 * mapService is lateinit and injected in init, so calls made before injection throw.
 */
object MapServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/map/service/map")
    lateinit var mapService: IMapService

    val myMapInfo: MapInfo? get() = mapService.getMyMapInfo()
    val mapInfoLiveData: LiveData<MapInfo?> get() = mapService.getMapInfoLiveData()
    /**
     * Builds the request params in the fixed insertion order lat, lng, myLat, myLng. The own
     * location comes from the map service, else from the agent config. Example: own (30.1, 120.2)
     * with no current position gives all four as 30.1/120.2.
     */
    val locationParams: LinkedHashMap<String, String>
        get() {
            val myMapInfo = myMapInfo
            var myLat = "0.0"
            var myLng = "0.0"
            if (myMapInfo != null) {
                myLat = myMapInfo.lat.toString()
                myLng = myMapInfo.lng.toString()
            }
            // Runs only when the map service has no own location.
            if (myMapInfo == null) {
                val mapInfo = MainServiceProvider.getMapInfo()
                myLat = mapInfo?.lat.toString()
                myLng = mapInfo?.lng.toString()
            }
            // Falls back to the own location when no map position is selected
            val currentMapInfo = currentMapInfo
            var lat = "0.0"
            var lng = "0.0"
            if (currentMapInfo != null) {
                lat = currentMapInfo.lat.toString()
                lng = currentMapInfo.lng.toString()
            }
            if (currentMapInfo == null) {
                lat = myLat
                lng = myLng
            }
            val params = linkedMapOf("lat" to lat, "lng" to lng, "myLat" to myLat, "myLng" to myLng)
            return params
        }
    val currentMapInfo: MapInfo? get() = mapService.getCurrentMapInfo()

    /**
     * false stops tracking at once, without a permission prompt. true needs an activity or
     * fragment: with neither, nothing starts; with both, the request runs twice.
     */
    fun setLocationTracking(
        activity: FragmentActivity? = null,
        fragment: BaseFragment? = null,
        flag: Boolean
    ) {
        if (!flag) {
            mapService.setLocationTracking(flag)
            return
        }
        activity?.let { startLocation(it, flag) }
        fragment?.let { startLocation(it, flag) }
    }

    /**
     * Missing coordinates become 0.0 and a missing destination an empty string.
     */
    fun openMap(context: Context, lat: Double?, lng: Double?, end: String?, mapType: Int) =
        mapService.openMap(context, lat ?: 0.0, lng ?: 0.0, end ?: "", mapType)

    fun setDefaultMapType() = mapService.setDefaultMapType(AppConfig.channel)

    /**
     * Does nothing without an agent config. Only the own location is set, never the current one.
     */
    fun applyConfigLocation() {
        MainServiceProvider.agentConfig?.apply {
            val info = MapInfo(
                NumberParser.parseDouble(lat) ?: 0.0, NumberParser.parseDouble(lng) ?: 0.0,
                configCityName, ""
            )
            setMyMapInfo(info)
        }
    }

    fun release() {
        mapService.onDestroy()
    }

    fun queryAddress(lat: Double, lng: Double, callback: ((String) -> Unit)?) =
        mapService.queryAddress(lat, lng, callback)

    fun setMyMapInfo(info: MapInfo?) = mapService.setMyMapInfo(info)

    fun setMapInfo(info: MapInfo?) = mapService.setMapInfo(info)

    /**
     * Tracking starts only when both the permission and the location check pass. Any refusal falls
     * back to the config location.
     */
    private fun startLocation(activity: FragmentActivity, isStart: Boolean) =
        PermissionShowUtil.request(activity) {
            if (it) {
                PermissionShowUtil.checkLocation(activity, null, true) {
                    if (it) {
                        mapService.setLocationTracking(isStart)
                    } else {
                        applyConfigLocation()
                    }
                }
            } else {
                applyConfigLocation()
            }
        }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    private fun startLocation(fragment: BaseFragment, isStart: Boolean) =
        PermissionShowUtil.request(fragment.requireActivity()) {
            if (it) {
                PermissionShowUtil.checkLocation(null, fragment, true) {
                    if (it) {
                        mapService.setLocationTracking(isStart)
                    } else {
                        applyConfigLocation()
                    }
                }
            } else {
                applyConfigLocation()
            }
        }

    fun openNavigation(activity: Activity, navType: Int = 1, lat: String = "", lng: String = "", address: String = "") {
        mapService.openNavigation(activity, navType, lat, lng , address)
    }
}
