/*
 * Holds the state for a map screen of nearby wash stations. It draws the user's location on a
 * BaiduMap, loads station lists into LiveData and owns a Baidu LocationClient. initLocation must
 * run before startLocation or stopLocation, because both act on the client it creates and do
 * nothing while that client is null. Observers get stations through getStations, which returns the
 * same LiveData instance that getNearCharge writes to.
 */
package lvcc.charge.cloud.map.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.custom.isLoading
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.BaiduLocationListener

class WashMapViewModel : BaseViewModel() {

    /**
     * 定位信息类
     */
    private var locationClient: LocationClient? = null

    /**
     * 附近的洗车站点数据
     */
    private val stations: MutableLiveData<List<AutoWashStationInfo>> = MutableLiveData()

    /**
     * 更新地图上我的位置
     * @param mBaiduMap BaiduMap 地图信息对象
     * @param lat Double? 纬度
     * @param lng Double? 经度
     */
    fun updateMyLocation(mBaiduMap: BaiduMap?, lat: Double?, lng: Double?) {
        var latitude = lat ?: 0.0
        var longitude = lng ?: 0.0
        // The stored-location fallback runs only when both coordinates are passed as exactly 0.0.
        // For example, (0.0, 0.0) is replaced by the lat/lng from
        // MapServiceProvider.getMyMapInfo(), or by 0.0 again if that returns null.
        if (lat == 0.0 && lng == 0.0) {
            val localInfo = MapServiceProvider.getMyMapInfo()
            latitude = localInfo?.lat ?: 0.0
            longitude = localInfo?.lng ?: 0.0
        }
        mBaiduMap?.isMyLocationEnabled = true
        val locationData = MyLocationData.Builder()
            .direction(0f)
            .latitude(latitude)
            .longitude(longitude)
            .build()
        mBaiduMap?.setMyLocationData(locationData)
        // FOLLOWING keeps the map centred on the location just set, true turns on direction
        // display, and null leaves the marker icon unset.
        val mLocationConfig = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.FOLLOWING, // 定位跟随态
            true,
            null,
        )
        mBaiduMap?.setMyLocationConfiguration(mLocationConfig)
    }

    /**
     * 获取附近的洗车站点
     * @param showLoading leadingBlock ((Boolean) -> Unit)? 显示加载中界面
     */
    fun getNearCharge(showLoading: ((Boolean) -> Unit)?) {
        // Collection runs on viewModelScope, which dispatches on the main thread, so assigning
        // LiveData.value directly is allowed; collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            AutoWashServiceProvider.getWashStations().collect {
                it.onSuccess { list ->
                    stations.value = list
                }.onError { _, _ ->

                }
                // Runs for every emission, whatever its outcome, so the caller can switch its
                // loading view to match each state.
                showLoading?.invoke(it.isLoading())
            }
        }
    }

    /**
     * 获取附近的洗车站数据
     * @return MutableLiveData<List<AutoWashStationInfo>>
     */
    fun getStations(): MutableLiveData<List<AutoWashStationInfo>> {
        return stations
    }

    /**
     * 初始化定位信息
     */
    fun initLocation(map: BaiduMap?) {
        // Each call builds a fresh client from the application context, so no Activity is held.
        // The options below take effect only through the final setLocOption.
        locationClient = LocationClient(AppConfig.application.applicationContext)
        val option = LocationClientOption()
        // Location fixes are delivered to this listener, which is built with the same map that was
        // passed in.
        val listener = BaiduLocationListener(map)
        locationClient?.registerLocationListener(listener)
        //可选，设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setCoorType("bd09ll") //可选，设置返回经纬度坐标类型
        option.setScanSpan(0) //可选，设置发起定位请求的间隔
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true) //可选，设置是否需要地址描述
        option.setNeedDeviceDirect(true) //可选，设置是否需要设备方向结果
        option.setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true) //可选，是否需要地址描述
        option.setIsNeedLocationPoiList(false) //可选，是否需要POI结果
        option.SetIgnoreCacheException(false)
        option.setOpenGnss(true)
        option.openGps = true
        option.isIgnoreCacheException = false
        option.isIgnoreKillProcess = false
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
        locationClient?.setLocOption(option)
    }

    fun startLocation() {
        // Starts only when a client exists and is not already running; before initLocation, the
        // null client makes this a no-op.
        if (locationClient?.isStarted == false) locationClient?.start()
    }

    fun stopLocation() {
        locationClient?.stop()
    }
}
