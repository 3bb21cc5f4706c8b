/*
 * Gives the app one entry point to an injected IMapService that holds two positions. The own
 * position is stored with saveMapInfo and exposed as myMapInfo and its LiveData; the current or
 * city position is stored with saveCityMapInfo. locationParams merges the two, falling back to the
 * agent config and then to "0.0". Location tracking starts only after GPS and permission checks
 * through PermissionShowUtil, and a refusal stores the config location instead. The functions at
 * the end repeat the same members under other names.
 */
package lvcc.charge.cloud.common.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppConfig
import unnamed.NumberParser
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.service.IMapService
import lvcc.charge.cloud.framework.base.BaseFragment

object MapServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/map/service/map")
    lateinit var mapService: IMapService

    val myMapInfo: MapInfo? @JvmName("myMapInfoValue") get() = mapService.getMapInfo()
    val mapInfoLiveData: LiveData<MapInfo?> @JvmName("mapInfoLiveDataValue") get() = mapService.getMapInfoLiveData()
    /**
     * Worked example: with no own position, agent config "30.1"/"120.2" and no current position,
     * all four entries are "30.1"/"120.2". Setting a current position of 31.0/121.0 changes only
     * lat and lng, to "31.0"/"121.0". The map keeps the insertion order lat, lng, myLat, myLng.
     */
    val locationParams: LinkedHashMap<String, String>
        @JvmName("locationParamsValue") get() {
            // Reading the value once into a local queries the service a single time and allows the
            // smart casts below.
            val myMapInfo = myMapInfo
            var myLat = "0.0"
            var myLng = "0.0"
            if (myMapInfo != null) {
                myLat = myMapInfo.lat.toString()
                myLng = myMapInfo.lng.toString()
            }
            if (myMapInfo == null) {
                // If the agent config is null too, both values stay "0.0".
                val mapInfo = MainServiceProvider.getMapInfo()
                myLat = mapInfo?.lat?.toString() ?: "0.0"
                myLng = mapInfo?.lng?.toString() ?: "0.0"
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
    val currentMapInfo: MapInfo? @JvmName("currentMapInfoValue") get() = mapService.getCityMapInfo()

    /**
     * A false flag stops tracking directly, with no checks, and ignores both screens. A true flag
     * runs the checks once for each screen given, so passing both runs them twice and passing
     * neither does nothing.
     */
    fun setLocationTracking(
        activity: FragmentActivity? = null,
        fragment: BaseFragment? = null,
        flag: Boolean
    ) {
        if (!flag) {
            mapService.startLocation(flag)
            return
        }
        activity?.let { startTracking(it, flag) }
        fragment?.let { startTracking(it, flag) }
    }

    /**
     * Null coordinates become 0.0 and a null destination becomes "".
     */
    fun openMap(context: Context, lat: Double?, lng: Double?, end: String?, mapType: Int) =
        mapService.openMapNavigation(context, lat ?: 0.0, lng ?: 0.0, end ?: "", mapType)

    fun setDefaultMapType() = mapService.initSdk(AppConfig.getContext())

    /**
     * Parses the config the same way MainServiceProvider.getMapInfo does but stores the result as
     * the own position; it does nothing when there is no config.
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

    /**
     * The callback may be null and is passed on as given.
     */
    fun queryAddress(lat: Double, lng: Double, callback: ((String) -> Unit)?) =
        mapService.reverseGeoCodeCity(lat, lng, callback)

    /**
     * Own position, which feeds myMapInfo and myLat/myLng.
     */
    fun setMyMapInfo(info: MapInfo?) = mapService.saveMapInfo(info)

    /**
     * Current (city) position, which takes precedence for lat/lng in locationParams.
     */
    fun setMapInfo(info: MapInfo?) = mapService.saveCityMapInfo(info)

    /**
     * Tracking starts only when both the GPS check and the location permission pass. Any refusal falls
     * back to the config location.
     */
    private fun startTracking(activity: FragmentActivity, isStart: Boolean) =
        PermissionShowUtil.checkGPsEnable(activity) {
            if (it) {
                PermissionShowUtil.checkLocationPermission(activity, null, true) {
                    if (it) {
                        mapService.startLocation(isStart)
                    } else {
                        applyConfigLocation()
                    }
                }
            } else {
                applyConfigLocation()
            }
        }

    /**
     * requireActivity throws if the fragment is not attached. The GPS check uses the host
     * activity, while the permission request goes through the fragment.
     */
    private fun startTracking(fragment: BaseFragment, isStart: Boolean) =
        PermissionShowUtil.checkGPsEnable(fragment.requireActivity()) {
            if (it) {
                PermissionShowUtil.checkLocationPermission(null, fragment, true) {
                    if (it) {
                        mapService.startLocation(isStart)
                    } else {
                        applyConfigLocation()
                    }
                }
            } else {
                applyConfigLocation()
            }
        }

    /**
     * With the defaults, the map activity opens with navType 1 and empty coordinates and address.
     */
    fun openNavigation(activity: Activity, navType: Int = 1, lat: String = "", lng: String = "", address: String = "") {
        mapService.openMapActivity(activity, navType, lat, lng , address)
    }

    // The same values and calls under the names other callers use.

    fun getMyMapInfo(): MapInfo? = myMapInfo

    /**
     * This returns the own position, unlike MainServiceProvider.getMapInfo, which builds one from
     * the agent config.
     */
    fun getMapInfo(): MapInfo? = myMapInfo

    fun getLocationInfo(): MapInfo? = myMapInfo

    fun getCacheLocation(): MapInfo? = myMapInfo

    fun getCurrentMapInfo(): MapInfo? = currentMapInfo

    fun getMapInfoLiveData(): LiveData<MapInfo?> = mapInfoLiveData

    fun mapInfoLiveData(): LiveData<MapInfo?> = mapInfoLiveData

    fun getLocationLiveData(): LiveData<MapInfo?> = mapInfoLiveData

    fun getLocationParams(): LinkedHashMap<String, String> = locationParams

    /** The home page keeps the place it lists stations for as the current map position (stored only, not posted). */
    fun saveLocation(info: MapInfo?) = setMapInfo(info)

    /**
     * The default location is the own position, not the current one.
     */
    fun setDefaultLocation(info: MapInfo?) = setMyMapInfo(info)

    fun getCityByLocation(lat: Double, lng: Double, callback: ((String) -> Unit)?) = queryAddress(lat, lng, callback)

    fun onDestroy() = release()

    fun openDefaultMap(activity: Activity) = openNavigation(activity)

    fun openMapPage(context: Activity) = openNavigation(context)

    /**
     * Starts tracking (after the GPS and permission checks) when [showDialog] is true, else stops
     * it; [showDialog] follows [startLocation] unless given.
     */
    fun requestLocationPermission(
        activity: FragmentActivity? = null,
        fragment: BaseFragment? = null,
        startLocation: Boolean = true,
        showDialog: Boolean = startLocation
    ) = setLocationTracking(activity, fragment, showDialog)

    /**
     * openSetting becomes the tracking flag, so the default false stops tracking:
     * requestFragmentLocationPermission(f) calls setLocationTracking(null, f, false), which calls
     * startLocation(false).
     */
    fun requestFragmentLocationPermission(fragment: BaseFragment, openSetting: Boolean = false) =
        setLocationTracking(null, fragment, openSetting)

    /**
     * Always passes true, so tracking starts for the activity after the GPS and permission checks.
     */
    fun startLocation(activity: FragmentActivity, isForce: Boolean = false) = setLocationTracking(activity, null, true)

    fun requestLocation(activity: FragmentActivity, refresh: Boolean = false) = setLocationTracking(activity, null, true)

    /**
     * With the default false this stops tracking; true starts it again through the checks.
     */
    fun stopLocation(activity: FragmentActivity, isRestart: Boolean = false) = setLocationTracking(activity, null, isRestart)
}
