/*
 * Implements the app's map service behind an ARouter route. It gates the Baidu map and location
 * SDKs behind privacy consent, runs a one-shot location request, turns coordinates into a city
 * name, opens the in-app map screens and hands driving routes off to the Baidu, Tencent or Amap
 * apps. initSdk must run after consent: it initializes the SDK and, if location permissions are
 * held, calls startLocation, which builds a single LocationClient on a background coroutine. A
 * location failure falls back to showDefaultData, which geocodes the configured merchant
 * coordinates and writes the result into MapInfoStore. The get and save methods read and write the
 * two MapInfo slots kept in that store.
 */
package lvcc.charge.cloud.map.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

import java.math.BigDecimal

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.launch

import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.service.IMapService
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.map.listener.MyLocationListener

import unnamed.AppConfig
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.MapInfoStore
import unnamed.NumberParser
import unnamed.StringUtils2
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/map/service/map")
class MapService : IMapService {

    /**
     * Created on the first reverseGeoCodeCity call and shared by every later call; released in
     * onDestroy.
     */
    private var geoCoder: GeoCoder? = null
    private var locationListener: MyLocationListener?=null
    /**
     * Null until the first startLocation(true) call, which builds it on a background coroutine;
     * after that, later calls only start or stop this one instance.
     */
    private var locationClient: LocationClient? = null

    /**
     * Does nothing; all SDK setup happens in initSdk once consent is known.
     */
    override fun init(context: Context?) {

    }

    override fun startLocation(start: Boolean) {
        // Before the privacy agreement is accepted the SDK has no consent, so no client is created or
        // started.
        if (!ChargePileServiceProvider.isBusinessAvailable()) {
            Logger?.error("未同意协议初始化SDK,请重新进入app")
            return
        }
        try {
            // With an existing client, the flag simply starts or stops it; with no client, a stop
            // request does nothing.
            locationClient?.let {
                if (start) {
                    it.start()
                } else {
                    it.stop()
                }
            }
            // The client is built only when none exists and a start is requested, so repeated
            // start calls before the coroutine finishes can each launch a build.
            if(locationClient ==null&&start){
                AppConfig.getAppScope().launch(DispatcherProvider.background()) {
                    locationClient = LocationClient(AppConfig.getContext().applicationContext)
                    locationListener = MyLocationListener()
                    //配置定位SDK参数
                    val option = LocationClientOption()
                    //设置首次定位速度优先
                    option.firstLocType= LocationClientOption.FirstLocType.
                    SPEED_IN_FIRST_LOC
                    //设置定位模式为高精度
                    option.locationMode= LocationClientOption.LocationMode.
                    Hight_Accuracy
                    //设置返回的定位结果坐标系
                    option.setCoorType("bd09ll")
                    //定位请求间隔为0，代表只定位一次
                    option.setScanSpan(0)
                    //设置需要地址信息
                    option.setIsNeedAddress(true)
                    //设置需要地址描述
                    option.setIsNeedLocationDescribe(true)
                    //设置不需要设备方向结果
                    option.setNeedDeviceDirect(false)
                    //设置不输出卫星定位结果通知
                    option.setLocationNotify(false)
                    //设置stop的时候是否忽略杀死定位进程
                    option.isIgnoreKillProcess = false
                    //WiFi缓存有效期5分钟
                    option.wifiCacheTimeOut = 5 * 60 * 1000
                    option.setEnableSimulateGnss(true)
                    option.setNeedNewVersionRgc(true)
                    //开启卫星定位
                    option.setOpenGnss(true)
                    //开启gps定位
                    option.openGps = true
                    //设置不需要海拔信息
                    option.setIsNeedAltitude(false)
                    option.isIgnoreCacheException = false
                    //设置不需要POI列表
                    option.setIsNeedLocationPoiList(false)
                    option.setOnceLocation(true)
                    Logger?.error("MapService----startLocation")
                    // The option must be applied before the listener is registered and start is
                    // called, so the first request already uses these settings.
                    locationClient?.locOption = option
                    //注册定位监听，接收定位结果
                    locationClient?.registerLocationListener(locationListener)
                    //启动定位SDK
                    locationClient?.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger?.error("定位异常，请检查代码")
            // Any exception thrown synchronously here falls back to the merchant's configured
            // coordinates, so the stored MapInfo still gets a value.
            showDefaultData()
        }
    }


    /**
     * Picks the city from the first POI when the result has any, otherwise from addressDetail,
     * otherwise an empty string. Every branch invokes the callback once, with an empty string on
     * an SDK error or a null result.
     */
    private class CityGeocodeListener(private val callback: ((String) -> Unit)?) : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(res: GeoCodeResult?) {
            //不需要实现
        }
        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            result?.let {
                if(it.error === SearchResult.ERRORNO.NO_ERROR){
                    val city = if (!it.poiList.isNullOrEmpty()) {
                        it.poiList[0].city
                    } else {
                        it.addressDetail?.city ?: ""
                    }
                    callback?.invoke(city)
                }else{
                    callback?.invoke("")
                    Logger?.error("GeoCoderCity：${it.error}")
                }
            } ?: run {
                Logger?.error("GeoCoderCity：result is null")
                callback?.invoke("")
            }
        }

    }
    /**
     * Wash-model businesses go to the wash map screen and all others to the general map screen,
     * with identical extras. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the screen
     * instead of stacking a new one.
     */
    override fun openMapActivity(activity: Activity,type: Int, lat: String, lng: String, address: String) {
        if (AutoWashServiceProvider.modelType == BusinessModelType.WASH_MODEL.type) {
            ARouter.getInstance().build("/map/activity/washmap")
                .withInt("type",type)
                .withString("lat", lat)
                .withString("lng", lng)
                .withString("address", address)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        } else {
            ARouter.getInstance().build("/map/activity/map")
                .withInt("type",type)
                .withString("lat", lat)
                .withString("lng", lng)
                .withString("address", address)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
    }

    override fun onDestroy() {
        // The geocoder field keeps its reference after destroy; only initSdk and startLocation
        // create new SDK objects.
        geoCoder?.destroy()
        locationClient?.stop()
    }

    //百度坐标(BD09)转国测局坐标(GCJ02)
    fun bd09ToGcj02(lngLat_bd: LatLng): LatLng? {
        // x_pi is pi scaled by 3000/180, used as the frequency of the small sine and cosine
        // correction terms.
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        // Removes the fixed BD09 offsets (0.0065 in longitude, 0.006 in latitude). The point is
        // then converted to polar form, its radius reduced by up to 0.00002 and its angle turned
        // by up to 0.000003 rad.
        val lng = lngLat_bd.longitude - 0.0065
        val lat = lngLat_bd.latitude - 0.006
        val z = sqrt(lng * lng + lat * lat) - 0.00002 * sin(lat * x_pi)
        val theta = atan2(lat, lng) - 0.000003 * cos(lng * x_pi)
        val gg_lng = z * cos(theta)
        val gg_lat = z * sin(theta)
        // Always returns a LatLng, with both parts rounded by roundCoordinate.
        return LatLng(roundCoordinate(6, gg_lat), roundCoordinate(6, gg_lng))
    }

    /**
     * 将经纬度四舍五入保留 6 位小数
     * @param gpsCoordinate 需要四舍五入的经纬度
     * @return 返回四舍五入的经纬度
     */
    fun roundCoordinate(digit: Int, gpsCoordinate: Double): Double {
        // BigDecimal(double) takes the exact binary value, then half-up rounding to six places is
        // applied; for example, 22.5431234 becomes 22.543123.
        val decimal = BigDecimal(gpsCoordinate)
        return decimal.setScale(6, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    //打开高德
    fun openAmapRoute(context: Context, lat: Double, lng: Double, end:String){
        try {
            // Amap receives the point converted from BD09 to GCJ02, while the Baidu route below
            // passes the raw BD09 coordinates.
            val ggPoint=bd09ToGcj02(LatLng(lat, lng))
            val uri: Uri =
                Uri.parse("amapuri://route/plan/?dlat=${ggPoint?.latitude}&dlon=${ggPoint?.longitude}&dname=${end}&dev=0&t=0")
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            intent.addCategory("android.intent.category.DEFAULT")
            // If no installed app handles the amapuri scheme, startActivity throws and the catch
            // shows the install prompt.
            context.startActivity(intent)
        } catch (e: Exception) {
            TipsToast.show("请安装高德地图")
        }
    }

    //打开百度
    fun openBaiduRoute(context: Context, lat: Double, lng: Double,end:String){
        try {
            // The destination name is inserted into the URI as given, after the pipe separator,
            // with driving mode fixed.
            val uri: Uri = Uri.parse("baidumap://map/direction?destination=latlng:$lat,$lng" +
                    "|name:$end" +
                    "&mode=driving")
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            TipsToast.show("请安装百度地图")
        }
    }

    //打开腾讯
    fun openTencentRoute(context: Context, lat: Double, lng: Double,end:String){
        try {
            // The non-null assertion cannot fail, since bd09ToGcj02 always returns a value.
            val ggPoint=bd09ToGcj02(LatLng(lat, lng))!!
            val url = "qqmap://map/routeplan?type=drive&to=$end" +
                    "&tocoord=${ggPoint.latitude},${ggPoint.longitude}&referer=test"
            val intent = Intent()
            val uri: Uri = Uri.parse(url)
            intent.data = uri
            // The intent carries only a data URI, so the app that resolves the qqmap scheme
            // decides how to open it; a failure falls through to the install toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            TipsToast.show("请安装腾讯地图")
        }
    }
    override fun openMapNavigation(context: Context, lat: Double, lng: Double,end:String,type: Int) {
        // Type 1 is Baidu, 2 is Tencent and 3 is Amap; any other value opens nothing and gives no
        // feedback.
        when(type){
            1 ->{
                openBaiduRoute(context,lat,lng,end)
            }
            2 ->{
               openTencentRoute(context,lat,lng,end)
            }
            3 ->{
                openAmapRoute(context,lat,lng,end)
            }
        }
    }

    /**
     * The GeoCoder is created on first use and reused; each call attaches its own listener and
     * issues a new query within a 500 m radius.
     */
    override fun reverseGeoCodeCity(lat: Double, lng: Double, onResult: ((String) -> Unit)?) {
        if(geoCoder == null){
            geoCoder = GeoCoder.newInstance()
        }
        val cityCallBack = CityGeocodeListener(onResult)
        geoCoder?.setOnGetGeoCodeResultListener(cityCallBack)
        val latlng = LatLng(lat, lng)
        // The query runs asynchronously, so onResult fires later from CityGeocodeListener, not
        // before this method returns.
        geoCoder?.reverseGeoCode(ReverseGeoCodeOption().apply {
            location(latlng)
            newVersion(1)
            radius(500)
        })
    }

    /**
     * 同意隐私协议后初始化地图SDK，已有定位权限时开始定位
     */
    override fun initSdk(context: Context?) {
        if(ChargePileServiceProvider.isBusinessAvailable()){
            // Privacy consent is passed to both the map and the location SDK before initialize.
            SDKInitializer.setAgreePrivacy(context, ChargePileServiceProvider.isBusinessAvailable())
            try {
                // Both SDKs get the same consent flag, which is true inside this branch.
                LocationClient.setAgreePrivacy(ChargePileServiceProvider.isBusinessAvailable())
                SDKInitializer.initialize(context)
                if(context!=null){
                    // Location starts only when both coarse and fine permissions are granted;
                    // otherwise the SDK is initialized and nothing is requested.
                    if(PermissionShowUtil.hasPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)&&PermissionShowUtil.hasPermission(context,Manifest.permission.ACCESS_FINE_LOCATION)){
                        startLocation(true)
                    }
                }
            } catch (e: BaiduMapSDKException) {
                //初始化失败时忽略，继续设置坐标类型
            }
            //设置坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL)
        }
    }

    /**
     * 读取默认经纬度：使用公众号配置的商家经纬度
     */
    fun showDefaultData() {
        val ownerConfig = MainServiceProvider?.agentConfig
        Logger?.debug("location===读取ownerConfig===$ownerConfig ")
        // Only the longitude is checked for presence. A latitude that NumberParser cannot parse
        // becomes 0.0, and so does a longitude that fails to parse.
        if (ownerConfig?.lng != null && StringUtils2.isNotEmpty(ownerConfig.lng)) {
            Logger?.debug("location===使用公众号配置经纬度（lat=${ownerConfig.lat},lng=${ownerConfig.lng}）")
            val lat = NumberParser.parseDouble(ownerConfig.lat) ?: 0.0
            val lng = NumberParser.parseDouble(ownerConfig.lng) ?: 0.0
            // The MapInfo is stored only after the address query answers, so readers of
            // MapInfoStore see no default until then.
            MapServiceProvider.queryAddress(lat, lng) { city ->
                MapInfo(lat,lng, city).apply {
                    this.city = city
                    MapInfoStore.setMapInfo(this)
                }
            }
        }
    }

    /**
     * 保存地址信息
     */
    override fun saveMapInfo(info: MapInfo?) {
        // Writes the current map slot, which getMapInfo and getMapInfoLiveData read; the city slot
        // is separate and set through saveCityMapInfo.
        MapInfoStore.setMapInfo(info)
    }
    //当前城市的位置信息
    override fun getCityMapInfo(): MapInfo? = MapInfoStore.getCityMapInfo()
    override fun saveCityMapInfo(info: MapInfo?) {
        MapInfoStore.setCityMapInfo(info)
    }

    override fun getMapInfo(): MapInfo? {
        return MapInfoStore.getMapInfo()
    }
    /**
     * Exposes the store's observable form of the current map slot, for observing changes instead
     * of polling getMapInfo.
     */
    override fun getMapInfoLiveData(): LiveData<MapInfo?> {
        return MapInfoStore.getMapInfoLiveData()
    }
}
