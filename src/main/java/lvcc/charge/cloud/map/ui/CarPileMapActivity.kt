/*
 * Shows charging devices for the selected device family on a Baidu map, drawing car stations as
 * price markers grouped by a cluster manager and other families as plain icon overlays. Location
 * fixes, city-selection events, tab resets and long enough pans all end in requestMapData, which
 * asks MapViewModel to load devices. The observer of the device list then rebuilds every marker
 * from scratch. A marker tap restores the previously selected marker, restyles the tapped one and
 * pushes its DeviceBean into markerLiveData, whose observer fills the station card placed in
 * frameLayout. markerView and mClusterManager are created in initView; before that, car markers
 * get no icon and cluster calls are skipped.
 */
package lvcc.charge.cloud.map.ui

import android.graphics.Point
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.AdapterNearCarChargeStationBinding
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomSelectCityInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.MapZoomLevel
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.event.EventCityInfo
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.imageloader.loadImageWithCache
import lvcc.charge.cloud.map.databinding.IncludeResMarkerItemBinding
import lvcc.charge.cloud.map.viewmodel.MapViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ClusterItem
import unnamed.ClusterManager
import unnamed.DistanceCalculator
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.SpanUtils
import unnamed.TabSwitcher
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

open class CarPileMapActivity : BaseLvccMapActivity() {
    /**
     * Running total of the pan distances reported by DistanceCalculator since the last reload; it
     * is reset to 0 once it exceeds customDistance.
     */
    private var currentDistance: Int = 0
    private var markerListener: MarkerClickListener? = null
    private var statusChangeListener: BaiduMap.OnMapStatusChangeListener? = null
    /**
     * Zoom captured when a map gesture starts, compared with the zoom at its finish to tell a pure
     * pan from a zoom.
     */
    private var mapStartZoom: Float? = MapZoomLevel.MAP_ZOOM_LEVEL_17.level.toFloat()
    val mViewModel: MapViewModel = MapViewModel()
    private var carChargeItemViewBinding: AdapterNearCarChargeStationBinding? = null

    /**
     * Marker options built from the latest device list; they are drawn directly only for the
     * non-car families.
     */
    private val pointsList: MutableList<MarkerOptions> = ArrayList()
    /**
     * Cluster items from the latest device list, filled only for the car family and handed to
     * mClusterManager.
     */
    val pointItems: MutableList<ChargeClusterItem> = ArrayList()
    /**
     * Bounds covering every loaded device, rebuilt per list; the marker click listener uses it to
     * find the markers currently drawn. It stays null until the first non-null list arrives.
     */
    private var builder: LatLngBounds.Builder? = null
    /**
     * Marker now drawn in the selected style, so the next tap can restore it; the tab listener
     * clears it.
     */
    private var lastSelectMarker: Marker? = null
    private var mClusterManager: ClusterManager<ChargeClusterItem>? = null
    /**
     * Carries the tapped device from MarkerClickListener to the observer that builds the station
     * card.
     */
    private val markerLiveData: MutableLiveData<DeviceBean> = MutableLiveData<DeviceBean>()
    /**
     * One binding is reused for every car marker: setMarkerInfo overwrites it, so its bitmap must
     * be taken right after each fill.
     */
    private var markerView: IncludeResMarkerItemBinding? = null
    private var customDistance: Int = 5000
    /**
     * Map centre recorded after the last pure pan, and the origin for the next distance
     * measurement; it is null before the first pan.
     */
    private var beforeLatLng: LatLng? = null

    /**
     * Registers three observers: location fixes, the tapped device and the loaded device list.
     * Together they drive reloading, the card and the markers.
     */
    override fun initData() {
        super.initData()
        val activity = this
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            // Tracking is switched off as soon as a fix arrives. The car family ignores fixes here
            // and reloads from resetDefaultView and pans instead.
            MapServiceProvider.setLocationTracking(activity, null, false)
            if (deviceFamily != ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                mBinding.tvSelectCity.text = it?.city
                Logger.log("MapServiceProvider====getNearCharge--startLocation")
                MapServiceProvider.setMapInfo(it)
                requestMapData(it)
            }
        }
        // Only the two-wheel and car families get a card; any other family value leaves
        // frameLayout untouched.
        markerLiveData.observe(this) {
            if (null != it) {
                if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    initTwoWheelChargeView(it)
                } else if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    initCarChargeView(data = it)
                }
            }
        }
        mViewModel.getDeviceListLiveData().observe(this) {
            Logger.log("setup1:response======1")
            // Old items, overlay options and the card are cleared before rebuilding. On a null
            // list the map overlays themselves stay as they were.
            pointItems.clear()
            pointsList.clear()
            mBinding.frameLayout.removeAllViews()
            if (null != it) {
                builder = LatLngBounds.Builder()
                for (i in it) {
                    i as DeviceBean
                    // Two-wheel and replace families share one fixed icon. Car markers render
                    // markerView with that device's price and free counts, or get a null icon
                    // while markerView is not yet inflated.
                    val icon =
                        if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type || deviceFamily == ChargeDeviceType.REPLACE_CHARGE_TYPE.type) {
                            BitmapDescriptorFactory.fromResource(lvcc.charge.cloud.map.R.mipmap.ic_location_marker_1)
                        } else {
                            val markerView1 = markerView
                            if (null == markerView1) {
                                null
                            } else {
                                setMarkerInfo(markerView1, i)
                                BitmapDescriptorFactory.fromView(markerView1.root)
                            }
                        }
                    // The device travels with the marker under "map_info_data";
                    // MarkerClickListener and the unselect step read it back from extraInfo.
                    val bundle = Bundle()
                    bundle.putParcelable("map_info_data", i)
                    val netLatlng = LatLng(i.lat, i.lng)
                    if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                        pointItems.add(ChargeClusterItem(netLatlng, i))
                    }
                    builder!!.include(netLatlng)
                    val options = MarkerOptions()
                        .position(netLatlng)
                        .icon(icon).priority(8).animateType(MarkerOptions.MarkerAnimateType.grow)
                        .extraInfo(bundle)
                    pointsList.add(options)
                }
                // For cars, the map and the old cluster items are cleared first so stale markers
                // vanish, then the cluster manager redraws the new items.
                if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    // The zoom read here is only logged.
                    val zoomLevel =
                        mBaiduMap?.mapStatus?.zoom
                            ?: MapZoomLevel.MAP_ZOOM_LEVEL_17.getStatusLeveL()
                    Logger.log("zoomLevel======${zoomLevel}")
                    mClusterManager?.clearItems()
                    mBaiduMap?.clear()
                    mClusterManager?.addItems(pointItems)
                    mClusterManager?.cluster()
                    Logger.log("nearChargeLiveDta添加点聚合", tag = "nearChargeLiveDta")
                    // Hands status changes to mClusterManager again so that zooming re-clusters
                    // the new items.
                    mBaiduMap!!.setOnMapStatusChangeListener(mClusterManager)
                } else {
                    Logger.log("二轮车nearChargeLiveDta添加点marker")
                    // Clearing the cluster items keeps car clusters from reappearing once the map
                    // switches to plain overlays.
                    mClusterManager?.clearItems()
                    mBaiduMap?.clear()
                    mBaiduMap?.addOverlays(pointsList)
                }
            }
        }
    }

    /**
     * 网络请求
     */
    private fun requestMapData(it: MapInfo?) {
        // Coordinates go to the view model as strings; with a null MapInfo both become "null". The
        // callback shows the loading dialog while loading and hides it when done.
        mViewModel.loadDevices(deviceFamily, it?.lat.toString(), it?.lng.toString()) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // One card binding is inflated once and refilled for each tapped station.
        carChargeItemViewBinding = AdapterNearCarChargeStationBinding.inflate(layoutInflater)
        mViewModel.getTabItems().forEach {

        }
        resetDefaultView()

        mBinding.flCarMapReplaceView.setDebouncedClick {
            ChargeServiceProvider.openChargeList()
        }

        // Search needs a logged-in user; otherwise the login screen opens instead.
        mBinding.linearSearch.setDebouncedClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.openLogin()
                return@setDebouncedClick
            }
            ChargeDetailServiceProvider.updateStatus(1)
        }

        mBinding.linearAuth.setDebouncedClick {
            WebServiceProvider.openWeb("实名认证", "/subPackageA/pages/Outlets/AuthorizationInfo")
        }

        mBinding.tvSelectCity.text = MapServiceProvider.getCurrentMapInfo()?.city

        // Must exist before the first car list arrives, because both the list observer and
        // ChargeClusterItem render from it.
        markerView = IncludeResMarkerItemBinding.inflate(layoutInflater)
        markerListener = MarkerClickListener()
        mBaiduMap?.setOnMarkerClickListener(markerListener)
        initClusterManager()
        // A tap on a car cluster zooms two whole levels in, centred on the cluster: a zoom of 15.7
        // is truncated to 15 and animates to 17. Returning false leaves the event to other
        // handlers.
        mClusterManager?.setOnClusterClickListener { cluster ->
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                val zoomLevel = mBaiduMap!!.mapStatus.zoom.toInt()
                mBaiduMap!!.animateMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder().target(cluster.position)
                            .zoom((zoomLevel + 2).toFloat()).build()
                    )
                )
            }
            false
        }
        mBaiduMap?.setOnMapStatusChangeListener(mClusterManager)
        // mClusterManager is the map's status listener; the listener set on it receives the start
        // and finish of each change.
        mClusterManager?.setOnMapStatusChangeListener(object :
            ClusterManager.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {
                mapStartZoom = mapStatus?.zoom
            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                // Any finished change closes the card. Distance is counted only for the car family
                // and only when the zoom is unchanged, so a zoom from 14 to 15 adds nothing.
                mBinding.frameLayout.removeAllViews()
                if (mapStartZoom == mapStatus?.zoom && deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    // The centre of mapView on screen is converted to a map coordinate, giving the
                    // map centre after the pan.
                    val intArray = IntArray(2)
                    mBinding.mapView.getLocationOnScreen(intArray)
                    val point = Point(
                        intArray[0] + (mBinding.mapView.width / 2),
                        intArray[1] + (mBinding.mapView.height / 2)
                    )
                    val latLng = mBinding.mapView.map.projection.fromScreenLocation(point)
                    // Distance is measured from the previous pan's centre, because beforeLatLng
                    // moves after every pan, and is summed in currentDistance. Three pans of 2000
                    // each trigger a reload against customDistance of 5000.
                    val distance = DistanceCalculator.distance(beforeLatLng, latLng)
                    Logger.info(latLng.toString(), tag = "onMapStatusChangeFinish")
                    currentDistance += distance
                    if (currentDistance > customDistance) {
                        currentDistance = 0
                        // The reload is centred on the new map centre, not on the user's location.
                        requestMapData(MapInfo(latLng.latitude, latLng.longitude))
                    }
                    Logger.log("distance===" + distance)
                    beforeLatLng = latLng
                }
            }
        })
    }

    /**
     * 网点展示的View
     */
    private fun initCarChargeView(data: DeviceBean) {
        // Offline stations (portOffLine 1) ignore taps on the card body; other stations set the
        // order state for their estateId.
        carChargeItemViewBinding?.clContent?.setDebouncedClick {
            if (data.portOffLine == 1) {
                return@setDebouncedClick
            }
            ChargeDetailServiceProvider.setOrderState(data.estateId)
        }
        // Tapping the distance label opens the pile screen for this device.
        carChargeItemViewBinding?.chargeDistance?.setDebouncedClick {
            ChargePileServiceProvider.openPile(this, data)
        }
        //电子卡购买
        carChargeItemViewBinding?.shopChargeCard?.setDebouncedClick {
            ElectronicCardServiceProvider.openBuyCard(
                ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                data.estateId.toString(),
                ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type
            )
        }
        carChargeItemViewBinding?.chargeStationName?.text = data.estateName
        // A slow-only station shows only the slow row and a fast-only station only the fast row;
        // any other electricType shows both.
        if (data.electricType == ElectricType.CHARGE_SLOW.type) {
            carChargeItemViewBinding?.slowChargeLayout?.show()
            carChargeItemViewBinding?.fastChargeLayout?.hide()
        } else if (data.electricType == ElectricType.CHARGE_FAST.type) {
            carChargeItemViewBinding?.slowChargeLayout?.hide()
            carChargeItemViewBinding?.fastChargeLayout?.show()
        } else {
            carChargeItemViewBinding?.slowChargeLayout?.show()
            carChargeItemViewBinding?.fastChargeLayout?.show()
        }

        // Each row shows free over total, for example "3" and "/8".
        carChargeItemViewBinding?.slowChargeCount?.text = data.slowFree.toString()
        carChargeItemViewBinding?.slowAllCount?.text = "/" + data.slowAll
        carChargeItemViewBinding?.fastChargeCount?.text = data.quickFree.toString()
        carChargeItemViewBinding?.fastAllCount?.text = "/" + data.quickAll
        // singlePrice set here is overwritten below by both discount branches.
        if (data.chargePriceString != null) {
            carChargeItemViewBinding?.singlePrice?.text = data.chargePriceString
        } else {
            carChargeItemViewBinding?.singlePrice?.text =
                StringUtils2.formatNumber("0", 4)
        }

        if (data.isOpen == 1) {
            this.carChargeItemViewBinding?.stationTag?.text = getStringResource(R.string.open_outside)
        } else {
            this.carChargeItemViewBinding?.stationTag?.text = getStringResource(R.string.not_open_outside)
        }
        // An "08:00-20:00" style string is split at the dash. If TimeUtils.hoursBetween reports 24
        // the all-day label is shown, otherwise the raw range followed by 营业. No hours, or no
        // dash, hides the tag.
        data.businessHour?.let {
            if (it.contains("-")) {
                this.carChargeItemViewBinding?.stationTag1?.show()
                it.split("-").let { arr ->
                    val value = TimeUtils.hoursBetween(arr[0], arr[1])
                    if (value == 24L) {
                        this.carChargeItemViewBinding?.stationTag1?.text = getStringResource(R.string.open_all_day_business)
                    } else {
                        this.carChargeItemViewBinding?.stationTag1?.text = it + "营业"
                    }
                }
            } else {
                this.carChargeItemViewBinding?.stationTag1?.hide()
            }
        } ?: run { this.carChargeItemViewBinding?.stationTag1?.hide() }
        // freeParkTime -1 and 0 pick fixed labels; any other value is formatted as hours and
        // minutes into a limited-free-time message.
        if (data.freeParkTime == -1) {
            this.carChargeItemViewBinding?.freeParking?.setText(getStringResource(R.string.home_car_stop_unit))
        } else if (data.freeParkTime == 0) {
            this.carChargeItemViewBinding?.freeParking?.setText(getStringResource(R.string.free_parking))
        } else {
            //设置停车场免费时间信息
            data.freeParkTime.let {
                TimeUtils.formatHoursMinutes(it)
            }.run {
                this@CarPileMapActivity.carChargeItemViewBinding?.freeParking?.setText("限时${this}免费,超出后按实际场地收费")
            }
        }

        //电价文本
        val chargePriceString = when {
            // A null price, or the literal string "null", becomes "0" at four decimals; the final
            // run covers formatNumber returning null.
            data.chargePriceString == null -> {
                StringUtils2.formatNumber("0", 4)
            }
            else -> {
                if (data.chargePriceString != "null") {
                    StringUtils2.formatNumber(data.chargePriceString!!, 4)
                } else {
                    StringUtils2.formatNumber("0", 4)
                }
            }
        }.run { this ?: StringUtils2.formatNumber("0", 4) }
        //是否参与优惠
        if (data.discountFlag == 1) {
            //显示优惠信息
            this.carChargeItemViewBinding?.stationDiscountsCard?.show()
            this.carChargeItemViewBinding?.stationDiscountsCard?.setDebouncedClick {
                val electricPrice =
                    "/subPackageE/pages/Station/chargingStandard?estateId=${data.estateId}"
                WebServiceProvider.openWeb("电价详情", electricPrice)
            }
            this.carChargeItemViewBinding?.stationDiscountsType?.text =
                when (data.periodType) {
                    1 -> {
                        "限时优惠"
                    }
                    else -> {
                        "优惠价"
                    }
                }
            this.carChargeItemViewBinding?.stationDiscounts?.text = chargePriceString
            // beforeDiscountPrice is formatted to four decimals, like the other prices.
            val beforeDiscountPrice = StringUtils2.formatNumber(
                data.beforeDiscountPrice ?: "0.0", 4
            )
            this.carChargeItemViewBinding?.singlePrice?.text = beforeDiscountPrice
        } else {
            //隐藏优惠信息并设置默认价格
            this.carChargeItemViewBinding?.stationDiscountsCard?.hide()
            this.carChargeItemViewBinding?.singlePrice?.text = chargePriceString
        }

        //显示距离信息
        if (data.distance < 1.0) {
            carChargeItemViewBinding?.chargeDistance?.text =
                StringUtils2.multiply(data.distance.toString(), "1000", 0) + "m"
        } else {
            carChargeItemViewBinding?.chargeDistance?.text =
                StringUtils2.formatNumber(data.distance.toString()) + "Km"
        }

        // 判断设备是否离线
        if (data.portOffLine == 1) {
            // The not-available overlay covers offline stations.
            carChargeItemViewBinding?.clNotAvailableRoot?.show()
        } else {
            carChargeItemViewBinding?.clNotAvailableRoot?.hide()
        }
        //上次充电信息
        TimeUtils.chargingStatusText(data.nowTime, data.lasteCharge)?.let {
            carChargeItemViewBinding?.chargeTip?.show()
            carChargeItemViewBinding?.chargeTip?.text = it
        } ?: run { carChargeItemViewBinding?.chargeTip?.hide() }

        //"自营、加盟"标识
        val operationStationTag = carChargeItemViewBinding?.operationTypeImage
        // Types "0" and "1" load a remote badge with a local image as the error fallback. Any
        // other value hides the badge and drops its drawable, so the reused binding keeps no badge
        // from the previous station.
        when (data.cooperationType) {
            "0" -> {
                operationStationTag?.show()
                operationStationTag?.loadImageWithCache(
                    "https://cdn.example/cdn/img/appapi/static/image/self-operated-top.png",
                    error = R.mipmap.icon_operation_self_station_list_item
                )
            }
            "1" -> {
                operationStationTag?.show()
                operationStationTag?.loadImageWithCache(
                    "https://cdn.example/cdn/img/appapi/static/image/other-operated-top.png",
                    error = R.mipmap.icon_operation_other_station_list_item
                )
            }
            else -> {
                operationStationTag?.hide()
                operationStationTag?.setImageDrawable(null)
            }
        }
        // The reused root must be detached first, since addView throws when a view still has a
        // parent.
        mBinding.frameLayout.removeAllViews()
        mBinding.frameLayout.addView(carChargeItemViewBinding?.root)
    }

    private fun initClusterManager() {
        // The cluster manager is bound to mBaiduMap, so it must be created after the map exists.
        mClusterManager = ClusterManager<ChargeClusterItem>(this, mBaiduMap)
    }

    /**
     * 选择城市后的逻辑
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSelectCityEvent(eventCityInfo: EventCityInfo?) {
        // msgIsHandler marks the event as consumed, so a second delivery of the same object is
        // ignored.
        if (null == eventCityInfo) return
        if (eventCityInfo.msgIsHandler) return
        eventCityInfo.msgIsHandler = true
        // The city arrives as JSON and is parsed into CustomSelectCityInfo; an empty cityInfo ends
        // handling without a reload.
        if (StringUtils2.isNotEmpty(eventCityInfo.cityInfo)) {
            val cityInfo = eventCityInfo.cityInfo
            val customSelectCityInfo = createGson(true).fromJson<CustomSelectCityInfo>(
                cityInfo,
                object : TypeToken<CustomSelectCityInfo>() {}.type
            )
            var mapInfo: MapInfo? = null
            // Only a non-empty lat stores the new MapInfo and moves the map; lng is read with !!
            // whenever lat is present.
            if (customSelectCityInfo.lat != null && StringUtils2.isNotEmpty(customSelectCityInfo.lat)) {
                mapInfo = MapInfo(
                    customSelectCityInfo.lat!!.toDouble(),
                    customSelectCityInfo.lng!!.toDouble(),
                    customSelectCityInfo.cityName
                )
                MapServiceProvider.setMapInfo(mapInfo)
                currentLocation(0f, customSelectCityInfo.lat!!.toDouble(), customSelectCityInfo.lng!!.toDouble())
            }
            // The label and the reload happen even without coordinates, and then the request is
            // sent with a null MapInfo.
            mBinding.tvSelectCity.text = customSelectCityInfo.cityName
            requestMapData(mapInfo)
        }
    }

    /**
     * Swaps marker icons between selected and normal style, publishes the tapped device, and
     * finally lets the cluster manager handle the click.
     */
    inner class MarkerClickListener : BaiduMap.OnMarkerClickListener {
        override fun onMarkerClick(mark: Marker?): Boolean {
            // 将marker移至顶层
            mark?.setToTop()
            // A marker without extraInfo falls back to reading a new empty Bundle, so deviceBean
            // is then null.
            val deviceBean = mark?.extraInfo?.run {
                this.getParcelable<DeviceBean>("map_info_data")
            } ?: run {
                Bundle().getParcelable("map_info_data")
            }
            val iconLiveData = if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                // For cars, every drawn marker whose icon equals the previous selection's icon is
                // redrawn unselected from the previous marker's own device data.
                val cancelMarker = IncludeResMarkerItemBinding.inflate(layoutInflater)
                if (null != lastSelectMarker) {
                    mBaiduMap?.getMarkersInBounds(builder?.build())?.forEach {
                        if (lastSelectMarker!!.icon == it.icon) {
                            setMarkerInfo(cancelMarker, lastSelectMarker!!.extraInfo.getParcelable("map_info_data"))
                            it.icon = BitmapDescriptorFactory.fromView(cancelMarker.root)
                        }
                    }
                }
                // 选中查询图标
                setMarkerInfo(cancelMarker, deviceBean)
                lastSelectMarker = mark
                cancelMarker.tvPrice.setTextColor(getColorValue(R.color.white))
                cancelMarker.tvMoneyTag.setTextColor(getColorValue(R.color.white))
                cancelMarker.ivBg.setImageResource(lvcc.charge.cloud.map.R.mipmap.bg_car_map_marker_select)
                BitmapDescriptorFactory.fromView(cancelMarker.root)
            } else {
                // Other families: markers matching the previous selection's icon go back to
                // ic_location_marker_1, and the tapped one gets ic_charge_cabinet.
                val changeIcon = BitmapDescriptorFactory.fromResource(lvcc.charge.cloud.map.R.mipmap.ic_location_marker_1)
                val resetIcon = BitmapDescriptorFactory.fromResource(lvcc.charge.cloud.map.R.mipmap.ic_charge_cabinet)
                if (null != lastSelectMarker) {
                    mBaiduMap?.getMarkersInBounds(builder?.build())?.forEach {
                        if (lastSelectMarker!!.icon == it.icon) {
                            it.icon = changeIcon
                        }
                    }
                }
                lastSelectMarker = mark
                resetIcon
            }
            // 更新marker图标
            mark?.setIcon(iconLiveData)
            // 更新wrapView数据
            if (markerLiveData.hasObservers()) {
                markerLiveData.value = deviceBean
            }
            Logger.log("点击了marker")
            // 交给聚合管理器处理点击
            if (mClusterManager != null && mClusterManager!!.markerClickHandler != null && mClusterManager!!.markerClickHandler!!.onMarkerClick(
                    mark
                )
            ) return true
            return false
        }
    }

    /**
     * Fills a marker binding with the device's price and free counts; the caller renders the
     * bitmap afterwards.
     */
    private fun setMarkerInfo(dataBinding: IncludeResMarkerItemBinding, data: DeviceBean?) {
        val priceString = when {
            data?.chargePriceString == null -> {
                StringUtils2.formatNumber("0", 4)
            }
            else -> {
                if (data.chargePriceString != "null") {
                    StringUtils2.formatNumber(data.chargePriceString!!, 4)
                } else {
                    StringUtils2.formatNumber("0", 4)
                }
            }
        }.run { this ?: StringUtils2.formatNumber("0", 4) }
        // The span covers index 0 through the dot and enlarges it by 1.2: for "1.2345" the dot is
        // at 1, so "1." is enlarged.
        val index = priceString.indexOf(".")
        SpanUtils.setSpan(
            dataBinding.tvPrice, priceString, IntRange(0, index), 1.2f
        )
        // Missing counts show as 0.
        dataBinding.tvFastChargeCount.text = "快：" + "${data?.quickFree ?: 0}" + "闲"
        dataBinding.tvSlowChargeCount.text = "慢：" + "${data?.slowFree ?: 0}" + "闲"
    }

    /**
     * Changing tabs clears the card and the selection, reports the new family to
     * myLocationListener, then rebuilds the layout through resetDefaultView.
     */
    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabSwitcher.switchTab(this@CarPileMapActivity, tab)
            mBinding.frameLayout.removeAllViews()
            Logger.log("onTabSelected")
            //清除上次选中的marker
            lastSelectMarker = null
            myLocationListener?.onDeviceFamilyChanged(deviceFamily)
            resetDefaultView()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Dropping the custom view lets TabSwitcher set it up again when the tab is selected
            // later.
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /*
    * 重置默认界面显示
    * */
    private fun resetDefaultView() {
        // Every reset animates to zoom level 14 before the layout for the family is chosen.
        mBaiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().zoom(MapZoomLevel.MAP_ZOOM_LEVEL_14.level.toFloat()).build()
            )
        )
        // The car family shows search and city controls and reloads at once from the current map
        // info.
        if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            mBinding.linearSearch.show()
            mBinding.linearZoom.hide()
            mBinding.flMapReplaceView.hide()
            mBinding.flCarMapReplaceView.show()
            mBinding.ivTwoWheelHintBg.hide()
            mBinding.linearAuth.hide()
            mBinding.tvSelectCity.show()
            mBinding.ivCenterLocation.show()
            requestMapData(MapServiceProvider.getCurrentMapInfo())
        } else {
            mBinding.tvSelectCity.hide()
            mBinding.ivCenterLocation.hide()
            Logger.log("当前tab====$deviceFamily")
            // Other families turn tracking on; the next fix reaches the location observer in
            // initData, which reloads.
            MapServiceProvider.setLocationTracking(this,null,true)
            // The auth entry shows only for the replace family, and only when
            // UserServiceProvider.isSupported(); the two-wheel hint is shown for the remaining
            // families.
            if (deviceFamily == ChargeDeviceType.REPLACE_CHARGE_TYPE.type) {
                if (UserServiceProvider.isSupported()) {
                    mBinding.linearAuth.show()
                } else {
                    mBinding.linearAuth.hide()
                }
                mBinding.ivTwoWheelHintBg.hide()
            } else {
                mBinding.ivTwoWheelHintBg.show()
                mBinding.linearAuth.hide()
            }
            mBinding.linearSearch.hide()
            mBinding.flCarMapReplaceView.hide()
            mBinding.flMapReplaceView.show()
            mBinding.linearZoom.show()
        }

    }

    /**
     * Wraps one car device for the cluster manager, keeping its position and DeviceBean.
     */
    inner class ChargeClusterItem(override val position: LatLng, val deviceBean: DeviceBean) : ClusterItem {
        override fun getItemData(): DeviceBean {
            return deviceBean
        }

        override fun getIcon(): BitmapDescriptor? {
            // Each icon is drawn from the shared markerView filled with this item's device; it is
            // null while markerView is not inflated.
            return markerView?.let {
                setMarkerInfo(it, deviceBean)
                val descriptor = BitmapDescriptorFactory.fromView(it.root)
                descriptor
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, MapServiceProvider gets its own onDestroy call.
        MapServiceProvider.onDestroy()
    }
}
