/*
 * Loads the data for a home screen (ads, nearby charging devices, user buttons and wallet) and
 * publishes each result through its own LiveData for the UI to observe. Each load method runs on
 * its own, and on failure or a missing result it posts null to its LiveData, so observers must
 * treat null as "no data". loadAds also splits one middle banner into bannerAd before it publishes
 * the remaining ads, so read bannerAd only after an adLiveData update. Overdue-payment display is
 * registered with a shared manager when the view model is built, and resetOverdue resets that
 * manager and tracks the home page again.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.chargepile.manager.overdue.OverduePaymentManager
import lvcc.charge.cloud.chargepile.manager.overdue.PageIdentifier
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.main.repository.getNearByCharging
import lvcc.charge.cloud.main.repository.getUserButtonInfoList
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.ListUtils
import unnamed.Logger
import unnamed.getStringResource

class HomeViewModel : BaseViewModel() {


    /**
     * Fixed service entries shown in a fixed order; two nids are literal strings and two are read
     * from string resources while this property is initialised.
     */
    val serviceItems: List<ItemStaticRes> = listOf(
        // 附近电站
        ItemStaticRes(
            itemTitle = "附近电站",
            itemResId = R.mipmap.ic_near_station,
            itemSubTitle = "查看附近电站",
            nid = "fujindianzhan"
        ),
        // 常用电站
        ItemStaticRes(
            itemTitle = "常用电站",
            itemResId = R.mipmap.ic_use_station,
            itemSubTitle = "最近使用的电站",
            nid = getStringResource(R.string.main_me_service_station_title_nid)
        ),
        //订单记录
        ItemStaticRes(
            itemTitle = "订单记录",
            itemSubTitle = "查看充电订单",
            itemResId = R.mipmap.ic_order_record,
            nid = getStringResource(R.string.main_me_charging_order_title_nid)
        ),
        // 设备地图
        ItemStaticRes(
            itemTitle = "设备地图",
            itemResId = R.mipmap.ic_device_map,
            itemSubTitle = "发现附近充电设备",
            nid = "shebeiditu"
        )
    )

    /**
     * Lazy, so the repository is created on the first nearby-device request rather than with the
     * view model.
     */
    private val homeRepository by lazy { HomeRepository() }

    val nearDevices: MutableLiveData<List<DeviceBean>> = MutableLiveData()

    val adLiveData: MutableLiveData<CustomAdInfo> = MutableLiveData()

    val walletLiveData: MutableLiveData<WalletBean> = MutableLiveData()

    /**
     * Written only by loadAds: cleared at the start of each call and filled in its callback.
     */
    var bannerAd: AdInfo? = null
        private set

    /**
     * Lazy wallet repository, first created by loadUserPurse.
     */
    private val repository by lazy { WalletRepository() }

    val buttonLiveData: MutableLiveData<List<UserButtonInfo>> = MutableLiveData()



    private val overdueManager: OverduePaymentManager = OverduePaymentManager.getInstance()
    /**
     * Runs once per view model instance and registers the dialog display type for the home page
     * with the shared overdue manager.
     */
    init {
        overdueManager.recordOverdueDisplay(
            PageIdentifier.FRAGMENT_HOME,
            OverdueDisplayType.DIALOG
        )
    }


    /**
     * 加载广告数据
     * @param activity Activity 上下文
     * @param typeId Int 广告位ID，默认 ADV_TYPE_ID_1
     */
    fun loadAds(activity: FragmentActivity, typeId: Int = AdvPageTypeId.ADV_TYPE_ID_1.pageTypeId) {
        //默认清空bannerAd，判断是不是有bannerAd
        bannerAd = null
        //根据typeId，获取广告数据
        AdServiceProvider.loadPageAd(
            activity,
            typeId
        ) { customAdInfo ->
            //处理自定义中部广告
            if (customAdInfo != null) {
                // Matches are collected first and removed afterwards, so adList is not changed
                // while the loop walks it.
                val middleAdList = mutableListOf<AdInfo>()
                //筛选出中部横幅广告
                for (adInfo in customAdInfo.adList) {
                    // Only an exact match on remark marks an ad as the middle banner.
                    if (adInfo.remark == "dogCartMiddleBannerAd") {
                        middleAdList.add(adInfo)
                    }
                }
                //如果有中部横幅广告，取第一个
                if (middleAdList.isNotEmpty()) {
                    // If there are two matching ads, ListUtils.first supplies bannerAd, and both
                    // ads are still removed from adList below, so neither appears in the published
                    // list.
                    bannerAd = ListUtils.first(middleAdList)
                }
                //并从列表中移除这些广告数据
                customAdInfo.adList.removeAll(middleAdList)
                //再发布剩余的广告信息
                adLiveData.value = customAdInfo
            } else {
                // A null ad result is passed on as null so observers can clear the ad area.
                adLiveData.value = null
            }
        }
    }

    /**
     * 加载附近充电设备
     * @param deviceFamily String? 设备系列
     * @param lat String? 纬度，null使用当前地址纬度
     * @param lng String? 经度，null使用当前地址经度
     * @param name String 查询名称，默认空字符串
     * @param userDeviceType Int? 用户设备类型
     * @param type String 类型，默认空字符串
     * @param showLoading ((Boolean) -> Unit)? 加载进度回调
     */
    fun loadNearCharge(
        deviceFamily: String? = "",
        lat: String? = null,
        lng: String? = null,
        name: String = "",
        userDeviceType: Int? = null,
        type: String = "",
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // launchFlow runs requestCall, passes the loading state to showLoading and sends the list
        // to successBlock.
        launchFlow(
            object : IApiErrorCallback {
                // Calls the base handling first, then posts null so the device list is cleared on
                // error.
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    nearDevices.value = null
                }
            },
            requestCall = {
                //若经纬度为空，则使用当前地址经纬度
                val latStr = lat ?: MapServiceProvider.getMyMapInfo()?.lat.toString()
                val lngStr = lng ?: MapServiceProvider.getMyMapInfo()?.lng.toString()
                //使用公众号配置中心坐标
                if( !MainServiceProvider.isLoggedIn()){
                    // When the user is not logged in, the agent config coordinates are used, and
                    // any lat/lng the caller passed is ignored.
                    Logger.log("不同意协议 getNearCharge  使用公众号定位 ")
                    val agentConfig = MainServiceProvider.agentConfig
                    val lat = agentConfig?.lat.toString()
                    val lng = agentConfig?.lng.toString()
                    getNearByCharging(
                        deviceFamily ?: "",
                        lat,
                        lng,
                        name,
                        userDeviceType,
                        type
                    )
                }else{
                    // When the user is logged in, explicit lat/lng take priority and otherwise
                    // come from the current map location; a null deviceFamily is sent as an empty
                    // string.
                    getNearByCharging(
                        deviceFamily ?: "",
                        latStr,
                        lngStr,
                        name,
                        userDeviceType,
                        type
                    )
                }

            },
            showLoading = showLoading,
            successBlock = { readyListData ->
                nearDevices.value = readyListData
            }
        )
    }

    //获取用户按钮
    fun loadUserButtons() {
        // Posts the response's data field, or null if the response itself is null or the request
        // fails.
        launchUI(
            errorBlock = { _, _ ->
                buttonLiveData.value = null
            },
            responseBlock = {
                val userButtonInfoList = getUserButtonInfoList()
                //处理结果
                buttonLiveData.value = userButtonInfoList?.data
            }
        )
    }




    // 获取用户钱包
    fun loadUserPurse() {
        // Posts the purse returned by the repository as it is, or null when the request fails.
        launchUI(
            errorBlock = { _, _ ->
                walletLiveData.value = null
            },
            responseBlock = {
                val purseInfo = repository.getUserPurse()
                //处理结果
                walletLiveData.value = purseInfo
            })
    }


    /**
     *  重置逾期状态信息
     */
    fun resetOverdue() {
        // 先重置状态
        overdueManager.resetState()
        // 再进行页面追踪
        overdueManager.trackPage(PageIdentifier.FRAGMENT_HOME)
    }

}
