/*
 * Process-wide facade for advertising. Every call is forwarded to one IAdvertiseService that
 * ARouter resolves the first time the object is touched. Callers never hold the service
 * themselves, and any call fails with an uninitialised lateinit error if injection did not set the
 * field. Splash, banner, page, feed, reward and floating ads, permission requests and click or
 * exposure reports all go through that single field.
 */
package lvcc.charge.cloud.common.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.service.IAdvertiseService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityHolder
import unnamed.AdCallback
import unnamed.AppConfig

/**
 * Keeps the object's name intact, because ARouter finds the matching syringe class by the target's
 * class name.
 */
@Keep
object AdServiceProvider {
    init {
        // Running in the object's initializer means the first access to any member injects the
        // service before that member runs.
        ARouter.getInstance().inject(this)
    }

    /**
     * The route name must match the one the syringe builds, or the field is never filled.
     */
    @Autowired(name = "/advertises/service/ad")
    lateinit var mAdService: IAdvertiseService

    fun getAdInfo(): String? {
        return mAdService.getAdConfig()
    }

    fun saveAdInfo(adInfo: String) {
        mAdService.setAdString(adInfo)
    }

    fun initAD() {
        // Uses the application-wide context from AppConfig rather than an activity.
        mAdService.initAd(AppConfig.getContext())
    }

    fun requestPermission(permission: String) {
        mAdService.applyPermission(permission)
    }

    fun isPersonalizedAdSwitch(isPersonalizedAdSwitch: Int?): String {
        return mAdService.getAdSwitch(isPersonalizedAdSwitch)
    }

    fun loadSplashAd(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        otherView: ViewGroup,
        adCallback: AdCallback? = null
    ) {
        mAdService.showSplashAdWithOther(activity, viewGroup, otherView, adCallback)
    }

    fun splashShowAds(activity: FragmentActivity, viewGroup: ViewGroup) {
        mAdService.showSplashAd(activity, viewGroup)
    }

    fun splashDestroy() {
        mAdService.releaseSplashAd()
    }

    fun loadBannerAd(
        activity: FragmentActivity,
        mAdContainer: FrameLayout,
        advAppId: String,
        adCallback: AdCallback?
    ) {
        mAdService.showBannerAd(activity, mAdContainer, advAppId, adCallback)
    }

    fun loadPageAd(
        activity: FragmentActivity = ActivityHolder.getCurrentActivity() as FragmentActivity,
        pageTypeId: Int,
        estateId: String? = "",
        deviceId: String? = "",
        funCustomAdInfo: ((AdInfo: CustomAdInfo?) -> Unit)? = null
    ) {
        mAdService.loadPageAd(activity, pageTypeId, estateId, deviceId, funCustomAdInfo)

    }

    fun preLoadVideo(activity: FragmentActivity) {
        mAdService.onActivityReady(activity)
    }

    fun loadFeedAd(
        mContext: FragmentActivity,
        advertisementFrame: FrameLayout,
        mainAdChannelPositionId: String,
        adCallback: AdCallback? = null
    ) {
        mAdService.showFeedAd(
            mContext, advertisementFrame, mainAdChannelPositionId, adCallback
        )
    }

    fun saveAdAppType(appType: Int) {
        mAdService.setAdConfig(appType)
    }

    fun loadRewardVideoAd(
        activity: FragmentActivity,
        callBack: ((sign: Boolean) -> Unit)? = null
    ) {
        mAdService.showRewardAd(activity, callBack)
    }

    fun loadFloatingAd(
        mContext: FragmentActivity,
        onDismissListener: (() -> Unit)? = null
    ) {
        mAdService.showInsertAd(mContext, onDismissListener)
    }

    fun reportAdClick(activity: FragmentActivity?, adId: Int) {
        mAdService.reportAdClick(activity, adId)
    }

    fun reportAdExposure(
        activity: FragmentActivity,
        adInfoList: MutableList<AdvertisementManageInfo>
    ) {
        mAdService.reportExposure(activity, adInfoList)
    }
}
