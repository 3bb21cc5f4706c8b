/*
 * Implements the advertising service registered at /advertises/service/ad. It starts the YFAds SDK
 * in the main process only, fetches a page's ads and sorts them into the slots of a CustomAdInfo,
 * and shows banner, feed, reward, insert and splash ads through strategy objects. It also reports
 * clicks and exposures. The mutable adIdList is the state shared between these steps: loadPageAd,
 * collectAdIds and reportExposure fill it, parseAdExposureData sends it, and both report
 * collectors clear it when a response is emitted. The config accessors only delegate to AdConfig.
 */
package lvcc.charge.cloud.advertises.service

import android.Manifest
import android.content.Context
import android.os.Process
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.commonsdk.UMConfigure
import com.yfanads.android.YFAdsConfig
import com.yfanads.android.YFAdsManager
import kotlinx.coroutines.launch
import lvcc.charge.cloud.advertises.ext.AdType
import lvcc.charge.cloud.advertises.manager.SplashAdStrategy
import lvcc.charge.cloud.advertises.repository.AdRepository
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvType
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.service.IAdvertiseService
import lvcc.charge.cloud.network.flow.requestAsFlow
import lvcc.charge.cloud.network.flow.requestWithResult
import unnamed.AdConfig
import unnamed.AdSplashCallback
import unnamed.AdStrategyFactory
import unnamed.AppConfig
import unnamed.ListUtils
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.SetUtils
import unnamed.StringUtils2

@Route(path = "/advertises/service/ad")
class AdService : IAdvertiseService {

    /**
     * Holds the IDs waiting for an exposure report. It is public because ClickReportCollector and
     * ExposureReportCollector clear it on every emitted response.
     */
    var adIdList = mutableListOf<Int>()
    /**
     * Created on first use.
     */
    private val adRepository by lazy { AdRepository() }

    override fun init(context: Context?) {

    }

    override fun initAd(context: Context?) {
        // Only a logged-in user gets the ad SDK initialised.
        if (!MainServiceProvider.isLoggedIn()) return
        Logger.info(message = "initAd开始初始化广告")
        // Only a process whose name equals the package name goes on to init. A null context makes
        // the comparison target null, so any non-null process name returns here too.
        val processName = StringUtils2.getProcessName(context, Process.myPid())
        if (processName == null || processName != context?.packageName) {
            //禁止非主进程多次初始化
            return
        }
        // Starts with OAID allowed and location, phone state, external write, app list and Wi-Fi
        // state turned off. applyPermission switches some of these on later.
        val yfAdsConfig =
            YFAdsConfig.YFAdsConfigBuilder("YOUR_YFADS_APP_ID").setCanUseOaid(true)
                .setCanUseLocation(false)
                .setCanUsePhoneState(false)
                .setCanUseWriteExternal(false)
                .setCanUseAppList(false)
                .setCanUseWifiState(false)
                .setCanUseLocation(false)
                .builder()
        // The null check only gates the call; the SDK is given the context from AppConfig, not the
        // one passed in.
        if (context != null) {
            YFAdsManager.getInstance().init(AppConfig.getContext(), yfAdsConfig)
        }
    }

    /**
     * Runs in the activity's lifecycle scope, so the request is cancelled with the activity. It
     * passes either a sorted CustomAdInfo or null to requestCallBack.
     */
    override fun loadPageAd(activity: FragmentActivity, pageId: Int, estateId: String?, deviceId: String?, requestCallBack: ((CustomAdInfo?) -> Unit)?) {
        activity.lifecycleScope.launch {
            // On a failed request, null goes to the caller only while the network is connected.
            val adManageInfo = requestWithResult(failedCallBack = { _, _ ->
                if (NetworkUtils.isConnected(AppConfig.getContext())) requestCallBack?.invoke(null)
            }) { adRepository.loadRequestAd(pageId, estateId, deviceId)
            }
            // Drops IDs from any earlier fill so that only this page's ads are reported.
            adIdList.clear()
            var leftInfo: AdInfo? = null
            var outerDrawInfo: AdInfo? = null
            var innerDrawInfo: AdInfo? = null
            var interactInfo: AdInfo? = null
            var fullScreenInfo: AdInfo? = null
            var posterInfo: AdInfo? = null
            var appDownLoadInfo: AdInfo? = null
            var inviteBarInfo: AdInfo? = null
            var inviteDialogInfo: AdInfo? = null
            // Collects ads without a typed slot: empty-list ads with existence 1, and unmatched
            // forms whose first entry has status 1.
            val noOperationAd = mutableListOf<AdInfo>()
            adManageInfo?.apply {
                adList?.forEach { ad ->
                    Logger.debug(message = "广告：$ad\n")
                    //当广告管理列表为空时，existence为1则添加，不为空时，按广告形式分类。
                    if (ad.advertisementManageList == null || ad.advertisementManageList!!.size < 1) {
                        if (ad.existence == 1) {
                            noOperationAd.add(ad)
                        }
                    } else {
                        // Only the first management entry decides the slot. If two ads share a
                        // form, the later one in adList overwrites the earlier one.
                        val item = ad.advertisementManageList!![0].advertisingForm
                        when {
                            item == 2 -> {                          //侧边公告
                                leftInfo = ad
                            }
                            item == 3 -> {                          //外层插屏
                                outerDrawInfo = ad
                            }
                            // Form 4 goes to the inner slot only when the first entry's type is
                            // AdvType.TYPE_1. Otherwise it falls to else and joins noOperationAd
                            // when its status is 1.
                            item == 4 && ad.advertisementManageList!![0].type == AdvType.TYPE_1.advType -> {  //内层插屏
                                innerDrawInfo = ad
                            }
                            item == 6 -> {                         //互动广告
                                interactInfo = ad
                            }
                            item == 7 -> {                         //全屏大广告
                                fullScreenInfo = ad
                            }
                            item == 11 -> {                         //app下载广告
                                appDownLoadInfo = ad
                            }
                            item == 12 -> {                         //海报广告
                                posterInfo = ad
                            }
                            item == 13 -> {                         //邀请提示条广告
                                inviteBarInfo = ad
                            }
                            item == 14 -> {                         //邀请弹窗广告
                                inviteDialogInfo = ad
                            }
                            else -> {
                                if (ad.advertisementManageList!![0]?.status == 1) noOperationAd.add(ad)
                            }
                        }
                        // Only ads that have a management list reach collectAdIds, so empty-list
                        // ads are never reported for exposure.
                        collectAdIds(ad)
                    }
                }
            }
            // Exposure is reported before the callback. Example: an ad of form 7 whose single
            // entry has status 1, under positionStatus 0, fills fullScreenInfo and puts that
            // entry's ID into adIdList.
            if (adManageInfo != null) {
                parseAdExposureData(activity)
                val customAdInfo = CustomAdInfo(noOperationAd, leftInfo, outerDrawInfo, innerDrawInfo, interactInfo, fullScreenInfo, appDownLoadInfo, posterInfo, inviteBarInfo, inviteDialogInfo)
                if (requestCallBack != null) requestCallBack(customAdInfo)
            } else {
                requestCallBack?.invoke(null)
            }
        }
    }

    /**
     * Does nothing until the SDK reports a successful init. Each flag is changed on the live
     * config held by YFAdsManager, and only while it is still false.
     */
    override fun applyPermission(permission: String) {
        Logger.info(message = "打开permission===$permission")
        if (!YFAdsManager.getInstance().isInitSuc) return
        val yfAdsConfig = YFAdsManager.getInstance().yfAdsConfig
        when(permission){
            Manifest.permission.READ_PHONE_STATE -> {
                if (!yfAdsConfig.isCanUsePhoneState) {
                    YFAdsManager.getInstance().yfAdsConfig.isCanUsePhoneState = true
                }
            }
            // A location grant leaves the SDK config unchanged. Instead it turns on IMSI, IMEI,
            // ICCID and Wi-Fi MAC collection in UMConfigure.
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                val isLocation: Boolean? = yfAdsConfig?.isCanUseLocation
                UMConfigure.enableImsiCollection(true)
                UMConfigure.enableImeiCollection(true)
                UMConfigure.enableIccidCollection(true)
                UMConfigure.enableWiFiMacCollection(true)
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                if (!yfAdsConfig.isCanUseWriteExternal) {
                    YFAdsManager.getInstance().yfAdsConfig.isCanUseWriteExternal = true
                }
            }
            // Granting QUERY_ALL_PACKAGES opens app-list access.
            Manifest.permission.QUERY_ALL_PACKAGES -> {
                if (!yfAdsConfig.isCanUseAppList) {
                    YFAdsManager.getInstance().yfAdsConfig.isCanUseAppList = true
                }
            }
            else -> {
            }
        }
    }

    /**
     * These accessors keep no state here and forward to AdConfig.
     */
    override fun getAdConfig(): String? = AdConfig.getAdConfig()

    override fun setAdConfig(value: Int) {
        AdConfig.setAdConfig(value)
    }

    override fun setAdString(adString: String?) {
        AdConfig.setAdString(adString)
    }

    override fun showBannerAd(
        activity: FragmentActivity,
        viewGroup: FrameLayout,
        advertId: String,
        listener: AdSplashCallback?
    ) {
        // The chain uses safe calls, so a null from bind or any later step skips the rest and no
        // banner is shown.
        AdStrategyFactory.createAdStrategy(AdType.BANNER)
            .bind(viewGroup, null)
            ?.setAdId(advertId)
            ?.setListener(listener)
            ?.show(activity)
    }

    override fun showFeedAd(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        advAppId: String,
        listener: AdSplashCallback?
    ) {
        AdStrategyFactory.createAdStrategy(AdType.FEED)
            .bind(viewGroup, null)
            ?.setAdId(advAppId)
            ?.setListener(listener)
            ?.show(activity)
    }

    override fun showRewardAd(activity: FragmentActivity, function: ((Boolean) -> Unit)?) {
        // Reward ads need no container. RewardAdListener turns failure or success into false or
        // true for function.
        AdStrategyFactory.createAdStrategy(AdType.REWARD)
            .setListener(RewardAdListener(function))
            ?.show(activity)
    }

    override fun getAdSwitch(adSwitch: Int?): String {
        return AdConfig.getAdSwitch(adSwitch)
    }

    override fun reportAdClick(activity: FragmentActivity?, adInfoId: Int) {
        // Skipped entirely when activity is null. Failures are ignored, and ClickReportCollector
        // clears adIdList whenever a response is emitted.
        activity?.lifecycleScope?.launch {
            requestAsFlow(failedCallBack = { _, _ ->
            }) { adRepository.reportAdClick(adInfoId) }
                .collect(ClickReportCollector(this@AdService))
        }
    }

    override fun reportExposure(activity: FragmentActivity, adInfoList: List<AdvertisementManageInfo>) {
        // An empty list returns before clearing, so IDs that are already pending stay in place.
        if (adInfoList.isEmpty()) return
        // Replaces the list rather than appending, so this call reports exactly the given entries.
        adIdList.clear()
        adInfoList.forEach {
            adIdList.add(it.id)
            Logger.debug(message = "曝光广告===${it.id} / ${it.advertisementName}", tag = "AdService")
        }
        parseAdExposureData(activity)
    }

    override fun showSplashAd(activity: FragmentActivity, viewGroup: ViewGroup) {
        // Shows through the shared SplashAdStrategy instance, the same one releaseSplashAd
        // destroys.
        SplashAdStrategy.instance.showSplashAd(activity)
    }

    override fun showSplashAdWithOther(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        otherView: ViewGroup,
        listener: AdSplashCallback?
    ) {
        // Sets both containers and the listener on the singleton before show.
        SplashAdStrategy
            .instance
            .setViews(viewGroup, otherView)
            .setListener(listener)
            .show(activity)
    }

    override fun showInsertAd(activity: FragmentActivity, function: (()->Unit)?) {
        // AdEventListener runs function when the insert ad fails or closes.
        AdStrategyFactory.createAdStrategy(AdType.INSERT)
            .setListener(AdEventListener(function))
            ?.show(activity)
    }

    override fun onActivityReady(activity: FragmentActivity) {

    }

    override fun releaseSplashAd() {
        SplashAdStrategy.instance.destroy()
    }

    /**
     * Adds the IDs of entries with status 1 whose form is neither 2 nor 11. Under positionStatus 0
     * only the first entry counts; otherwise every entry is checked. Example: for entries [id 7
     * status 1 form 11, id 5 status 1 form 3], positionStatus 0 adds nothing and any other value
     * adds 5.
     */
    private fun collectAdIds(info: AdInfo?) {
        if (info == null) return
        if (info.positionStatus == 0) {
            info.advertisementManageList?.apply {
                val advertise = ListUtils.first(this)
                if (advertise.status == 1 && advertise.advertisingForm !in SetUtils.setOf(2, 11)) {
                    this@AdService.adIdList.add(advertise.id)
                    Logger.debug(message = "曝光单个广告===${advertise.id} / ${advertise.advertisementName}", tag = "AdService")
                }
            }
        } else {
            info.advertisementManageList?.filter {
                it.status == 1 && it.advertisingForm !in SetUtils.setOf(2, 11)
            }?.forEach {
                this@AdService.adIdList.add(it.id)
                Logger.debug(message = "曝光广告===${it.id} / ${it.advertisementName}", tag = "AdService")
            }
        }
    }

    /**
     * An empty list sends nothing. The list object itself, not a copy, goes into one exposure
     * request, and ExposureReportCollector clears it once a response is emitted.
     */
    private fun parseAdExposureData(activity: FragmentActivity) {
        if (adIdList.isEmpty()) return
        activity.lifecycleScope.launch {
            requestAsFlow(failedCallBack = { _, _ ->
            }) { adRepository.reportAdExposure(adIdList) }
                .collect(ExposureReportCollector(this@AdService))
        }
    }

}
