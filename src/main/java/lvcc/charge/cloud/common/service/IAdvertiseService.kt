/*
 * Declares the advertising operations other modules reach through ARouter: setup, per-page ad
 * loading, banner, feed, reward, interstitial and splash display, click and exposure reporting,
 * and splash release. Results come back through callbacks rather than return values, except for
 * the config and switch strings.
 */
package lvcc.charge.cloud.common.service

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import unnamed.AdSplashCallback

/**
 * 广告服务，路由 /advertises/service/ad（AdService 实现）
 */
interface IAdvertiseService : IProvider {

    fun initAd(context: Context?)

    /**
     * The callback may be null, and it receives a nullable CustomAdInfo, so callers must handle a
     * missing ad.
     */
    fun loadPageAd(activity: FragmentActivity, pageId: Int, estateId: String?, deviceId: String?, requestCallBack: ((CustomAdInfo?) -> Unit)?)

    fun applyPermission(permission: String)

    fun getAdConfig(): String?

    fun setAdConfig(value: Int)

    fun setAdString(adString: String?)

    fun showBannerAd(activity: FragmentActivity, viewGroup: FrameLayout, advertId: String, listener: AdSplashCallback?)

    fun showFeedAd(activity: FragmentActivity, viewGroup: ViewGroup, advAppId: String, listener: AdSplashCallback?)

    /**
     * The reward outcome arrives as a Boolean passed to function, which may itself be null.
     */
    fun showRewardAd(activity: FragmentActivity, function: ((Boolean) -> Unit)?)

    fun getAdSwitch(adSwitch: Int?): String

    fun reportAdClick(activity: FragmentActivity?, adInfoId: Int)

    fun reportExposure(activity: FragmentActivity, adInfoList: List<AdvertisementManageInfo>)

    fun showSplashAd(activity: FragmentActivity, viewGroup: ViewGroup)

    fun showSplashAdWithOther(activity: FragmentActivity, viewGroup: ViewGroup, otherView: ViewGroup, listener: AdSplashCallback?)

    fun showInsertAd(activity: FragmentActivity, function: (() -> Unit)?)

    fun onActivityReady(activity: FragmentActivity)

    fun releaseSplashAd()
}
