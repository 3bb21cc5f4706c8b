package lvcc.charge.cloud.common.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.service.IAdvertiseService
import unnamed.ARouter
import unnamed.ActivityHolder
import unnamed.AdCallback
import unnamed.AppConfig

/**
 * Every method forwards to mAdService. The object's init injects it on first access, so callers
 * never set it.
 */
@Keep
object AdServiceProvider {
    init {
        // If nothing is registered at the route, navigation yields null and the cast in
        // AdServiceProviderAutowired throws during this init.
        ARouter.getInstance().inject(this)
    }

    /**
     * This route must match the string used in AdServiceProviderAutowired.
     */
    @Autowired(name = "/advertises/service/ad")
    lateinit var mAdService: IAdvertiseService

    fun getAdInfo(): String? {
        return mAdService.M1()
    }

    fun saveAdInfo(adInfo: String) {
        mAdService.a2(adInfo)
    }

    fun initAD() {
        mAdService.c1(AppConfig.getUmengChannelValue())
    }

    fun requestPermission(permission: String) {
        mAdService.v2(permission)
    }

    /**
     * The switch value is passed through unchanged, including null.
     */
    fun isPersonalizedAdSwitch(isPersonalizedAdSwitch: Int?): String {
        return mAdService.C1(isPersonalizedAdSwitch)
    }

    fun loadSplashAd(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        otherView: ViewGroup,
        adCallback: AdCallback? = null
    ) {
        mAdService.D1(activity, viewGroup, otherView, adCallback)
    }

    fun splashShowAds(activity: FragmentActivity, viewGroup: ViewGroup) {
        mAdService.C0(activity, viewGroup)
    }

    fun splashDestroy() {
        mAdService.g()
    }

    fun loadBannerAd(
        activity: FragmentActivity,
        mAdContainer: FrameLayout,
        advAppId: String,
        adCallback: AdCallback?
    ) {
        mAdService.f2(activity, mAdContainer, advAppId, adCallback)
    }

    fun loadPageAd(
        activity: FragmentActivity = ActivityHolder.getCurrentActivity() as FragmentActivity,
        type: Int,
        pageId: String? = "",
        pageName: String? = "",
        funCustomAdInfo: ((AdInfo: CustomAdInfo?) -> Unit)? = null
    ) {
        // The callback may receive null ad info.
        mAdService.k2(activity, type, pageId, pageName, funCustomAdInfo)

    }

    fun preLoadVideo(activity: FragmentActivity) {
        mAdService.G1(activity)
    }

    fun loadFeedAd(
        activity: FragmentActivity,
        mFeedContainer: FrameLayout,
        advAppId: String,
        adCallback: AdCallback? = null
    ) {
        mAdService.o0(
            activity, mFeedContainer, advAppId, adCallback
        )
    }

    fun saveAdAppType(appType: Int) {
        mAdService.O1(appType)
    }

    fun loadRewardVideoAd(
        activity: FragmentActivity,
        function: ((sign: Boolean) -> Unit?)? = null
    ) {
        mAdService.r2(activity, function)
    }

    fun loadFloatingAd(
        activity: FragmentActivity,
        function: (() -> Unit?)? = null
    ) {
        mAdService.X1(activity, function)
    }

    fun reportAdClick(activity: FragmentActivity?, adId: Int) {
        mAdService.P0(activity, adId)
    }

    fun reportAdExposure(
        activity: FragmentActivity,
        adInfoList: MutableList<AdvertisementManageInfo>
    ) {
        mAdService.A(activity, adInfoList)
    }
}
