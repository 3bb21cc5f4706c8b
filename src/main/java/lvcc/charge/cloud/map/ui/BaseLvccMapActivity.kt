/*
 * Hosts a Baidu map screen that shows the user's position and a single charging-station card in
 * mBinding.frameLayout. initView wires the map, zoom and locate buttons, builds the location
 * client and inflates the card binding. A caller then fills the card with initTwoWheelChargeView
 * and starts positioning with startInitLocation. Map-info LiveData emissions recentre the map once
 * after a locate tap, and EventBus city events fill a city label. Lifecycle callbacks forward to
 * the MapView and stop the location client.
 */
package lvcc.charge.cloud.map.ui

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData

import lvcc.charge.cloud.chargepile.R as ChargePileR
import lvcc.charge.cloud.chargepile.databinding.AdapterNearChargePileItemBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.MapZoomLevel
import lvcc.charge.cloud.common.model.event.EventLocationSuccess
import lvcc.charge.cloud.common.model.event.EventMapReloadLocation
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import lvcc.charge.cloud.imageloader.loadImageWithCache
import lvcc.charge.cloud.map.databinding.ActivityLvccMapBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DeviceLocationListener
import android.view.OrientationEventListener
import unnamed.dp
import unnamed.formatPrice
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.multiply
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.setOnClick
import unnamed.show

/**
 * 地图页面的基类
 */
open class BaseLvccMapActivity :
    BaseDataBindActivity<ActivityLvccMapBinding>(ActivityLvccMapBinding::inflate) {

    /**
     * Taken from mapView in initView and null before that, so every use goes through a safe call
     * and does nothing until initView has run.
     */
    var mBaiduMap: BaiduMap? = null

    /**
     * Built in initLocationOption with the current mBaiduMap, so it only holds a map if it is
     * created after initView assigns mBaiduMap.
     */
    var myLocationListener: DeviceLocationListener? = null

    //百度地图获取定位流程
    private var locationClient: LocationClient? = null
    private var orientationListener: OrientationEventListener? = null
    /**
     * Turns the location layer on and pushes one location sample, replacing a null lat or lng with
     * 0.0. FOLLOWING mode keeps the map following that point. isShowLocalIcon goes in as the SDK's
     * enableDirection argument, and the null marker keeps the default icon.
     */
    fun currentLocation(
        direction: Float, lat: Double? = 0.0, lng: Double? = 0.0, isShowLocalIcon: Boolean = true
    ) {
        mBaiduMap?.isMyLocationEnabled = true
        val myLocationData = MyLocationData.Builder().direction(direction).latitude(lat ?: 0.0)
            .longitude(lng ?: 0.0).build()
        mBaiduMap?.setMyLocationData(myLocationData)
        val mMyLocationConfiguration = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.FOLLOWING, isShowLocalIcon, null
        )
        mBaiduMap?.setMyLocationConfiguration(mMyLocationConfiguration)
    }

    /**
     * Creates the client on the application context, registers the listener first, then attaches
     * the option. Nothing starts here; startInitLocation starts the request.
     */
    private fun initLocationOption() {
        locationClient = LocationClient(applicationContext)
        val locationOption = LocationClientOption()
        myLocationListener = DeviceLocationListener(mBaiduMap)
        locationClient?.registerLocationListener(myLocationListener) //注册监听函数
        //设置定位模式：高精度
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

        //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        locationOption.setCoorType("bd09ll")

        //设置发起定位请求的间隔，0 代表单次定位
        locationOption.setScanSpan(0)

        //使用 gps
        locationOption.setOpenGnss(true)
        locationOption.openGps = true

        //设置是否在 stop 的时候杀死定位进程
        locationOption.setIgnoreKillProcess(true)
        // This assignment runs after the setter call above, so the option is left with false.
        locationOption.isIgnoreKillProcess = false

        //设置是否收集Crash信息
        locationOption.SetIgnoreCacheException(false)
        // As above, the later property write decides the value the option keeps.
        locationOption.isIgnoreCacheException = false

        //需要位置描述
        locationOption.setIsNeedLocationDescribe(true)

        //需要地址信息
        locationOption.setIsNeedAddress(true)

        //不需要周边 poi
        locationOption.setIsNeedLocationPoiList(false)

        //需要设备的朝向角
        locationOption.setNeedDeviceDirect(true)

        //设置首次定位的策略：速度优先
        locationOption.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
        locationClient?.locOption = locationOption
    }

    /**
     * Inflated once in initView and reused by every initTwoWheelChargeView call, so each branch
     * below must reset what an earlier device may have set.
     */
    private var twoCarItemViewBinding: AdapterNearChargePileItemBinding? = null

    /**
     * Read once when the activity is constructed; it decides which city label
     * onLocationSuccessEvent writes.
     */
    var deviceFamily: Int = ChargePileServiceProvider.getBusinessType()
    /**
     * Fills the reused card from one DeviceBean, then makes it the only child of frameLayout. It
     * needs initView to have run, because the card binding is inflated there.
     */
    fun initTwoWheelChargeView(deviceBean: DeviceBean) {
        mBinding.frameLayout.setMargins(leftMargin = 12.dp(), rightMargin = 12.dp())
        with(twoCarItemViewBinding) {
            val binding = this ?: return@with
            // A routeType of 2 opens SIM payment for the two-wheel type. Any other value starts a
            // charge order with the device's simId and deviceFamily.
            binding?.root?.setDebouncedClick {
                when (deviceBean.routeType) {
                    2 -> {
                        PayServiceProvider.payForSim(
                            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, deviceBean.simId, 0, flag1 = true
                        )
                    }

                    else -> {
                        ChargeDetailServiceProvider.startChargeOrder(deviceBean.simId, deviceBean.deviceFamily)
                    }
                }
            }
            // With a minimum price, the price is formatted by formatPrice(4). Unit types 1 and 2
            // get "起/时" and all others "起/度". The navigation button is pinned below the divider
            // with 13dp margins.
            if (deviceBean.minChargePrice.isNotNullOrEmpty()) {
                binding?.viewLine?.show()
                binding?.minCharge?.show()
                binding?.singlePrice?.text = (deviceBean.minChargePrice ?: "0").formatPrice(4)
                binding?.priceUnit?.text = when (deviceBean.priceStandardUnitType) {
                    1 -> "起/时"
                    2 -> "起/时"
                    else -> "起/度"
                }
                (binding?.mapNavigation?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = ChargePileR.id.view_line
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = FrameworkR.dimen.dp_13.getDimensionPixelSize2()
                    bottomMargin = FrameworkR.dimen.dp_13.getDimensionPixelSize2()
                    // Writing the params back inside apply makes the view apply the changed
                    // constraints.
                    binding?.mapNavigation?.layoutParams = this
                }
            } else {
                // With no price, the navigation button is re-anchored below the address row with a
                // 6dp top margin.
                binding?.minCharge?.hide()
                binding?.viewLine?.hide()
                //调整地图导航的位置
                (binding?.mapNavigation?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = ChargePileR.id.tv_item_address
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = FrameworkR.dimen.dp_6.getDimensionPixelSize2()
                    binding?.mapNavigation?.layoutParams = this
                }
            }

            val operationType = binding?.operationType
            val itemTitle = binding?.itemTitle
            // cooperationType is compared as a string. "0" and "1" show a badge image with a local
            // fallback and drop the title's top margin.
            when (deviceBean.cooperationType) {
                "0" -> {
                    operationType?.show()
                    operationType?.loadImageWithCache(
                        "https://static-assets.example/cdn/img/appapi/static/image/self-operated-top.png",
                        error = CommonR.mipmap.icon_operation_self_station_list_item
                    )
                    itemTitle?.setMargins(topMargin = 0.dp())
                }

                "1" -> {
                    operationType?.show()
                    operationType?.loadImageWithCache(
                        "https://static-assets.example/cdn/img/appapi/static/image/other-operated-top.png",
                        error = CommonR.mipmap.icon_operation_other_station_list_item
                    )
                    itemTitle?.setMargins(topMargin = 0.dp())
                }

                else -> {
                    operationType?.hide()
                    // Clearing the drawable stops a badge loaded for an earlier device from
                    // staying on the reused card.
                    operationType?.setImageDrawable(null)
                    itemTitle?.setMargins(topMargin = 14.dp())
                }
            }
            binding?.itemName?.text = deviceBean.name
            binding?.itemAddress?.text = deviceBean.address
            // The threshold is 1. A distance of 2.5 prints as "距你2.5km". Anything below 1 is
            // converted to a string and scaled through multiply("1000", 0) before the "m" suffix
            // is added.
            binding?.chargeDistance?.text = if (deviceBean.distance >= 1) {
                ("距你" + deviceBean.distance + "km")
            } else "距你" + deviceBean.distance.toString().multiply("1000", 0) + "m"
            binding?.chargeTotalCount?.text = String.format(
                CommonR.string.main_home_total_receptacle.getStringResource(), deviceBean.portNumber
            )
            // The card is usable only when status is 0, 1 or 5 and online equals 1. Every other
            // combination disables the root and shows the not-in-use tag.
            if ((deviceBean.status == 1 || deviceBean.status == 0 || deviceBean.status == 5)
                && deviceBean.online == 1
            ) {
                binding?.root?.isEnabled = true
                binding?.notUseTag?.hide()
                binding?.chargeState?.show()
                // With free ports, the card shows a green "闲" tag and the free count, and
                // navigation opens the station route using the bean's coordinates.
                if (deviceBean.freePortCount > 0) {
                    binding?.chargeState?.text = "闲"
                    binding?.chargeState?.setBackgroundResource(CommonR.drawable.corner_bg_30bf62_radius_3dp)
                    binding?.chargeIdleCount?.text = String.format(
                        CommonR.string.main_home_online_receptacle.getStringResource(), deviceBean.freePortCount
                    )
                    binding?.chargeIdleCount?.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorValue())
                    binding?.mapNavigation?.setOnClick {
                        ChargePileServiceProvider.navigateToStation(
                            this@BaseLvccMapActivity, deviceBean, deviceBean.lat, deviceBean.lng
                        )
                    }
                } else {
                    binding?.chargeState?.text = "忙"
                    binding?.chargeState?.setBackgroundResource(CommonR.drawable.corner_bg_ff8d3a_radius_3dp)
                    binding?.chargeIdleCount?.setTextColor(FrameworkR.color.text_color_FF8D3A.getColorValue())
                    binding?.chargeIdleCount?.text = String.format(
                        CommonR.string.main_home_online_receptacle.getStringResource(), 0
                    )
                    // The handler is replaced with an empty one so a navigation click set for an
                    // earlier idle device does not carry over to this busy one.
                    binding?.mapNavigation?.setOnClick {   }
                }

            } else {
                binding?.root?.isEnabled = false
                binding?.notUseTag?.show()
                binding?.chargeState?.hide()
                binding?.chargeIdleCount?.setTextColor(FrameworkR.color.text_color_303133.getColorValue())
                binding?.chargeIdleCount?.text = CommonR.string.main_home_not_use_receptacle.getStringResource()
            }
            // The merchant tag appears only when isMerchantBears equals exactly 1.
            binding?.businessSafe?.visibility = if (deviceBean.isMerchantBears == 1) View.VISIBLE else View.GONE
        }
        // Removing first keeps frameLayout holding just this card, so repeated calls do not stack
        // copies.
        mBinding.frameLayout.removeAllViews()
        mBinding.frameLayout.addView(twoCarItemViewBinding?.root)
    }

    /**
     * Set by the locate button and consumed by the map-info observer, so only the first emission
     * after a tap recentres the map.
     */
    var isClickLocation = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(mBinding) {
            titleBar.setMiddleText("设备地图")
            mBaiduMap = mapView.map
            mBaiduMap?.isMyLocationEnabled = true
            mapView.removeViewAt(2)
            ivZoomHigh.setDebouncedClick {
                mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomIn())
            }
            ivZoomLow.setDebouncedClick {
                mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomOut())
            }

            // Asks for permissions in two stages: a general request, then a location request that
            // also asks to open the location service. Only when both succeed does it post
            // EventMapReloadLocation(true), turn tracking on and zoom to level 14. The actual
            // recentre waits for the next map-info emission.
            ivLocation.setDebouncedClick {
                isClickLocation = true
                PermissionShowUtil.requestPermission(this@BaseLvccMapActivity) {
                    if (it) {
                        PermissionShowUtil.requestLocationPermission(
                            this@BaseLvccMapActivity, isOpenLocationService = true
                        ) {
                            if (it) {
                                EventBus.getDefault().post(EventMapReloadLocation(true))
                                MapServiceProvider.setLocationTracking(
                                    this@BaseLvccMapActivity,
                                    flag = true
                                )
                                val builder = MapStatus.Builder()
                                    .zoom(MapZoomLevel.MAP_ZOOM_LEVEL_14.level.toFloat())
                                mBaiduMap?.animateMapStatus(
                                    MapStatusUpdateFactory.newMapStatus(
                                        builder.build()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Must follow the mBaiduMap assignment above so DeviceLocationListener receives the map.
        initLocationOption()
        twoCarItemViewBinding =
            AdapterNearChargePileItemBinding.inflate(layoutInflater, mBinding.frameLayout, false)

        // Each emission turns tracking off. When the emission follows a locate tap, the flag is
        // reset first and the map follows the stored position with heading 0.
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            MapServiceProvider.setLocationTracking(
                this@BaseLvccMapActivity, flag = false
            )
            if (isClickLocation) {
                isClickLocation = false
                val myMapInfo = MapServiceProvider.getMyMapInfo()
                currentLocation(0.0f, myMapInfo?.lat, myMapInfo?.lng)
            }
        }
    }

    /**
     * The location client is stopped and the layer is turned off before MapView.onDestroy. super
     * runs last so the binding is still usable during these calls.
     */
    override fun onDestroy() {
        locationClient?.stop()
        // 关闭定位图层
        mBaiduMap?.isMyLocationEnabled = false
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.onDestroy()
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. A null event is ignored. Any deviceFamily other than the two
     * compared types leaves both city labels unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSuccessEvent(event: EventLocationSuccess?) {
        // 定位成功后显示所在城市
        event ?: return
        if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            mBinding.tvCityTwoWheel.text = event.city
        } else if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            mBinding.tvCityCar.text = event.city
        }
    }


    override fun onPause() {
        // The MapView is paused before the activity's own onPause logic, matching the order
        // onResume uses in reverse.
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mBinding.mapView.onResume()
        super.onResume()
    }

    /**
     * Stopping here means positioning ends whenever the screen is hidden, and startInitLocation
     * has to be called again to get a new fix.
     */
    override fun onStop() {
        super.onStop()
        locationClient?.stop()
    }

    /**
     * Does nothing until initView has built the client. With a scan span of 0, each call asks for
     * a single location.
     */
    fun startInitLocation() {
        locationClient?.start()
    }

    /**
     * @return 是否使用event 注册
     */
    override fun userEventBus(): Boolean {
        return true
    }

}
