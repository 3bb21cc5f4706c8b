/*
 * Shows auto wash stations as markers on a Baidu map, plus a card for the station the user taps.
 * The route extras lat, lng and address are injected in initView. handleIntent then centres the
 * map either on that point or on the device location, and requestMapData asks the view model for
 * nearby stations. Each emission of the view model's station list redraws all markers.
 * MarkerClickListener swaps marker icons and pushes the tapped station into markerLiveData, whose
 * observer builds the card in frameLayout. The map view and its location layer follow the activity
 * lifecycle, and onDestroy posts the default map info on EventBus.
 */
package lvcc.charge.cloud.map.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LvccOperationType
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.MapZoomLevel
import lvcc.charge.cloud.common.model.event.EventNearPageCityInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImageWithCache
import lvcc.charge.cloud.map.databinding.ActivityWashStaitonMapBinding
import lvcc.charge.cloud.map.databinding.MapAutoWashPileItemBinding
import lvcc.charge.cloud.map.viewmodel.WashMapViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.WashFunctionAdapter
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.setMarginsRtl
import unnamed.setOnClick
import unnamed.show

@Route(path = "/map/activity/washmap")
class WashStationMapActivity :
    BaseMvvmActivity<ActivityWashStaitonMapBinding, WashMapViewModel>(ActivityWashStaitonMapBinding::inflate) {

    /**
     * Null until initView takes the map from mapView; requestMapData returns at once while it is
     * null, and every other map call is skipped.
     */
    private var mBaiduMap: BaiduMap? = null

    /**
     * The marker tapped last; on the next tap its icon is used to find the markers to turn back to
     * the default icon.
     */
    private var lastSelectMarker: Marker? = null


    /**
     * Set only when lat and lng arrive as extras; the station observer hands it to addSingleMarker
     * for the destination pin.
     */
    private var mapInfo: MapInfo? = null

    /**
     * Mirrors the flag that getNearCharge reports, so requestMapData ignores new requests while a
     * station request is running.
     */
    private var isLoading: Boolean = false

    @JvmField
    @Autowired(name = "lat")
    var lat: String = ""
    @JvmField
    @Autowired(name = "lng")
    var lng: String = ""
    @JvmField
    @Autowired(name = "address")
    var address: String = ""
    /**
     * Read once when the activity is built; when it is null, initData starts location and asks for
     * permission, and handleIntent fills it later.
     */
    private var defaultMapInfo: MapInfo? = MapServiceProvider.getMyMapInfo()

    /**
     * Marker options for the current station list, cleared and refilled on every station update
     * before addOverlays.
     */
    private val pointsList: MutableList<MarkerOptions> = mutableListOf()

    /**
     * Holds the overlay of the destination pin.
     */
    private val singleMarketList:MutableList<Overlay?> = mutableListOf()

    /**
     * Carries the tapped station from MarkerClickListener to the observer in initData that builds
     * the card.
     */
    private val markerLiveData = MutableLiveData<AutoWashStationInfo>()

    /**
     * Bounds spanning every station of the latest list; MarkerClickListener searches for markers
     * inside them when resetting icons.
     */
    private var builder: LatLngBounds.Builder? = null

    private var markerListener: MarkerClickListener? = null

    @SuppressLint("SetTextI18n")
    private fun addSingleMarker(mapInfo: MapInfo?){
        // Only the list is cleared; the previous pin is already gone, because the only caller runs
        // right after mBaiduMap.clear in the station observer.
        singleMarketList.clear()
        //构造大头针
        mapInfo?.apply {
            val yourLatLng = LatLng(this.lat, this.lng)
            //初始化图标,BitmapDescriptorFactory是bitmap 描述信息工厂类.
            val bitmap :BitmapDescriptor? = BitmapDescriptorFactory.fromResource(
                R.mipmap.ic_map_destination_location // 资源文件
            )
            // Unlike the station markers, this pin is not clickable and carries no station bundle.
            val option = MarkerOptions()
                .position(yourLatLng) //必传参数，坐标位置
                .clickable(false) // 是否能被点击
                .icon(bitmap) //必传参数，图标描述信息
                .animateType(MarkerOptions.MarkerAnimateType.grow) //生长动画
                .anchor(0.5f, 0.5f)

            val overlay = mBaiduMap?.addOverlay(option)
            singleMarketList.add(overlay)

        }

    }

    private fun handleIntent() {
        // Example: the extras lat "31.2" and lng "121.4" give MapInfo(31.2, 121.4) and a call with
        // isMyLocation false, so the map pans to that point instead of updating the location
        // layer.
        if (lat.isNotNullOrEmpty() && lng.isNotNullOrEmpty()) {
            mapInfo = MapInfo(
                lat.toDouble(),
                lng.toDouble()
            )
            requestMapData(mapInfo = mapInfo, false)
        } else
            MapServiceProvider.getMapInfoLiveData().observe(this) { mapInfo ->

                MapServiceProvider.requestLocationPermission(this, showDialog = false)
                // Only the first emission becomes the default, so later emissions request data
                // again for that first location.
                if (defaultMapInfo == null) defaultMapInfo = mapInfo
                requestMapData(defaultMapInfo)
            }
    }

    private fun initCarChargeView(stationInfo: AutoWashStationInfo) {
        mBinding.frameLayout.setMarginsRtl(
            startMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_12),
            endMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_12)
        )
        // A new card is inflated on every tap and replaces the previous one at the end of this
        // method.
        val childView = MapAutoWashPileItemBinding.inflate(layoutInflater)
        childView.apply {
            tvChargeStationName.text = stationInfo.autoWashPileName
            tvDistance.text = stationInfo.distance
            // The leading slash makes the total read after the free count, e.g. "3" followed by
            // "/8".
            tvTotalDeviceCount.text = "/${stationInfo.washDeviceTotalCount}"
            tvFreeDeviceCount.text = stationInfo.washFreeDeviceCount
            tvFreeParking.text = stationInfo.parkingHintStr
            //根据洗车机类型来展示图标
            when (stationInfo.cooperationType) {
                //自营洗车机
                LvccOperationType.OUR_OPERATION.type -> {
                    imgOperationType.show()
                    imgOperationType.loadImageWithCache(
                        "https://assets.example/cdn/img/appapi/static/image/carWasher/wash-self-operated.png",
                        error = R.mipmap.wash_operation_self_business_icon
                    )
                }
                //公司其他洗车机
                LvccOperationType.COMPANY_OTHER_OPERATION.type -> {
                    imgOperationType.show()
                    imgOperationType.loadImageWithCache(
                        "https://assets.example/cdn/img/appapi/static/image/carWasher/wash-he-camped.png",
                        error = R.mipmap.wash_operation_other_business_icon
                    )
                }
                else -> {
                    imgOperationType.hide()
                }
            }
            val washFunctionAdapter = WashFunctionAdapter(this@WashStationMapActivity,stationInfo.washFunctionList)
            // The station's wash functions are shown as tabs through WashFunctionAdapter.
            clTabRoot.setMargin(0f, 6f, 6f, 0f)
            clTabRoot.setAdapter(washFunctionAdapter)
            //是否可以使用
            if (stationInfo.isUse) {
                clNotAvailableRoot.hide()
            } else {
                clNotAvailableRoot.show()
            }
            // Tapping the distance area starts navigation to the station's coordinates, with the
            // station name as the address.
            linearDistanceAndNavigation.setOnClick {
                ChargePileServiceProvider.navigateTo(this@WashStationMapActivity,
                    lat = stationInfo.lat,
                    lng = stationInfo.lng,
                    address = stationInfo.autoWashPileName)
            }
            // Tapping anywhere else on the card passes the device id, as text, to bindEstate.
            root.setOnClick {
                AutoWashServiceProvider.bindEstate(
                    stationInfo.deviceId.toString()
                )
            }
        }
        mBinding.frameLayout.removeAllViews()
        mBinding.frameLayout.addView(childView.root)

    }


    override fun initData() {
        super.initData()
        // The location and permission flow runs only when the provider had no map info of its own.
        if (defaultMapInfo == null) {
            mViewModel.startLocation()
            PermissionShowUtil.requestPermissions(
                this,
                showDialog = true
            ) {
                MapServiceProvider.requestLocationPermission(this, showDialog = true)
            }
        }
        handleIntent()
        markerLiveData.observe(this) {
            if (it == null) return@observe
            initCarChargeView(it)
        }
        // Each emission wipes all overlays, the option list and the card; a null list leaves the
        // map empty.
        mViewModel.getStations().observe(this) { stations ->
            mBaiduMap?.clear()
            pointsList.clear()
            mBinding.frameLayout.removeAllViews()
            if (stations == null) return@observe
            //用于最后同时显示多个 Marker
            builder = LatLngBounds.Builder()
            stations.forEachIndexed { _, stationInfo ->
                val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.wash_default_location_icon)
                val bundle = Bundle()
                // Stored under "map_info_data", the key MarkerClickListener reads back.
                bundle.putParcelable("map_info_data", stationInfo)
                val latLng = LatLng(
                    stationInfo.lat, stationInfo.lng
                )
                builder?.include(latLng)
                val option = MarkerOptions()
                    .position(latLng)
                    .icon(bitmap)
                    .priority(8)
                    .animateType(MarkerOptions.MarkerAnimateType.grow) //生长动画
                    .extraInfo(bundle)
                pointsList.add(option)

            }
            mBaiduMap?.addOverlays(pointsList)
            // The destination pin is drawn only when tvAddress shows text, which is set only from
            // a non-empty address extra.
            if(mBinding.tvAddress.text.toString().isNotEmpty())
                addSingleMarker(this.mapInfo)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before handleIntent reads lat and lng and before address is shown below.
        ARouter.getInstance().inject(this)
        mBinding.mapView.removeViewAt(2)
        mBaiduMap = mBinding.mapView.map
        mBaiduMap?.isMyLocationEnabled = true
        if (address.isNotNullOrEmpty())
            mBinding.tvAddress.text = address
        // The search bar and flCarMapReplaceView share one handler: post defaultMapInfo as a
        // sticky event, then call resetWash.
        arrayOf(mBinding.linearSearch, mBinding.flCarMapReplaceView).forEach{
            it.setOnClick {
                EventBus.getDefault().postSticky(EventNearPageCityInfo(defaultMapInfo))
                AutoWashServiceProvider.resetWash()
            }
        }

        mViewModel.initLocation(mBaiduMap)
        markerListener = MarkerClickListener()
        // One listener instance handles every marker tap, so lastSelectMarker survives between
        // taps.
        mBaiduMap?.setOnMarkerClickListener(markerListener)
        MapServiceProvider.requestLocationPermission(this, showDialog = true)

    }

    override fun onDestroy() {
        mBaiduMap?.isMyLocationEnabled = false
        mBinding.mapView.onDestroy()
        super.onDestroy()
        // Posted after super.onDestroy as a plain, non-sticky event, followed by releasing the map
        // provider.
        EventBus.getDefault().post(EventNearPageCityInfo(defaultMapInfo))
        MapServiceProvider.release()
    }

    override fun onPause() {
        super.onPause()
        //关闭定位图层
        mBaiduMap?.isMyLocationEnabled = false
        mBinding.mapView.onPause()
        mViewModel.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mBaiduMap?.isMyLocationEnabled = true
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    private fun requestMapData(mapInfo: MapInfo?, isMyLocation: Boolean = true) {
        // Nothing happens without a map or while a request is still loading.
        mBaiduMap ?: return
        if (isLoading) return
        // Zoom level 14 is applied first, then the position is moved in a separate animation.
        val mapStatus = MapStatus.Builder()
            .zoom(MapZoomLevel.MAP_ZOOM_LEVEL_14.level.toFloat())
            .build()
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
        mBaiduMap?.animateMapStatus(mapStatusUpdate)
        if (isMyLocation) {
            // This branch logs the extra fields lat and lng, not the mapInfo it actually passes
            // on.
            Logger.log("requestMapData===lat:${lat}===lng:${lng}")

            mViewModel.updateMyLocation(mBaiduMap, mapInfo?.lat, mapInfo?.lng)
        } else {
            Logger.log("requestMapData===lat1:${mapInfo?.lat}===lng1:${mapInfo?.lng}")
            val newLatLng = MapStatusUpdateFactory.newLatLng(
                LatLng(
                    mapInfo?.lat ?: 0.0,
                    mapInfo?.lng ?: 0.0
                )
            )
            mBaiduMap?.animateMapStatus(newLatLng)
        }

        // The callback receives the loading flag; true shows the loading dialog and false hides
        // it.
        mViewModel.getNearCharge {
            this@WashStationMapActivity.isLoading = it
            if (it)
                showLoading()
            else
                hidingDialog()
        }
    }

    /**
     * 点击 marker：恢复上次选中的图标，高亮当前 marker 并展示其站点信息
     */
    inner class MarkerClickListener : BaiduMap.OnMarkerClickListener {
        /**
         * Returns true, so the tap is consumed here.
         */
        override fun onMarkerClick(marker: Marker?): Boolean {
            marker?.setToTop()
            val extraInfo = marker?.extraInfo ?: Bundle()
            val mapInfo: AutoWashStationInfo? = extraInfo.getParcelable("map_info_data")
            val activeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.wash_active_location_icon)
            val nornalIcon = BitmapDescriptorFactory.fromResource(R.mipmap.wash_default_location_icon)
            // On the second and later taps, every marker inside the station bounds whose icon
            // equals the last selected marker's icon is reset to the default icon.
            if (lastSelectMarker != null) {
                val list = mBaiduMap?.getMarkersInBounds(
                    builder?.build()
                )
                list?.indices?.forEach {
                    if (lastSelectMarker!!.icon == list[it].icon) {
                        list[it].setIcon(nornalIcon)
                    }
                }

            }
            lastSelectMarker = marker
            if (marker != null) {
                marker.icon = activeIcon
            }
            // The station is published only when someone observes it; a marker without a bundle
            // publishes null, which the observer ignores.
            if (markerLiveData.hasObservers()) {
                markerLiveData.value = mapInfo
            }
            Logger.log("点击了marker")
            return true
        }
    }

}
